package best.foto.pe.name.lakhiye.buddies.stdios;

class WorkViewWhatsAppListener
        implements android.view.View.OnClickListener {
	final Activity_MyWorkView host;
	WorkViewWhatsAppListener(final Activity_MyWorkView activity) {
		host = activity;
	}
	@Override
	public void onClick(final android.view.View v) {
		try {
			final android.content.Intent share = new android.content.Intent(
					android.content.Intent.ACTION_SEND);
			share.setPackage("com.whatsapp");
			share.setType("image/*");
			share.putExtra(android.content.Intent.EXTRA_TEXT, host.shareText);
			share.putExtra(android.content.Intent.EXTRA_STREAM,
					android.net.Uri.parse(host.imagePath));
			host.startActivity(share);
		} catch (final android.content.ActivityNotFoundException ex) {
			android.widget.Toast.makeText(host, "Whatsapp App is not Found",
					android.widget.Toast.LENGTH_SHORT).show();
		}
		catch (final Exception e) {
			// Other failures show their own message.
			android.widget.Toast.makeText(
					host,
					e.getMessage(),
					android.widget.Toast.LENGTH_SHORT)
					.show();
		}
	}
}
