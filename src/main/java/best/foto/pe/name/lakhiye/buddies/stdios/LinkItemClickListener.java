package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList items;

    LinkItemClickListener(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // items must hold PhotoItems in the order the adapter shows them, or a tap opens another
        // app's page.
        openStorePage(activity, ((PhotoItem) items.get(position)).getPackageName());
    }

    /**
     * Opens the app's page in the store app, else its web address; throws when neither can be
     * opened.
     */
    static void openStorePage(Activity activity, String pkgName) {
        // The store scheme is tried first. A second ActivityNotFoundException from the web
        // fallback is not caught here and reaches the caller.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        } catch (ActivityNotFoundException e) {
            // market app not available
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }
}
