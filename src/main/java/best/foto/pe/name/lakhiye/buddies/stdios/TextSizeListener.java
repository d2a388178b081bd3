/*
 * Reacts to a color choice by re-applying the current text in that color. The newest poetry bitmap
 * is tinted, and the newest entry of each line list is re-rendered, with each result passed to the
 * activity's addLayer under a fixed tag. The color is also stored as currentColor, which
 * TextSubmitListener uses for text submitted later.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Bitmap;
import android.widget.Toast;

class TextSizeListener implements OnColorSelectedListener {

    final Photo_Text_Activity activity;

    TextSizeListener(Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {

        boolean isChange = false;

        // Only the newest poetry entry is tinted; older entries in poetryUndo are left as they
        // are.
        if (activity.poetryUndo.size() > 0) {
            isChange = true;

            Bitmap layerPoetry = activity.tintBitmap(activity.poetryUndo.get(activity.poetryUndo.size() - 1).bitmap, color);

            activity.addLayer(layerPoetry, "Peotry");
        }


        // The second to fourth lines are only read when line1Layers has an entry. For example,
        // with line1Layers empty and line2Layers holding one entry, nothing is re-rendered.
        if (activity.line1Layers.size() > 0) {
            isChange = true;

            activity.firstLine = null;
            activity.secondLine = null;
            activity.thirdLine = null;
            activity.fourthLine = null;

            activity.firstLine = activity.line1Layers.get(activity.line1Layers.size() - 1).text;

            if (activity.line2Layers.size() > 0) {
                activity.secondLine = activity.line2Layers.get(activity.line2Layers.size() - 1).text;
            }

            if (activity.line3Layers.size() > 0) {
                activity.thirdLine = activity.line3Layers.get(activity.line3Layers.size() - 1).text;
            }

            if (activity.line4Layers.size() > 0) {
                activity.fourthLine = activity.line4Layers.get(activity.line4Layers.size() - 1).text;
            }


            if (activity.firstLine != null) {
                Bitmap textOne = activity.renderTextBitmap(activity.firstLine, 80.0F, color);

                activity.addLayer(textOne, "TxtLogo0");
            }

            if (activity.secondLine != null) {
                Bitmap textTwo = activity.renderTextBitmap(activity.secondLine, 80.0F, color);

                activity.addLayer(textTwo, "TxtLogo1");
            }

            if (activity.thirdLine != null) {
                Bitmap textThree = activity.renderTextBitmap(activity.thirdLine, 80.0F, color);

                activity.addLayer(textThree, "TxtLogo2");
            }

            if (activity.fourthLine != null) {
                Bitmap textFour = activity.renderTextBitmap(activity.fourthLine, 80.0F, color);

                activity.addLayer(textFour, "TxtLogo3");
            }

        }


        // The color is stored even when nothing was recolored, so the choice still applies to text
        // submitted later.
        activity.currentColor = color;

        if (!isChange) {
            Toast.makeText(activity, "No Txt Enter..", Toast.LENGTH_LONG).show();
        }
    }
}
