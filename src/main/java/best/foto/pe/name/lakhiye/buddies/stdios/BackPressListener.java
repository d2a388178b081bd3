/*
 * Click listener that hands a view click to the save screen's onBackPressed, so that view acts
 * like the Back key.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.view.View;

class BackPressListener implements View.OnClickListener {
	final SaveFinal_Activity activity;
	BackPressListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final android.view.View v) {
		activity.onBackPressed();
	}
}
