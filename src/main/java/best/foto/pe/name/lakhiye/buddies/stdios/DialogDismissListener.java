/*
 * Click listener that closes the AlertDialog given to its constructor when a dialog button is
 * pressed.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final Best_ExitActivity activity;

	DialogDismissListener(Best_ExitActivity activity, AlertDialog alertDialog) {
		this.activity = activity;
		this.dialog = alertDialog;
	}

	/**
	 * The which argument is ignored, so every button closes the same dialog.
	 */
	public void onClick(DialogInterface dialogInterface, int which) {
		this.dialog.dismiss();
	}
}
