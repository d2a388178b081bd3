/*
 * Share button on the work viewer that sends the viewed image and shareText to the Instagram app.
 * After checking that the app is installed, it copies the file at imagePath into MediaStore. It
 * then shares the returned content Uri as a JPEG in an ACTION_SEND intent bound to that package. A
 * missing app, a failed insert or an unreadable file ends in a toast.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class WorkViewInstagramListener
        implements android.view.View.OnClickListener {
	final Activity_MyWorkView host;
	WorkViewInstagramListener(final Activity_MyWorkView activity) {
		host = activity;
	}
	@Override
	public void onClick(final android.view.View v) {
		// A null launch intent is read as the app not being installed.
		final boolean installed = host.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null;
		if (installed) {
			final android.content.Intent share = new android.content.Intent(
					android.content.Intent.ACTION_SEND);
			share.setAction(android.content.Intent.ACTION_SEND);
			share.setPackage("com.instagram.android");
			try {
				share.putExtra(android.content.Intent.EXTRA_TEXT, host.shareText);
				// Inserting into MediaStore gives Instagram a content Uri, but each share adds a
				// new gallery entry. A null return is told in a toast and nothing is shared.
				final String stored = android.provider.MediaStore.Images.Media
						.insertImage(host.getContentResolver(), host.imagePath, "I am Happy", "Share happy !");
				if (stored == null) {
					android.widget.Toast.makeText(host, "The picture could not be added to the gallery.",
							android.widget.Toast.LENGTH_SHORT).show();
					return;
				}
				share.putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.parse(stored));
				share.setType("image/jpeg");
				share.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
				host.startActivity(share);
			} catch (final java.io.FileNotFoundException e) {
				// Thrown by insertImage when imagePath cannot be opened, and its message becomes
				// the toast text.
				android.widget.Toast.makeText(host, e.getMessage(),
						android.widget.Toast.LENGTH_SHORT).show();
			}
		}
		else
			android.widget.Toast.makeText(host,
					"Instagram App is not Found.",
					android.widget.Toast.LENGTH_SHORT).show();
	}
}
