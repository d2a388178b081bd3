/*
 * Click listener that lets a view on the work viewer act as the Back key through onBackPressed.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class ViewBackListener implements android.view.View.OnClickListener {
	final Activity_MyWorkView activity;
	ViewBackListener(final Activity_MyWorkView activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final android.view.View v) {
		activity.onBackPressed();
	}
}
