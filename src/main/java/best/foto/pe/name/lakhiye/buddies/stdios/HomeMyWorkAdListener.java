/*
 * After the interstitial closes, opens Activity_MyWork and then calls HomeActivity.reloadAds.
 * HomeActivity itself is not finished. Load success and failure are ignored.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class HomeMyWorkAdListener extends com.google.android.gms.ads.AdListener {
    final HomeActivity activity;

    HomeMyWorkAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), Activity_MyWork.class);
        this.activity.startActivity(intent);
        this.activity.reloadAds();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
