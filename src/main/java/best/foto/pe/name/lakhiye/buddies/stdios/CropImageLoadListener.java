/*
 * Receives the result of loading the crop screen's image. On success the loaded bitmap becomes
 * baseBitmap, and a mutable copy becomes workingBitmap and is shown in originalView. On failure,
 * ImageLoadErrors.show reports the error on the activity.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.appintex.photocommon.ImageLoadErrors;

class CropImageLoadListener implements ImageLoadingListener {
    final CropRotateActivity activity;

    CropImageLoadListener( CropRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.activity.baseBitmap = loadedImage;
        // The copy is mutable, so edits to workingBitmap leave baseBitmap as loaded.
        this.activity.workingBitmap = this.activity.baseBitmap.copy(this.activity.baseBitmap.getConfig(), true);
        this.activity.originalView.setImageBitmap(this.activity.workingBitmap);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ImageLoadErrors.show(this.activity);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
