package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.i;

/**
 * Splash screen that requests an interstitial and finishes after a fixed delay.
 */
public class SplashActivity extends Activity {

	i iAd;
	boolean adReady = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);

		iAd = new i(this);
		iAd.a(getString(R.string.interstitial));
		iAd.a(new f().a());
		// Set once the request is made, not when the ad has finished loading.
		adReady = true;

		iAd.a(new SplashAdListener(this));

		// 10000 ms, that is 10 seconds, before SplashFinishRunnable runs.
		new Handler().postDelayed(new SplashFinishRunnable(this),10000);
	}
}
