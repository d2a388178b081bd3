/*
 * Dialog button handler for the photo text screen whose click does nothing, leaving the dialog's
 * own behaviour as the only effect.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.DialogInterface;

class PhotoTextCancelListener implements DialogInterface.OnClickListener {
    final Photo_Text_Activity activity;

    PhotoTextCancelListener( Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
