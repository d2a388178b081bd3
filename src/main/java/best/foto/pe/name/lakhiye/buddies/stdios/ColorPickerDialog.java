/*
 * Builds an alert dialog with a ColorPicker centered in a full-size layout, preset to the given
 * color, plus OK and Cancel buttons. Both buttons share one ColorPickerDialogListener, which
 * passes the picker's color to colorListener on OK.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {
    final OnColorSelectedListener colorListener;
    ColorPicker colorPicker;
    /**
     * Field initializers run before the constructor body, so this listener exists when setButton
     * needs it. It reads colorListener and colorPicker only at click time, after both are set.
     */
    private DialogInterface.OnClickListener buttonListener = new ColorPickerDialogListener(this);

    public ColorPickerDialog(Context context, int colorSelected, OnColorSelectedListener listener) {
        super(context);
        this.colorListener = listener;
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.colorPicker = new ColorPicker(context);
        this.colorPicker.setColor(colorSelected);
        layout.addView(this.colorPicker, params);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this.buttonListener);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this.buttonListener);
        setView(layout);
    }
}
