package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.a.a.b.f.a;
import com.appintex.photocommon.ImageLoadErrors;

/**
 * Adds the loaded background image as the layer "BackBG", scaled to the screen.
 */
class PhotoTextBackgroundLoadListener implements a {
    final Photo_Text_Activity activity;


    PhotoTextBackgroundLoadListener( Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // Stretches to the exact screen size and ignores the aspect ratio.
            this.activity.addBmpLayer(Bitmap.createScaledBitmap(loadedImage, activity.screenWidth, activity.screenHeight, true), "BackBG");
        }
    }

    @Override
    public void a(String imageUri, View view, b failReason) {
        ImageLoadErrors.show(this.activity);
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
