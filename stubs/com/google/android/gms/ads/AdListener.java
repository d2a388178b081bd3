// Stand-in for the ads SDK's ad listener where the failure callback keeps its full name.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
