/*
 * Button handler for the phone rationale dialog shown by PermissionHelper. The positive button
 * asks again for whichever of the four phone permissions are still missing, and other buttons do
 * nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Context;
import android.content.DialogInterface;

class PhoneRationaleListener implements DialogInterface.OnClickListener {
    PhoneRationaleListener(final PermissionHelper permissionHelper, final Context context) {
        this.permissionHelper = permissionHelper;
        this.context=context;
    }
    private final Context context;
    final PermissionHelper permissionHelper;
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The context must be an Activity if any permission is missing, because the
                // request casts it.
                permissionHelper.checkPhonePermissions(context);
                break;
            default:
                break;
        }
    }
}
