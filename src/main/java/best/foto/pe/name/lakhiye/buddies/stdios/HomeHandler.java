/*
 * Handles messages posted to HomeActivity's handler and acts only on code 0.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Shows the picked links only if at least one exists. The case falls through to an
            // empty default, and other codes such as 99 do nothing.
            case 0:
                if (this.activity.links.size() > 0) {
                    this.activity.showAppLinks(this.activity.links);
                }
            default:
        }
    }
}
