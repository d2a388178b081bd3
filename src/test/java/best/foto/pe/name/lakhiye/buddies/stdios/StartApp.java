/*
 * Walks the app from its launcher intent through splash, home, editor, photo pick and crop, the
 * saved screen, My Work and exit, starting each next screen from the intent the previous one
 * queued. The start helper builds every activity from the class its intent names and gives any
 * HomeActivity the server URL before setup, so home reads the LinksServer opened in the try block.
 * Storage permissions are granted up front, so the permission prompt does not break the flow.
 * Input pictures and icons are written into the same folder as the snapshots.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import applinks.LinksServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does (the manifest's launcher activity), with external storage mounted, a
 * network and the links stand-in server, follows each screen that a person reaches from there, and saves a
 * PNG of each under target/screens. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * A relative path, resolved against the working directory; it holds both the pictures made by
     * picture and the saved screens.
     */
    static final File SCREENS = new File("target/screens");
    /**
     * Copied from the open server so start can hand it to each HomeActivity.
     */
    String serverUrl;

    @Test
    public void start() throws Exception {
        // The folder must exist before picture writes the icons for the server rows.
        SCREENS.mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try (LinksServer server = new LinksServer(app("Sketch", 0xFF1E88E5), app("Puzzle", 0xFF43A047),
                app("Music", 0xFFE53935), app("Notes", 0xFFFFB300))) {
            serverUrl = server.url();
            // The launch intent is the one the package manager resolves from the manifest.
            Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "1-splash");
            // Lets the splash run its delayed work so that it queues the start of home.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            HomeActivity home = (HomeActivity) start(next(splash), null);
            Wait.until(() -> home.findViewById(R.id.bottom_gridview) != null
                    && ((GridView) home.findViewById(R.id.bottom_gridview)).getChildCount() > 0);
            // The grid already has children; a short real-time pause gives work off the main
            // thread time to finish before the snapshot.
            Thread.sleep(500);
            save(home, "2-home");

            home.findViewById(R.id.image_start).performClick();
            Photo_Text_Activity editor = (Photo_Text_Activity) start(next(home), null);
            // Action 0 is ACTION_DOWN at (5,5) on the field, which brings up the in-app keyboard.
            editor.findViewById(R.id.nameEditText).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 5, 5, 0));
            for (int key : new int[] {R.id.xH, R.id.xE, R.id.xL, R.id.xL, R.id.xO}) {
                editor.findViewById(key).performClick();
            }
            save(editor, "3-editor-keyboard");
            editor.findViewById(R.id.okTxtBtn1).performClick();

            editor.findViewById(R.id.bgBtn).performClick();
            // The background button asks for a picture for a result; the reply hands back a newly
            // written 240 by 320 file.
            Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(picture("photo", 0xFF00897B, 240, 320))));
            // Receiving the picture makes the editor ask for the crop screen, which is then
            // started from that intent.
            Intent toCrop = shadowOf(editor).getNextStartedActivityForResult().intent;
            CropRotateActivity crop = (CropRotateActivity) start(toCrop, null);
            Wait.until(() -> crop.workingBitmap != null);
            crop.findViewById(R.id.clip).performClick();
            save(crop, "4-crop");
            crop.findViewById(R.id.crop_ok).performClick();
            crop.findViewById(R.id.done).performClick();
            // The crop result is delivered by hand with no data, and the background history
            // reaching one entry marks it as applied.
            shadowOf(editor).receiveResult(toCrop, Activity.RESULT_OK, null);
            Wait.until(() -> editor.bgHistory.size() == 1);
            save(editor, "5-editor");
            editor.findViewById(R.id.nextBtn).performClick();
            start(next(editor), "6-saved");

            // The same home instance, which was never finished, opens My Work.
            home.findViewById(R.id.image_folder).performClick();
            Activity myWork = start(next(home), null);
            Wait.until(() -> ((GridView) myWork.findViewById(R.id.mywork_gridView)).getChildCount() > 0);
            save(myWork, "7-my-work");
            ((GridView) myWork.findViewById(R.id.mywork_gridView)).performItemClick(null, 0, 0);
            start(next(myWork), "8-my-work-view");

            // Back on home queues the exit screen.
            home.onBackPressed();
            Activity exit = start(next(home), null);
            Wait.until(() -> ((GridView) exit.findViewById(R.id.awesome_gridlist)).getChildCount() > 0);
            Thread.sleep(500);
            save(exit, "9-exit");
        }
    }

    /** An app for the links server, with a one-colour icon. */
    static String[] app(String name, int colour) throws Exception {
        // The package is example. plus the lower-cased name; for example, Sketch becomes
        // example.sketch.
        return new String[] {name, "example." + name.toLowerCase(), picture(name, colour, 48, 48)};
    }

    /** A one-colour picture file, as a file URI. */
    static String picture(String name, int colour, int width, int height) throws Exception {
        // Named after the app or picture, so two calls with the same name write the same file.
        File file = new File(SCREENS, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    Activity start(Intent intent, String screen) throws Exception {
        // Builds whichever activity the intent names and passes the intent along, so its extras
        // reach the activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // serverUrl must be set before setup runs onCreate.
        if (controller.get() instanceof HomeActivity) {
            ((HomeActivity) controller.get()).serverUrl = serverUrl;
        }
        Activity activity = controller.setup().get();
        if (screen != null) {
            save(activity, screen);
        }
        return activity;
    }

    static void save(Activity activity, String name) throws Exception {
        // Runs pending main-thread work first, so the snapshot shows the settled screen.
        ShadowLooper.idleMainLooper();
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
