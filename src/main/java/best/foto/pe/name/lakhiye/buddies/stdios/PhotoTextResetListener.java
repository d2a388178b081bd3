/*
 * Resets the photo text editor when its dialog button is clicked. It removes every layer, refits
 * the base image to the screen and shows it again, and sets the layer counter to -1. It also
 * empties every undo and redo list and sets the current color back to red.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.DialogInterface;
import android.graphics.Color;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

import java.util.HashMap;

class PhotoTextResetListener implements DialogInterface.OnClickListener {
    final Photo_Text_Activity activity;

    PhotoTextResetListener( Photo_Text_Activity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.canvasView.clearLayers();
        // baseBitmap is replaced by a FIT-mode resize to the activity's screen width and height,
        // so it must already be non-null.
        this.activity.baseBitmap = ImageResizer.resizeBitmap(this.activity.baseBitmap, ScaleMode.FIT, activity.screenWidth, activity.screenHeight);
        this.activity.canvasView.setImageBitmap(this.activity.baseBitmap);
        this.activity.layerCounter = -1;
        this.activity.stackIds.clear();
        // stackIds is cleared and then replaced, so any code still holding the old map sees it
        // empty.
        this.activity.stackIds = new HashMap();
        this.activity.undoStack.clear();
        this.activity.redoStack.clear();
        this.activity.bgHistory.clear();
        this.activity.poetryUndo.clear();
        this.activity.line1Layers.clear();
        this.activity.line2Layers.clear();
        this.activity.line3Layers.clear();
        this.activity.line4Layers.clear();
        this.activity.bgRedo.clear();
        this.activity.poetryRedo.clear();
        this.activity.line1Redo.clear();
        this.activity.line2Redo.clear();
        this.activity.line3Redo.clear();
        this.activity.line4Redo.clear();
        // Color.RED is the color the editor returns to after a reset.
        this.activity.currentColor = Color.RED;
    }
}
