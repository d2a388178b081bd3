// Stand-in for the photo library's gallery picker (the library cannot be had here): opens the system's image
// picker, and names the picture that the crop screen saved last.
package com.appintex.photocommon;

import android.app.Activity;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageStorage;

public class GalleryPicker {
    public static final int REQUEST_CODE = 201;

    /** Makes sure the image loader that loads the picked picture is ready. */
    public static void init(Activity activity) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity.getApplicationContext()));
        }
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The newest picture in the folder the crop screen saves to, or null when there is none. */
    public static String getCroppedImagePath() {
        File newest = null;
        File[] files = ImageStorage.getPoetryDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (newest == null || file.lastModified() > newest.lastModified()
                        || file.lastModified() == newest.lastModified() && file.getName().compareTo(newest.getName()) > 0)) {
                    newest = file;
                }
            }
        }
        return newest == null ? null : newest.getPath();
    }
}
