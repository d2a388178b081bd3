/*
 * Runs 3 seconds after a failed splash ad load. It opens HomeActivity only if adReady is still
 * set, clearing the flag first.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class SplashDelayTask implements Runnable {
	final SplashAdListener splash;
	SplashDelayTask(final SplashAdListener splash) {
		this.splash = splash;
	}
	@Override
	public void run() {
		if (splash.activity.adReady) {
			final Intent intent = new Intent(splash.activity, HomeActivity.class);
			splash.activity.adReady = false;
			splash.activity.startActivity(intent);
			splash.activity.finish();
		}
	}
}
