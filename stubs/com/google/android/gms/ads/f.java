// Stand-in for the ads SDK's request builder, under its one-letter name.
package com.google.android.gms.ads;

public class f {
    /** build. */
    public AdRequest a() {
        return new AdRequest();
    }
}
