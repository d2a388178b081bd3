package best.foto.pe.name.lakhiye.buddies.stdios.dragListener;

import android.graphics.Bitmap;

/**
 * One layer on the canvas: its bitmap and the place its top left corner stands, in view pixels.
 */
public class LayerSnapshot {
    public final Bitmap bitmap;
    public float x, y;
    /** Set while the layer's slot is removed; the slot keeps its place for a later replace. */
    boolean removed;

    public LayerSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    boolean contains(float px, float py) {
        // The right and bottom edges are exclusive: a layer 100 wide at x 10 covers x from 10 up
        // to, but not including, 110. A removed layer never catches a touch.
        return !removed && px >= x && py >= y && px < x + bitmap.getWidth() && py < y + bitmap.getHeight();
    }
}
