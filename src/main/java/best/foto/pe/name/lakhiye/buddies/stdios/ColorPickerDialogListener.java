/*
 * Handles both ColorPickerDialog buttons: Cancel dismisses the dialog, and OK reports the picker's
 * current color to the dialog's OnColorSelectedListener.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.DialogInterface;

class ColorPickerDialogListener implements DialogInterface.OnClickListener {
    final ColorPickerDialog dialog;

    ColorPickerDialogListener( ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            // The parameter dialog shadows the field, so this.dialog is needed to reach the picker
            // and listener.
            case DialogInterface.BUTTON_POSITIVE:
                this.dialog.colorListener.onColorSelected(this.dialog.colorPicker.getColor());
                break;
            default:
                break;
        }
    }
}
