/*
 * Tests the crop and rotate screen on a 60 by 40 solid green PNG written to the cache folder. open
 * builds the activity from an intent and waits until workingBitmap is set before returning it. The
 * tests cover quarter turns, the crop box size, a save that fails, the toast shown when loading
 * fails, and the whole path from the editor's background picker through cropping into the editor's
 * bgHistory.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.appintex.photocommon.ImageLoadErrors;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropRotateActivityTest {
    Uri picture;

    @Before
    public void makePicture() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The 60 by 40 size makes turns and crops show up in width and height. Pure green lets the
        // last test recognise the picture's pixels.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = Uri.fromFile(file);
    }

    CropRotateActivity open(Intent intent) {
        CropRotateActivity crop = Robolectric.buildActivity(CropRotateActivity.class, intent).setup().get();
        Wait.until(() -> crop.workingBitmap != null);
        return crop;
    }

    @Test
    public void quarterTurnsSwapWidthAndHeight() {
        CropRotateActivity crop = open(new Intent().setData(picture));
        // One clockwise turn makes the 60 by 40 picture 40 by 60. baseBitmap turns too, so its
        // height becomes 60, and a counter-clockwise turn brings the width back to 60.
        crop.findViewById(R.id.rotate).performClick();
        crop.findViewById(R.id.rotate_cw).performClick();
        assertEquals(40, crop.workingBitmap.getWidth());
        assertEquals(60, crop.baseBitmap.getHeight());
        crop.findViewById(R.id.rotate_ccw).performClick();
        assertEquals(60, crop.workingBitmap.getWidth());
    }

    @Test
    public void cropOkLeavesThePictureTheSizeOfTheCropRectangle() {
        CropRotateActivity crop = open(new Intent().setData(picture));
        // The test expects 45 by 30 from 60 by 40, which is three quarters of each side.
        crop.findViewById(R.id.clip).performClick();
        crop.findViewById(R.id.crop_ok).performClick();
        assertEquals(45, crop.workingBitmap.getWidth());
        assertEquals(30, crop.workingBitmap.getHeight());
    }

    @Test
    public void aDoneThatCannotSaveKeepsTheScreenOpen() throws Exception {
        // A plain file at this path blocks a folder of the same name. Done then cannot save, so
        // the screen must stay open and the result must stay cancelled.
        new File(Environment.getExternalStorageDirectory(), "HindiPoetryEditor").createNewFile();
        CropRotateActivity crop = open(new Intent().setData(picture));
        crop.findViewById(R.id.done).performClick();
        assertFalse(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void aPictureThatCannotBeLoadedShowsTheError() {
        // A file that does not exist makes the load fail. The test waits for the toast that shows
        // ImageLoadErrors.MESSAGE.
        Robolectric.buildActivity(CropRotateActivity.class, new Intent().setData(Uri.parse("file:///no/such.png"))).setup();
        Wait.until(() -> ImageLoadErrors.MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePickedAndCroppedPictureBecomesTheEditorsBackground() {
        Photo_Text_Activity editor = Robolectric.buildActivity(Photo_Text_Activity.class).setup().get();
        // bgBtn must start a GET_CONTENT picker for a result.
        editor.findViewById(R.id.bgBtn).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returning the picked URI must make the editor start the crop screen for a result.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        Intent toCrop = shadowOf(editor).getNextStartedActivityForResult().intent;

        CropRotateActivity crop = open(toCrop);
        // Done must save to imagePath, return OK and finish.
        crop.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing() && new File(crop.imagePath).isFile());

        // The result carries no data intent. The test waits for the editor to add the cropped
        // picture to bgHistory.
        shadowOf(editor).receiveResult(toCrop, Activity.RESULT_OK, null);
        Wait.until(() -> editor.bgHistory.size() == 1);
        int pixel = editor.bgHistory.get(0).getPixel(10, 10);
        // The thresholds allow small shifts from compression while still requiring near-pure
        // green.
        assertTrue(Color.green(pixel) > 240 && Color.red(pixel) < 16 && Color.blue(pixel) < 16);
    }
}
