/*
 * Static helpers that resize a bitmap under a ScaleMode. cropRect chooses which part of the source
 * to draw, fitRect chooses the output size, and resizeBitmap draws the first into the second on a
 * new ARGB_8888 bitmap with bitmap filtering. The class also holds public static preference names
 * and shown-state flags, which the resizing code does not touch.
 */
package best.foto.pe.name.lakhiye.buddies.stdios.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import best.foto.pe.name.lakhiye.buddies.stdios.ScaleMode;

public class ImageResizer {

	public static String PREFERENCE_NAME = "settingPreference";
	public static String KEYBOARD_CHECK_KEY = "settingKeyboardCheck";

	public static Boolean mainKeyboardShown = false;
	public static Boolean editPopupShown = false;
	public static Boolean popupKeyboardShown = false;

	public static Bitmap resizeBitmap(final Bitmap bitmap,
			final ScaleMode scaleMode, final int targetWidth, final int targetHeight) {

		final Rect cropRect = cropRect(bitmap.getWidth(), bitmap.getHeight(),
				targetWidth, targetHeight, scaleMode);

		final Rect fitRect = fitRect(bitmap.getWidth(), bitmap.getHeight(),
				targetWidth, targetHeight, scaleMode);

		final Bitmap resizedBitmap = Bitmap.createBitmap(fitRect.width(),
				fitRect.height(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(resizedBitmap);
		canvas.drawBitmap(bitmap, cropRect, fitRect,
				new Paint(Paint.FILTER_BITMAP_FLAG));

		return resizedBitmap;
	}

	public static Rect cropRect(final int sourceWidth, final int sourceHeight,
			final int targetWidth, final int targetHeight, final ScaleMode scaleMode) {
		final Rect cropRect;

		// CROP keeps the target's aspect ratio by trimming the longer side of the source evenly.
		// For example, 400x200 into 100x100 gives ratio 2 > 1, scaledWidth 200 and margin 100, so
		// the rect is (100,0,300,200).
		if (scaleMode == ScaleMode.CROP) {

			final float sourceRatio = sourceWidth / (float) sourceHeight;
			final float viewRatio = targetWidth / (float) targetHeight;

			if (sourceRatio > viewRatio) {
				final int scaledWidth = (int) (sourceHeight * viewRatio);
				final int margin = (sourceWidth - scaledWidth) / 2;
				cropRect = new Rect(margin, 0, margin + scaledWidth, sourceHeight);
			} else {
				// Here the source is taller than the target ratio. For example, 200x400 into
				// 100x100 gives scaledHeight 200 and margin 100, so the rect is (0,100,200,300).
				final int scaledHeight = (int) (sourceWidth / viewRatio);
				final int margin = (sourceHeight - scaledHeight) / 2;
				cropRect = new Rect(0, margin, sourceWidth, margin + scaledHeight);
			}
		} else {
			// Any mode other than CROP draws the whole source.
			cropRect = new Rect(0, 0, sourceWidth, sourceHeight);
		}

		return cropRect;
	}

	public static Rect fitRect(final int sourceWidth, final int sourceHeight,
			final int targetWidth, final int targetHeight, final ScaleMode scaleMode) {
		final Rect scaledRect;

		// FIT keeps the source ratio inside the target box. For example, 400x200 into 100x100
		// gives height 100 / 2 = 50, so the output is 100x50, not the full target.
		if (scaleMode == ScaleMode.FIT) {
			final float sourceRatio = sourceWidth / (float) sourceHeight;
			final float viewRatio = targetWidth / (float) targetHeight;

			if (sourceRatio > viewRatio) {
				final int scaledHeight = (int) (targetWidth / sourceRatio);
				scaledRect = new Rect(0, 0, targetWidth, scaledHeight);
			} else {
				final int scaledWidth = (int) (sourceRatio * targetHeight);
				scaledRect = new Rect(0, 0, scaledWidth, targetHeight);
			}
		} else {
			// Every other mode, CROP included, outputs exactly the target size. A mode that is
			// neither CROP nor FIT therefore stretches the whole source into it.
			scaledRect = new Rect(0, 0, targetWidth, targetHeight);
		}

		return scaledRect;
	}

}
