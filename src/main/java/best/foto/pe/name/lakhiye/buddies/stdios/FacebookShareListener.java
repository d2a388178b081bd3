/*
 * Share button on the save screen that sends the saved picture and shareText to the Facebook app.
 * It checks that the app is installed, copies the image into MediaStore, and sends the returned
 * content Uri as a JPEG stream. The stream goes in an ACTION_SEND intent bound to that package. A
 * missing app, a failed insert or an unreadable file each ends in a toast instead of a share.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class FacebookShareListener
        implements android.view.View.OnClickListener {
	FacebookShareListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	final SaveFinal_Activity activity;
	@Override
	public void onClick(final android.view.View v) {
		// getLaunchIntentForPackage gives null when the package has no launchable activity, and
		// that null is taken as the app not being installed.
		final boolean installed =activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null;
		if(installed) {
			final android.content.Intent share =new android.content.Intent(android.content.Intent.ACTION_SEND);
			share.setAction(android.content.Intent.ACTION_SEND);
			share.setPackage("com.facebook.katana");
			try {
				share.putExtra(android.content.Intent.EXTRA_TEXT, activity.shareText);
				// The file is first copied into MediaStore so that the target app gets a content
				// Uri. Each click inserts another copy. If insertImage returns null, a toast
				// says so and nothing is shared.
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
				 // insertImage throws this when imagePath cannot be opened, and the exception
				 // message becomes the toast text.
				 android.widget.Toast.makeText(activity, e.getMessage(),
						 android.widget.Toast.LENGTH_SHORT).show();
			}
		}
		else
			android.widget.Toast.makeText(activity,
					"Facebook App is not Found.",
					android.widget.Toast.LENGTH_SHORT).show();
	}
}
