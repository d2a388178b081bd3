// Stand-in for the photo library's image options: how the image loader loads a picked picture.
package com.appintex.photocommon;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {
    public static DisplayImageOptions create(boolean cacheInMemory) {
        return new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }
}
