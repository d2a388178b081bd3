/*
 * Makes an on-screen back button in Photo_Text_Activity act like the system Back key by calling
 * the activity's onBackPressed.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.view.View;

class PhotoTextBackClickListener implements View.OnClickListener {
    final Photo_Text_Activity activity;

    PhotoTextBackClickListener( Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
