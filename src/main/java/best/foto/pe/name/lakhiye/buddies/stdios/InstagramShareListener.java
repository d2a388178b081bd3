/*
 * Share button on the save screen that posts the saved picture and shareText to the Instagram app.
 * After checking that the app is installed, it copies the file at imagePath into MediaStore. It
 * then puts the resulting content Uri in a JPEG ACTION_SEND intent aimed at that package only.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class InstagramShareListener
        implements android.view.View.OnClickListener {
	InstagramShareListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	final SaveFinal_Activity activity;
	@Override
	public void onClick(final android.view.View v) {
		final boolean installed = activity.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null;
		if (installed) {
			final android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND);
			share.setAction(android.content.Intent.ACTION_SEND);
			share.setPackage("com.instagram.android");
			try {
				share.putExtra(android.content.Intent.EXTRA_TEXT, activity.shareText);
				// The MediaStore copy yields a content Uri the other app can read, and every click
				// adds one more gallery entry.
				final String stored = android.provider.MediaStore.Images.Media
						.insertImage(activity.getContentResolver(), activity.imagePath, "I am Happy", "Share happy !");
				if (stored == null) {
					android.widget.Toast.makeText(activity, "The picture could not be added to the gallery.",
							android.widget.Toast.LENGTH_SHORT).show();
					return;
				}
				share.putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.parse(stored));
				share.setType("image/jpeg");
				share.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
				activity.startActivity(share);
			} catch (final java.io.FileNotFoundException e) {
				// Reached when the file at imagePath cannot be opened for the insert, and the
				// exception message is shown as is.
				android.widget.Toast.makeText(activity, e.getMessage(),
						android.widget.Toast.LENGTH_SHORT).show();
			}
		}
		else
			android.widget.Toast.makeText(activity,
					"Instagram App is not Found.",
					android.widget.Toast.LENGTH_SHORT).show();
	}
}
