// Stand-in for the photo library's bitmap effect (the library cannot be had here): an effect makes a new
// bitmap from a source and leaves the source as it is.
package com.appintex.photocommon;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapEffect {
    public abstract Bitmap apply(Bitmap source);

    public void release() {
    }

    static Bitmap rotate(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
