/*
 * Gives grid image loads a listener whose four callbacks are all empty, so loads started by
 * GridImageAdapter have no extra effect beyond the loader's own placeholders. The adapter
 * reference is stored, but no callback reads it.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GridImageLoadListener implements ImageLoadingListener {
    final GridImageAdapter adapter;

    GridImageLoadListener( GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
