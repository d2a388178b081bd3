/*
 * View click listener that starts HomeActivity from the given activity's application context and
 * then finishes that activity, taking it off the back stack.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
	HomeClickListener(Best_ExitActivity activity) {
		this.activity = activity;
	}
	
	final Best_ExitActivity activity;

	public void onClick(View view) {
		Intent intent = new Intent(activity.getApplicationContext(),
				HomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
