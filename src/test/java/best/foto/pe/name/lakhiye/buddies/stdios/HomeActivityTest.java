/*
 * Robolectric tests for the home screen. Each test opens HomeActivity through startHome, which
 * points the activity's serverUrl at a new LinksServer before setup, then drives buttons, menu
 * items, back and permission results, and checks the started intents, toasts and dialogs. The
 * server field is shared between startHome and the @After hook, so every test must call startHome
 * at least once, or stopServer would call close on null. Tests that read the links grid first poll
 * with Wait.until, because the grid may not exist yet right after setup.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import applinks.LinksServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * This app's own package name; the links grid is expected to leave out the entry with this
     * package.
     */
    static final String OWN = "best.foto.pe.name.lakhiye.buddies.stdios";
    /**
     * Both storage permissions. They are used to take the grant back between loop rounds and as
     * the permission list fed to the result callback.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    LinksServer server;

    /** Starts home with serverUrl pointing at a links server that lists the given apps. */
    HomeActivity startHome(String[]... apps) throws Exception {
        // Replaces the field on each call, so a test that starts home more than once must close
        // the earlier server first, as the loop in the first test does.
        server = new LinksServer(apps);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        // The URL is set on the created activity before setup, so onCreate and the later lifecycle
        // calls already see it.
        controller.get().serverUrl = server.url();
        return controller.setup().get();
    }

    static String[] app(String pkg) {
        // Builds the three-field row LinksServer takes for one app: display name, package and icon
        // URI.
        return new String[] {"App " + pkg, pkg, "file:///nowhere/" + pkg + ".png"};
    }

    static String startedClass(ShadowActivity shadow) {
        // Pops the oldest queued start, so two calls in a row read two different starts.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void startAndFolderOpenTheirScreensOnceStorageIsGranted() throws Exception {
        // Runs the same grant flow once for each button. Each round starts a new activity and
        // server, then takes the grant back and closes the server, so the next round begins
        // without permission.
        for (int button : new int[] {R.id.image_start, R.id.image_folder}) {
            HomeActivity home = startHome();
            ShadowActivity shadow = shadowOf(home);
            home.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // Robolectric records the system permission prompt as a started activity with this
            // action, so it must be popped before the screen's own start can be read.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
            shadow.grantPermissions(request.requestedPermissions);
            // The grant results 0, 0 are PERMISSION_GRANTED for both entries of the two-permission
            // request.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
            assertEquals(button == R.id.image_start ? Photo_Text_Activity.class.getName() : Activity_MyWork.class.getName(),
                    startedClass(shadow));
            shadow.denyPermissions(STORAGE);
            server.close();
        }
    }

    @Test
    public void linksGridShowsOtherAppsAndOpensTheirStorePage() throws Exception {
        // Five apps, with the own package second. The grid is expected to show three entries while
        // PhotoItem.getItems keeps four, so the own entry is dropped and the grid shows at most
        // three of the remaining four.
        HomeActivity home = startHome(app("one.app"), app(OWN), app("two.app"), app("three.app"), app("four.app"));
        Wait.until(() -> home.findViewById(R.id.bottom_gridview) != null);
        GridView grid = home.findViewById(R.id.bottom_gridview);
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(!OWN.equals(((PhotoItem) grid.getAdapter().getItem(i)).getPackageName()));
        }
        assertEquals(4, PhotoItem.getItems().size());
        String pkg = ((PhotoItem) grid.getAdapter().getItem(1)).getPackageName();
        // Clicks position 1; the expected market URI is built from that item's package.
        grid.performItemClick(null, 1, 1);
        assertEquals(Uri.parse("market://details?id=" + pkg), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void fewerThanThreeAppsStillShowTheGrid() throws Exception {
        // Two apps, one of them this app, leave a single entry; the link layout must still be
        // visible.
        HomeActivity home = startHome(app(OWN), app("one.app"));
        Wait.until(() -> home.findViewById(R.id.bottom_gridview) != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
        assertEquals(1, ((GridView) home.findViewById(R.id.bottom_gridview)).getAdapter().getCount());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() throws Exception {
        HomeActivity home = startHome();
        // The web fallback URI; the activity must start exactly this data when no store handler
        // resolves.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + OWN));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws. Only the
        // browser registered above can take a view intent, so the market URI has no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_like));
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensTheExitScreen() throws Exception {
        HomeActivity home = startHome();
        // Back must both start the exit screen and finish home.
        home.onBackPressed();
        assertEquals(Best_ExitActivity.class.getName(), startedClass(shadowOf(home)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aStorageDenialSendsToSettingsOrExplainsAndAsksAgain() throws Exception {
        HomeActivity home = startHome();
        // Starts the permission request; its PermissionsRequest object is kept so it can be
        // compared with the later repeat.
        home.findViewById(R.id.image_start).performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        // Both results are -1 (PERMISSION_DENIED) and no rationale is due, so the screen answers
        // with the go-to-settings toast.
        home.onRequestPermissionsResult(103, STORAGE, new int[] {-1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // Once a rationale is due for the first permission, a partial denial leads to the
        // explanation dialog instead of the toast.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        home.onRequestPermissionsResult(103, STORAGE, new int[] {0, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the click run before the latest request is compared.
        ShadowLooper.idleMainLooper();
        // A different request object shows that the permissions were asked for again.
        assertTrue(first != shadowOf(home).getLastRequestedPermission());
    }
}
