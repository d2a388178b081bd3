/*
 * Handles a background image load for the photo text screen. A loaded bitmap is scaled to the
 * activity's screen size and added as a layer named "BackBG", and a failure is reported through
 * ImageLoadErrors.show.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.appintex.photocommon.ImageLoadErrors;

class PhotoTextBackgroundLoadListener implements ImageLoadingListener {
    final Photo_Text_Activity activity;


    PhotoTextBackgroundLoadListener( Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // Scaling ignores aspect ratio: a 1000x500 image on a 1080x1920 screen is stretched to
            // 1080x1920. A null bitmap adds no layer.
            this.activity.addLayer(Bitmap.createScaledBitmap(loadedImage, activity.screenWidth, activity.screenHeight, true), "BackBG");
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ImageLoadErrors.show(this.activity);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
