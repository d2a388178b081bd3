/*
 * Handles the home screen's exit interstitial. Once the ad closes, it starts Best_ExitActivity and
 * finishes HomeActivity. Load success and failure are ignored, so nothing happens here unless the
 * ad closes.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class HomeExitAdListener extends com.google.android.gms.ads.AdListener {
    final HomeActivity activity;

    HomeExitAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), Best_ExitActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
