/*
 * Runs when the delete dialog is confirmed. It deletes the file at the host activity's imagePath,
 * shows a toast only if the delete succeeded, and finishes the activity in both cases.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class DeleteConfirmListener
        implements android.content.DialogInterface.OnClickListener  {
	final WorkDeleteDialog host;
	DeleteConfirmListener(final WorkDeleteDialog dialog) {
		host = dialog;
	}
	@Override
	public void onClick(final android.content.DialogInterface dialog, final int which) {
		final java.io.File file = new java.io.File(
				host.activity.imagePath);
		if (file.delete()) {
			android.widget.Toast.makeText(
					host.activity,
					"Creation deleted.",
					android.widget.Toast.LENGTH_SHORT)
					.show();
		}
		host.activity.finish();
	}
}
