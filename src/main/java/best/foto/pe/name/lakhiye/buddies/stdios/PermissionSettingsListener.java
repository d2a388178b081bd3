package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where a denied permission can be enabled.
 */
class PermissionSettingsListener implements android.view.View.OnClickListener {
	final RunTimePermiss activity;
	PermissionSettingsListener(final RunTimePermiss activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final android.view.View v) {
		// The "package" URI with this app's own name opens its details page rather than the
		// general settings list.
		activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", activity.getPackageName(), null)));
	}
}
