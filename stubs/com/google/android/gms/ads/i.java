// Stand-in for the ads SDK's interstitial ad under its one-letter names.
package com.google.android.gms.ads;

import android.content.Context;

public class i extends InterstitialAd {
    public i(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(a_2 listener) {
        setAdListener(listener);
    }

    public void a(AdRequest request) {
        loadAd(request);
    }
}
