// Stand-in for the Android support library's ActionBar: its one-letter display switches, handed on to the
// platform's action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayShowHomeEnabled. */
    public void b(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void c(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** setDisplayShowTitleEnabled. */
    public void d(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }
}
