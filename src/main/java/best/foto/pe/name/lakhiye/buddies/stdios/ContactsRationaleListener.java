/*
 * Button handler for the contacts rationale dialog shown by PermissionHelper. The positive button
 * asks for READ_CONTACTS again, and Cancel or any other button does nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Context;
import android.content.DialogInterface;

class ContactsRationaleListener implements DialogInterface.OnClickListener {
    ContactsRationaleListener(final PermissionHelper permissionHelper, final Context context) {
        this.permissionHelper = permissionHelper;
        this.context=context;
    }
    private final Context context;
    final PermissionHelper permissionHelper;
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Requests again only if the permission is still missing, so the context must then
                // be an Activity, because the request casts it.
                permissionHelper.checkContactsPermission(context);
                break;
            default:
                break;
        }
    }
}
