/*
 * After the interstitial closes, opens Photo_Text_Activity and then calls HomeActivity.reloadAds.
 * HomeActivity itself is not finished. Load success and failure are ignored.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class HomeToPhotoTextAdListener extends com.google.android.gms.ads.AdListener {
    final HomeActivity activity;

    HomeToPhotoTextAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), Photo_Text_Activity.class);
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
