package best.foto.pe.name.lakhiye.buddies.stdios.dragListener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The editor's canvas: draws its layers over its image, and lets a finger drag the layer under it.
 * A layer's id is its slot: the number of layers added before it since the last clear. A removed
 * slot keeps its id and its place, so later ids stay valid and a replace puts a layer back there.
 */
public class DraggableImageView extends ImageView {
    final ArrayList<LayerSnapshot> layers = new ArrayList<LayerSnapshot>();
    private LayerSnapshot dragged;
    private float lastX, lastY;

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new layer stands centred across the view, below the layer added before it. */
    public void addLayer(LayerSnapshot layer) {
        // Float division keeps half pixels: a view 301 wide and a bitmap 100 wide give x = 100.5.
        layer.x = (getWidth() - layer.bitmap.getWidth()) / 2f;
        if (!layers.isEmpty()) {
            LayerSnapshot previous = layers.get(layers.size() - 1);
            // This stacks the new layer under the last one: previous y 40 and height 30 give y 70.
            // A removed last layer still counts. The first layer keeps the y it came with.
            layer.y = previous.y + previous.bitmap.getHeight();
        }
        layers.add(layer);
        invalidate();
    }

    public void replaceLayer(LayerSnapshot layer, int id) {
        // id must lie in 0 to size-1. The new layer takes the old one's place, and a removed slot
        // shows again because the new layer is not marked removed.
        LayerSnapshot old = layers.get(id);
        layer.x = old.x;
        layer.y = old.y;
        layers.set(id, layer);
        invalidate();
    }

    public void removeLayer(int id) {
        // This only marks the layer; the list keeps its size, so later ids stay valid.
        layers.get(id).removed = true;
        invalidate();
    }

    public void clearLayers() {
        layers.clear();
        // Dropping the drag target stops a move arriving after the clear from shifting a layer
        // that is gone.
        dragged = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (LayerSnapshot layer : layers) {
            if (!layer.removed) {
                canvas.drawBitmap(layer.bitmap, layer.x, layer.y, null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // The topmost layer under the finger is the one that moves.
                for (int i = layers.size() - 1; i >= 0 && dragged == null; i--) {
                    if (layers.get(i).contains(x, y)) {
                        dragged = layers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.x += x - lastX;
                    dragged.y += y - lastY;
                    invalidate();
                }
                break;
            default:
                // Up, cancel and any other action end the drag.
                dragged = null;
        }
        // These are saved on every event, including down, so the first move shifts by the distance
        // from the touch point.
        lastX = x;
        lastY = y;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
