/*
 * Button handler for the location rationale dialog shown by PermissionHelper. The positive button
 * asks again for whichever of coarse and fine location is still missing, and other buttons do
 * nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Context;
import android.content.DialogInterface;

class LocationRationaleListener implements DialogInterface.OnClickListener {
    LocationRationaleListener(final PermissionHelper permissionHelper, final Context context) {
        this.permissionHelper = permissionHelper;
        this.context=context;
    }
    private final Context context;
    final PermissionHelper permissionHelper;
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The context must be an Activity if either permission is missing, because the
                // request casts it.
                permissionHelper.checkLocationPermissions(context);
                break;
            default:
                break;
        }
    }
}
