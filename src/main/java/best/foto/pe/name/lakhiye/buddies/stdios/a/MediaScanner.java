/*
 * Asks the system media scanner to index one file. scan stores the path, disconnects any earlier
 * connection and opens a new one. onMediaScannerConnected then scans the stored path as an image,
 * and onScanCompleted disconnects.
 */
package best.foto.pe.name.lakhiye.buddies.stdios.a;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

	public MediaScanner(Context c) {
		context = c;
	}

	MediaScannerConnection connection;
	Context context;
	String path;

	public void scan(String path) {
		this.path = path;

		if (connection != null) {
			connection.disconnect();
		}
		connection = new MediaScannerConnection(context, this);
		connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		try {
			connection.scanFile(path, "image/*");
		} catch (IllegalStateException e) {

		}

	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
	}

}
