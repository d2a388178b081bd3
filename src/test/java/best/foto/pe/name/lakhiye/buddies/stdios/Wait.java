package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work from background threads (tasks, the image loader) has landed. */
final class Wait {
    /**
     * Tries up to 500 rounds, each idling the main looper and then sleeping 20 ms: about ten
     * seconds in all.
     */
    static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
