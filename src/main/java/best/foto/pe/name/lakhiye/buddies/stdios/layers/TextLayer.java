package best.foto.pe.name.lakhiye.buddies.stdios.layers;

import android.graphics.Bitmap;

/**
 * One drawn line: its bitmap and the text it was drawn from (null for a picture layer).
 */
public class TextLayer {
    public final Bitmap bitmap;
    /**
     * Both fields are final, so changing a line means making a new TextLayer.
     */
    public final String text;

    public TextLayer(Bitmap bitmap, String text) {
        this.bitmap = bitmap;
        this.text = text;
    }
}
