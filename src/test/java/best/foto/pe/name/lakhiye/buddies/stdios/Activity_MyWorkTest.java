/*
 * Robolectric tests for the saved-work grid and its viewer. Before each test, shadow external
 * storage is marked mounted and the folder that Activity_MyWork lists is created. save then writes
 * small PNGs into that folder before the activities are built. The tests check the empty view and
 * the grid count, the path a tap sends to the viewer, the two-step delete confirmation, and that
 * the gallery refuses a share.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Activity_MyWorkTest {
    File folder;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The path must match the one Activity_MyWork builds from account_name and Folder_name, or
        // the grid will not see the files.
        folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(
                R.string.account_name) + "/" + RuntimeEnvironment.getApplication().getString(R.string.Folder_name));
        folder.mkdirs();
    }

    File save(String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is a real image file that BitmapFactory can decode in the viewer.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void savedPicturesFillTheGridAndNoneShowsTheEmptyView() throws Exception {
        // Built before any file is saved, so the folder is still empty.
        Activity_MyWork empty = Robolectric.buildActivity(Activity_MyWork.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.mywork_noimage).getVisibility());
        save("a.png");
        save("b.png");
        // A fresh activity is needed because the grid reads the folder only in onCreate.
        Activity_MyWork work = Robolectric.buildActivity(Activity_MyWork.class).setup().get();
        assertEquals(2, ((GridView) work.findViewById(R.id.mywork_gridView)).getAdapter().getCount());
        assertEquals(View.GONE, work.findViewById(R.id.mywork_noimage).getVisibility());
    }

    @Test
    public void tappingACellOpensTheViewerWithItsPath() throws Exception {
        save("a.png");
        File second = save("b.png");
        Activity_MyWork work = Robolectric.buildActivity(Activity_MyWork.class).setup().get();
        ((GridView) work.findViewById(R.id.mywork_gridView)).performItemClick(null, 1, 1);
        Intent viewer = shadowOf(work).getNextStartedActivity();
        assertEquals(Activity_MyWorkView.class.getName(), viewer.getComponent().getClassName());
        assertEquals(second.getPath(), viewer.getStringExtra("imgPath"));
    }

    @Test
    public void confirmedDeleteRemovesThePictureAndClosesTheViewer() throws Exception {
        File picture = save("a.png");
        Activity_MyWorkView viewer = Robolectric.buildActivity(Activity_MyWorkView.class,
                new Intent().putExtra("imgPath", picture.getPath())).setup().get();
        viewer.findViewById(R.id.ic_delete).performClick();
        // No is tried first: the file must survive and the viewer must stay open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Running the main looper lets posted dialog work finish before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(picture.exists());
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.ic_delete).performClick();
        // Yes must then delete the file and finish the viewer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(picture.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theViewerSharesNoPictureTheGalleryRefuses() throws Exception {
        File picture = save("a.png");
        // Runs the shared share-refusal check from SaveFinal_ActivityTest against the viewer.
        SaveFinal_ActivityTest.shareFailsAtTheGallery(Robolectric.buildActivity(Activity_MyWorkView.class,
                new Intent().putExtra("imgPath", picture.getPath())).setup().get());
    }
}
