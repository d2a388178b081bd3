/*
 * Ad callbacks for an interstitial on the save screen. Closing the ad opens HomeActivity and
 * finishes the save screen, so Back does not return to it, while a failed or finished load does
 * nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MyWorkAdListener extends AdListener {
	/**
	 * Only onAdClosed navigates.
	 */
	MyWorkAdListener(final SaveFinal_Activity activity) {
		this.activity = activity;
	}
	final SaveFinal_Activity activity;
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity,
				best.foto.pe.name.lakhiye.buddies.stdios.HomeActivity.class));
		activity.finish();
	}
	
	@Override
	public void onAdFailedToLoad(final int error) {
		
	}
	
	@Override
	public void onAdLoaded() {
		
	}
}
