// Stand-in for the photo library's load error report: tells the user the picture could not be loaded.
package com.appintex.photocommon;

import android.app.Activity;
import android.widget.Toast;

public class ImageLoadErrors {
    public static final String MESSAGE = "The picture could not be loaded.";

    public static void show(Activity activity) {
        Toast.makeText(activity, MESSAGE, Toast.LENGTH_LONG).show();
    }
}
