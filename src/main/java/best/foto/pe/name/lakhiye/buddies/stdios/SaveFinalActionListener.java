/*
 * Click listener that hands the click to the save screen's shareImage and keeps no state of its
 * own.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class SaveFinalActionListener implements android.view.View.OnClickListener {
	final SaveFinal_Activity activity;
	SaveFinalActionListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final android.view.View v) {
		activity.shareImage();
	}
}
