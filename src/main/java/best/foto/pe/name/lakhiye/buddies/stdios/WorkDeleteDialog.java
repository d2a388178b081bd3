package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.AlertDialog;

/**
 * Asks before the viewed picture is deleted; Yes deletes it through DeleteConfirmListener.
 */
class WorkDeleteDialog extends AlertDialog {
    final Activity_MyWorkView activity;

    WorkDeleteDialog(Activity_MyWorkView activity) {
        super(activity);
        this.activity = activity;
        setMessage("Delete this creation?");
        setButton(BUTTON_POSITIVE, "Yes", new DeleteConfirmListener(this));
        // A null listener makes No only close the dialog; the picture and the viewer both stay.
        setButton(BUTTON_NEGATIVE, "No", (OnClickListener) null);
    }
}
