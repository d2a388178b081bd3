package best.foto.pe.name.lakhiye.buddies.stdios;

class WhatsAppShareListener
        implements android.view.View.OnClickListener {
	WhatsAppShareListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	final SaveFinal_Activity activity;
	@Override
	public void onClick(final android.view.View v) {
		try {
			final android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND);
			share.setPackage("com.whatsapp");
			share.setType("image/*");
			share.putExtra(android.content.Intent.EXTRA_TEXT, activity.shareText);
			share.putExtra(android.content.Intent.EXTRA_STREAM,
					android.net.Uri.parse(activity.imagePath));
			activity.startActivity(share);
		} catch (android.content.ActivityNotFoundException ex) {
			android.widget.Toast.makeText(activity, "Whatsapp App is not Found",
					android.widget.Toast.LENGTH_SHORT).show();
		}
		catch (final Exception e) {
			// Any other failure shows its own message.
			android.widget.Toast.makeText(
					activity,
					e.getMessage(),
					android.widget.Toast.LENGTH_SHORT)
					.show();
		}
	}
}
