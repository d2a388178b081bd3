/*
 * Dismisses the text popup without applying it: empties all four popup fields, hides tipLayout and
 * clears ImageResizer's popup and keyboard flags, leaving every layer untouched.
 * TextSubmitListener runs the same teardown after a successful submit.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.view.View;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

class ClearTextListener implements View.OnClickListener {

    final Photo_Text_Activity activity;

    ClearTextListener(Photo_Text_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ImageResizer.editPopupShown = false;
        activity.popupEditText1.setText("");
        activity.popupEditText2.setText("");
        activity.popupEditText3.setText("");
        activity.popupEditText4.setText("");
        activity.tipLayout.setVisibility(View.GONE);
        ImageResizer.popupKeyboardShown = false;

    }
}
