/*
 * Shows a splash layout with no title bar and starts loading an interstitial whose events go to
 * SplashAdListener. It also posts SplashFinishRunnable to run after 10,000 ms through a Handler.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {

	InterstitialAd interstitialAd;
	boolean adReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// adReady becomes true as soon as loading is requested, not when the ad has finished
		// loading.
		adReady = true;

		interstitialAd.setAdListener(new SplashAdListener(this));

		new Handler().postDelayed(new SplashFinishRunnable(this),10000);
	}

	@Override
	protected void onDestroy() {
		// A splash left early, by Back, opens no home screen: the delayed tasks see adReady false.
		adReady = false;
		super.onDestroy();
	}
}
