/*
 * Tests the shared permission base class through a small subclass, Screen, that records the
 * request code passed to onPermissionGranted. Each test calls checkAndRequestPermissions with the
 * camera permission, a message string and code 7. It then checks one of three outcomes: an
 * immediate grant, a repeat request from a GRANT button, or an ENABLE button that opens the app's
 * settings page. Both buttons are found by their label with the button helper.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RunTimePermissTest {
    static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** The part a subclass writes: it is told which request was granted. */
    public static class Screen extends RunTimePermiss {
        /**
         * -1 means no grant has been reported yet.
         */
        int granted = -1;

        @Override
        public void onPermissionGranted(int requestCode) {
            granted = requestCode;
        }
    }

    static Screen open() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    static Button button(View view, String text) {
        // Depth-first search for the first Button whose text equals the label; contentEquals
        // compares with any CharSequence text.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        // The loop condition also checks the type, so a view that is not a group has no children
        // to walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aHeldPermissionIsGrantedAtOnce() {
        Screen screen = open();
        shadowOf(screen).grantPermissions(CAMERA);
        // The permission is already held, so the subclass is told code 7 at once.
        screen.checkAndRequestPermissions(CAMERA, R.string.app_name, 7);
        assertEquals(7, screen.granted);
    }

    @Test
    public void aDueRationaleShowsAGrantBarThatAsksAgain() {
        Screen screen = open();
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA[0], true);
        screen.checkAndRequestPermissions(CAMERA, R.string.app_name, 7);
        // Clicking GRANT issues a new request with the same code, but no grant is reported yet.
        button(screen.findViewById(android.R.id.content), "GRANT").performClick();
        assertEquals(7, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(-1, screen.granted);
    }

    @Test
    public void aDenialShowsAnEnableBarThatOpensTheSettingsPage() {
        Screen screen = open();
        screen.checkAndRequestPermissions(CAMERA, R.string.app_name, 7);
        // -1 is PERMISSION_DENIED.
        screen.onRequestPermissionsResult(7, CAMERA, new int[] {-1});
        button(screen.findViewById(android.R.id.content), "ENABLE").performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        // Skips other queued starts, such as the system permission prompt, until the settings
        // intent is reached.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(screen).getNextStartedActivity();
        }
        // The settings page is opened for this package through a package: URI.
        assertEquals(Uri.fromParts("package", screen.getPackageName(), null), settings.getData());
    }

    @Test
    public void aDenialAfterTheScreenIsRecreatedStillShowsItsMessage() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        controller.get().checkAndRequestPermissions(CAMERA, R.string.app_name, 7);
        // The activity is recreated before the result arrives. The denial bar's first child must
        // still show the message string given in the original request.
        Screen screen = controller.recreate().get();
        screen.onRequestPermissionsResult(7, CAMERA, new int[] {-1});
        ViewGroup bar = (ViewGroup) button(screen.findViewById(android.R.id.content), "ENABLE").getParent();
        assertEquals(screen.getString(R.string.app_name), ((TextView) bar.getChildAt(0)).getText().toString());
    }
}
