/*
 * When the photo text screen's interstitial closes, opens SaveFinal_Activity and passes the
 * activity's savedPath as the "pathimage" extra. SaveFinal_Activity reads that extra to show and
 * share the image.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

class PhotoTextAdListener extends com.google.android.gms.ads.AdListener {
    final Photo_Text_Activity activity;

    PhotoTextAdListener( Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), SaveFinal_Activity.class);
        intent.putExtra("pathimage", this.activity.savedPath);
        this.activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
