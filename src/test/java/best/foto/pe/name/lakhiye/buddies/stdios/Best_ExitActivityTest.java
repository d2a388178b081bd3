/*
 * Tests the exit screen against a made-up app list. openWithApps fills PhotoItem's static list
 * with count apps named "App i" and packaged "appi.example", then builds the activity. Because the
 * grids are filled by tasks, the tests wait with Wait.until before reading them. shown counts the
 * items in a grid and fails if any of them repeats.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Best_ExitActivityTest {

    /**
     * The list must be set before the activity is built, because onCreate starts the tasks.
     */
    static Best_ExitActivity openWithApps(int count) {
        ArrayList apps = new ArrayList();
        for (int i = 0; i < count; i++) {
            PhotoItem app = new PhotoItem();
            app.setName("App " + i);
            app.setPackageName("app" + i + ".example");
            apps.add(app);
        }
        PhotoItem.setItems(apps);
        return Robolectric.buildActivity(Best_ExitActivity.class).setup().get();
    }

    static int shown(Best_ExitActivity exit, int grid) {
        ListAdapter adapter = ((GridView) exit.findViewById(grid)).getAdapter();
        HashSet<Object> distinct = new HashSet<Object>();
        // A grid with no adapter counts as empty.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            distinct.add(adapter.getItem(i));
        }
        // The set drops repeats, so its size equals the adapter count only when every item is
        // distinct.
        assertEquals(adapter == null ? 0 : adapter.getCount(), distinct.size());
        return distinct.size();
    }

    @Test
    public void theThreeGridsFillWithDistinctApps() {
        Best_ExitActivity exit = openWithApps(5);
        Wait.until(() -> ((GridView) exit.findViewById(R.id.awesome_gridlist)).getAdapter() != null
                && ((GridView) exit.findViewById(R.id.recomoded_gridlist)).getAdapter() != null
                && ((GridView) exit.findViewById(R.id.youlike_gridlist)).getAdapter() != null);
        // Five apps give three, two and all five.
        assertEquals(3, shown(exit, R.id.youlike_gridlist));
        assertEquals(2, shown(exit, R.id.recomoded_gridlist));
        assertEquals(5, shown(exit, R.id.awesome_gridlist));
        ((GridView) exit.findViewById(R.id.youlike_gridlist)).performItemClick(null, 0, 0);
        assertTrue(shadowOf(exit).getNextStartedActivity().getData().toString().startsWith("market://details?id=app"));
    }

    @Test
    public void oneAppStillEndsTheTasks() {
        Best_ExitActivity exit = openWithApps(1);
        Wait.until(() -> ((GridView) exit.findViewById(R.id.recomoded_gridlist)).getAdapter() != null
                && ((GridView) exit.findViewById(R.id.youlike_gridlist)).getAdapter() != null);
        // With one app, the three-grid can hold only that one distinct item.
        assertEquals(1, shown(exit, R.id.youlike_gridlist));
    }

    @Test
    public void noAppsLeaveTheGridsEmptyAndYesFinishes() {
        Best_ExitActivity exit = openWithApps(0);
        // With no apps, the test first waits until all three sources hold PhotoItem's list, then
        // until resultHandler has no pending message 0, 1 or 2.
        Wait.until(() -> exit.threeSource == PhotoItem.getItems() && exit.twoSource == PhotoItem.getItems()
                && exit.allSource == PhotoItem.getItems());
        Wait.until(() -> !exit.resultHandler.hasMessages(0) && !exit.resultHandler.hasMessages(1)
                && !exit.resultHandler.hasMessages(2));
        assertEquals(0, shown(exit, R.id.awesome_gridlist));
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noGoesBackHome() {
        Best_ExitActivity exit = openWithApps(0);
        exit.findViewById(R.id.btnNo).performClick();
        // No must start HomeActivity and finish the exit screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateOpensThisAppsStorePageOrSaysThatNoAppCan() {
        Best_ExitActivity exit = openWithApps(0);
        exit.findViewById(R.id.btnRate).performClick();
        // The first try opens the market URI for this app's own package.
        assertEquals("market://details?id=" + exit.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getData().toString());
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents that
        // nothing resolves. Both the market and the web attempt then fail, and the dialog appears.
        shadowOf(exit.getApplication()).checkActivities(true);
        exit.findViewById(R.id.btnRate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // OK must dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
    }
}
