package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.a;

/**
 * Load callbacks that do nothing; the adapter passes one in but takes no action on any load event.
 */
class GridImageLoadListener implements a {
    final GridImageAdapter adapter;

    GridImageLoadListener( GridImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void a(String imageUri, View view, b failReason) {
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
