/*
 * Ends the splash: if adReady is still set, it clears the flag so later callbacks do nothing, then
 * opens HomeActivity and finishes the splash.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class SplashFinishRunnable implements Runnable {
	SplashFinishRunnable(final SplashActivity mActivity) {
		this.activity = mActivity;
	}
	final SplashActivity activity;
	@Override
	public void run() {
		if (activity.adReady) {
			final Intent intent = new Intent(activity, HomeActivity.class);
			activity.adReady = false;
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
