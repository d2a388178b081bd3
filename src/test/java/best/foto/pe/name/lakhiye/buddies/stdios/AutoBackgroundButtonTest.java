/*
 * Checks that the crop screen's OK button is an AutoBackgroundButton whose drawn background
 * changes with its pressed and enabled state. corner lays the button out at 100 by 40, draws it
 * into a bitmap and reads the pixel at (2, 2), so each state can be compared as a single colour.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoBackgroundButtonTest {

    static int corner(Button button) {
        button.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 100, 40);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void theCropScreensButtonsDarkenWhilePressedAndFadeOnlyWhileDisabled() {
        CropRotateActivity crop = Robolectric.buildActivity(CropRotateActivity.class).setup().get();
        Button ok = crop.findViewById(R.id.crop_ok);
        assertTrue(ok instanceof AutoBackgroundButton);
        int normal = corner(ok);
        ok.setPressed(true);
        int pressed = corner(ok);
        // Pressing must darken the button, so the green channel has to drop.
        assertTrue(Color.green(pressed) < Color.green(normal));
        ok.setPressed(false);
        // Releasing must restore exactly the original colour.
        assertEquals(normal, corner(ok));
        ok.setEnabled(false);
        // When disabled, alpha must be about 100 out of 255, within 1.
        assertEquals(100, Color.alpha(corner(ok)), 1);
        ok.setEnabled(true);
        assertEquals(normal, corner(ok));
    }
}
