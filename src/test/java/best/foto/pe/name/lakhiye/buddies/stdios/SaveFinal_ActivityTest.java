/*
 * Tests the share screen, which receives a saved picture path in the pathimage extra. Before each
 * test a 30 by 20 PNG is written to the app's files folder, and open starts the screen on it. The
 * share buttons for three apps are checked by index across BUTTONS and PACKAGES. With the app
 * absent a toast is shown, and with it installed through install a send intent aimed at that
 * package is started. With a media provider that refuses inserts, an error toast is shown and
 * nothing starts. The chooser and back are checked last.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveFinal_ActivityTest {
    /**
     * Index i here pairs with index i of PACKAGES and of the toast list in the absent-app test.
     */
    static final int[] BUTTONS = {R.id.ic_what, R.id.ic_face, R.id.ic_insta};
    static final String[] PACKAGES = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
    File saved;

    @Before
    public void savePicture() throws Exception {
        saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // Width 30 is the value the preview test reads back; the pixels are left transparent.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    SaveFinal_Activity open() {
        return Robolectric.buildActivity(SaveFinal_Activity.class,
                new Intent().putExtra("pathimage", saved.getPath())).setup().get();
    }

    /** Installs an app that can be launched and that takes shared pictures. */
    static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // A launcher filter lets a launch intent for the package resolve, and a send filter for
        // image types lets a picture share resolve to the same activity.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The fixed type string is valid, so the checked exception is turned into a test
            // failure instead of being declared.
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(main, send);
    }

    @Test
    public void previewShowsTheSavedPicture() {
        ImageView preview = open().findViewById(R.id.iv_image);
        assertEquals(30, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void eachShareButtonSaysWhenItsAppIsAbsent() {
        // No app is registered and checkActivities is on, so any start that nothing resolves
        // throws. Each button must therefore handle the missing app itself and show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SaveFinal_Activity screen = open();
        String[] toasts = {"Whatsapp App is not Found", "Facebook App is not Found.", "Instagram App is not Found."};
        for (int i = 0; i < 3; i++) {
            screen.findViewById(BUTTONS[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachShareButtonSendsTextAndPictureToItsApp() {
        SaveFinal_Activity screen = open();
        for (int i = 0; i < 3; i++) {
            // Each app is installed just before its own button is clicked, so an earlier click
            // does not see apps installed later.
            install(PACKAGES[i]);
            screen.findViewById(BUTTONS[i]).performClick();
            Intent share = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(PACKAGES[i], share.getPackage());
            assertEquals(screen.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
            // Only the presence of the stream is checked, not its form.
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    /** A media store that takes no picture, as when storage is full or the right to write is missing. */
    public static class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Clicks Facebook and Instagram with both installed and a media store that takes nothing. */
    static void shareFailsAtTheGallery(android.app.Activity screen) {
        // Registered under the media authority that MediaStore URIs use, so inserting the picture
        // returns null.
        Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
        // Starts at 1, so index 0 is left out of this check.
        for (int i = 1; i < 3; i++) {
            install(PACKAGES[i]);
            screen.findViewById(BUTTONS[i]).performClick();
            assertEquals("The picture could not be added to the gallery.", ShadowToast.getTextOfLatestToast());
            // A null next start means nothing was launched after the failed insert.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void aPictureTheGalleryRefusesIsNotShared() {
        shareFailsAtTheGallery(open());
    }

    @Test
    public void chooserCarriesThePicture() {
        SaveFinal_Activity screen = open();
        screen.findViewById(R.id.ic_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("file:///" + saved.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backOpensHome() {
        SaveFinal_Activity screen = open();
        screen.onBackPressed();
        // Back must start the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
