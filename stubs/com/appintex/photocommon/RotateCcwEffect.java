// Stand-in for the photo library's counter-clockwise quarter turn.
package com.appintex.photocommon;

import android.graphics.Bitmap;

public class RotateCcwEffect extends BitmapEffect {
    @Override
    public Bitmap apply(Bitmap source) {
        return rotate(source, -90);
    }
}
