// Stand-in for the ads SDK's ad listener under its one-letter names: a() closed, b() loaded, a(int) failed.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void b() {
    }

    public void a(int errorCode) {
    }
}
