/*
 * Callback that receives the color from ColorPickerDialog when OK is pressed.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
