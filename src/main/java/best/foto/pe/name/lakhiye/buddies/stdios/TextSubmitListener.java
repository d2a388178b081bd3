/*
 * Checks and applies the text typed into the popup's four fields. Only visible fields are checked,
 * and a visible field left empty shows a toast naming that line and blocks the whole submit,
 * leaving the popup open. When every visible field has text, each line that differs from the
 * newest text stored for it is rendered at size 80 in currentColor and passed to addLayer. The
 * popup is then cleared and its flags are reset the same way ClearTextListener does.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

class TextSubmitListener implements View.OnClickListener {

    final Photo_Text_Activity activity;

    TextSubmitListener(Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each flag starts true, so a hidden field can never block the submit; only a visible,
        // empty field sets its flag false.
        boolean isInserFirstLine = true;
        boolean isInserSecondLine = true;
        boolean isInserThirldLine = true;
        boolean isInserFourLine = true;
        // The lines are reset first so that values left by an earlier submit, or by
        // TextSizeListener (which writes the same fields), are not rendered again for a hidden
        // field.
        activity.firstLine = null;
        activity.secondLine = null;
        activity.thirdLine = null;
        activity.fourthLine = null;
        // The same check repeats for each field: null or empty text gives a toast and clears the
        // flag, and otherwise the text is kept as that line. Text made only of spaces counts as
        // filled.
        if (activity.popupEditText1.getVisibility() == View.VISIBLE) {
            if (activity.popupEditText1.getText() == null) {
                Toast.makeText(activity, "No Txt Enter First line..", Toast.LENGTH_LONG).show();
                isInserFirstLine = false;
            } else {
                if (activity.popupEditText1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "No Txt Enter First line..", Toast.LENGTH_LONG).show();
                    activity.popupEditText1.setText("");
                    isInserFirstLine = false;
                } else {
                    activity.firstLine = activity.popupEditText1.getText().toString();
                }
            }
        }
        if (activity.popupEditText2.getVisibility() == View.VISIBLE) {
            if (activity.popupEditText2.getText() == null) {
                Toast.makeText(activity, "No Txt Enter Second line..", Toast.LENGTH_LONG).show();
                isInserSecondLine = false;
            } else {
                if (activity.popupEditText2.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "No Txt Enter Second line..", Toast.LENGTH_LONG).show();
                    activity.popupEditText2.setText("");
                    isInserSecondLine = false;
                } else {
                    activity.secondLine = activity.popupEditText2.getText().toString();
                }
            }
        }
        if (activity.popupEditText3.getVisibility() == View.VISIBLE) {
            if (activity.popupEditText3.getText() == null) {
                Toast.makeText(activity, "No Txt Enter Thirld line..", Toast.LENGTH_LONG).show();
                isInserThirldLine = false;
            } else {
                if (activity.popupEditText3.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "No Txt Enter Thirld line..", Toast.LENGTH_LONG).show();
                    activity.popupEditText3.setText("");
                    isInserThirldLine = false;
                } else {
                    activity.thirdLine = activity.popupEditText3.getText().toString();
                }
            }
        }
        if (activity.popupEditText4.getVisibility() == View.VISIBLE) {
            if (activity.popupEditText4.getText() == null) {
                Toast.makeText(activity, "No Txt Enter Four line..", Toast.LENGTH_LONG).show();
                isInserFourLine = false;
            } else {
                if (activity.popupEditText4.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(activity, "No Txt Enter Four line..", Toast.LENGTH_LONG).show();
                    activity.popupEditText4.setText("");
                    isInserFourLine = false;
                } else {
                    activity.fourthLine = activity.popupEditText4.getText().toString();
                }
            }
        }
        // For example, with fields one and two visible, the first holding text and the second
        // empty, the user gets one toast for the second line and no layer is added, not even for
        // the valid first line.
        if (isInserFirstLine && isInserSecondLine && isInserThirldLine && isInserFourLine) {

            // A line equal to the newest text already stored for it is skipped, so resubmitting
            // unchanged text adds no new layer.
            if (activity.firstLine != null) {
                // Compares against the newest entry of line1Layers, so that list must be non-empty
                // whenever this line is set; an empty list throws here.
                if (!(activity.firstLine.equals(activity.line1Layers.get(activity.line1Layers.size() - 1).text))) {

                    // currentColor is the last color chosen through TextSizeListener, so new text
                    // matches the recolored layers.
                    Bitmap textOne = activity.renderTextBitmap(activity.firstLine, 80.0F, activity.currentColor);

                    activity.addLayer(textOne, "TxtLogo0");
                }
            }
            if (activity.secondLine != null) {
                if (!(activity.secondLine.equals(activity.line2Layers.get(activity.line2Layers.size() - 1).text))) {

                    Bitmap textTwo = activity.renderTextBitmap(activity.secondLine, 80.0F, activity.currentColor);

                    activity.addLayer(textTwo, "TxtLogo1");
                }
            }
            if (activity.thirdLine != null) {
                if (!(activity.thirdLine.equals(activity.line3Layers.get(activity.line3Layers.size() - 1).text))) {

                    Bitmap textThree = activity.renderTextBitmap(activity.thirdLine, 80.0F, activity.currentColor);

                    activity.addLayer(textThree, "TxtLogo2");
                }
            }
            if (activity.fourthLine != null) {
                if (!(activity.fourthLine.equals(activity.line4Layers.get(activity.line4Layers.size() - 1).text))) {
                    Bitmap textFour = activity.renderTextBitmap(activity.fourthLine, 80.0F, activity.currentColor);

                    activity.addLayer(textFour, "TxtLogo3");
                }
            }

            // The popup is dismissed only on this path; a failed submit keeps it open with the
            // other fields' text intact.
            ImageResizer.editPopupShown = false;
            activity.popupEditText1.setText("");
            activity.popupEditText2.setText("");
            activity.popupEditText3.setText("");
            activity.popupEditText4.setText("");
            activity.tipLayout.setVisibility(View.GONE);
            ImageResizer.popupKeyboardShown = false;
        }
    }
}
