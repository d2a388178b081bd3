/*
 * Checks that the splash screen, once set up and given 15 seconds of main-looper time for delayed
 * work, starts HomeActivity exactly once and finishes itself.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashHandsOverToHomeExactlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        int homeStarts = 0;
        // Drains every queued start, so a second start of home would raise the count above one.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
            homeStarts++;
        }
        assertEquals(1, homeStarts);
        assertTrue(splash.isFinishing());
    }
}
