/*
 * Saves bitmaps as JPEG files in a HindiPoetryEditor folder under external storage and returns the
 * path written. The file is named from the current time unless a name is passed in. The folder is
 * created on demand each time its path is asked for.
 */
package best.foto.pe.name.lakhiye.buddies.stdios.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class ImageStorage {

	private static File getOrCreateDir(final File parentDir,
			final String folderName) {
		final File file = new File(parentDir, folderName);
		// mkdir creates only the last folder, so the parent directory must already exist.
		if (!file.exists()) {
			file.mkdir();
		}
		return file;
	}

	public static String timestampFileName() {
		// kk is the hour field running from 1 to 24. Names change once a second, so two saves in
		// the same second get the same name, and the later file replaces the earlier one.
		final String date = DateFormat.format("yyyyMMdd_kkmmss", new Date())
				.toString();
		return "IMG_" + date + ".jpg";
	}

	public static String saveBitmap(Bitmap bitmap, Context context) {
		final String fileName = timestampFileName();
		return saveBitmapAs(bitmap, fileName, context);
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100. A failed write throws, so no path of a file that
	 * was never written is returned.
	 */
	public static String saveBitmapAs(Bitmap bitmap, String fileName,
			Context context) {
		String filePath = getPoetryDirPath() + "/" + fileName;
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(filePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.close();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return filePath;
	}

	public static File getPoetryDir() {
		return getOrCreateDir(Environment.getExternalStorageDirectory(),
				"HindiPoetryEditor");
	}

	private static String getPoetryDirPath() {
		return getPoetryDir().getPath();
	}

}
