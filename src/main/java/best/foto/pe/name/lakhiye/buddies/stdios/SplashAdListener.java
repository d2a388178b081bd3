/*
 * Interstitial callbacks for the splash screen. The splash's adReady flag works as a one-shot
 * guard across ad close, SplashDelayTask and SplashFinishRunnable. Whichever finds it set first
 * clears it and opens HomeActivity, so only one navigation happens.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
	SplashAdListener(final SplashActivity activity) {
		this.activity = activity;
	}
	final SplashActivity activity;
	@Override
	public void onAdClosed() {
		if (activity.adReady) {
			final Intent intent = new Intent(activity, HomeActivity.class);
			activity.adReady = false;
			activity.startActivity(intent);
			activity.finish();
		}
	}
	
	@Override
	public void onAdFailedToLoad(final int error) {
		// A failed load still moves on, after 3000 ms, through SplashDelayTask.
		new Handler().postDelayed(new SplashDelayTask(this), 3000);
	}
	
	@Override
	public void onAdLoaded() {
		// The interstitial is shown only when it has loaded and the splash is still waiting.
		if (this.activity.interstitialAd.isLoaded())
			if (this.activity.adReady)
			this.activity.interstitialAd.show();
	}
}
