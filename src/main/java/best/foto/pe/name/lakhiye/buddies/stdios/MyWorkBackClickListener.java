/*
 * Makes an on-screen back button in Activity_MyWork act like the system Back key by calling the
 * activity's onBackPressed.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.view.View;

class MyWorkBackClickListener implements View.OnClickListener {
    final Activity_MyWork activity;

    MyWorkBackClickListener(Activity_MyWork activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
