/*
 * Button handler for the storage rationale dialog shown by PermissionHelper. The positive button
 * asks again for whichever of write and read external storage is still missing, and other buttons
 * do nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Context;
import android.content.DialogInterface;

class StorageRationaleListener implements DialogInterface.OnClickListener {
    StorageRationaleListener(final PermissionHelper permissionHelper, final Context context) {
        this.permissionHelper = permissionHelper;
        this.context=context;
    }
    private final Context context;
    final PermissionHelper permissionHelper;
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // A fresh grant comes back under code 103 and leads to the follow-up step in
                // onRequestPermissionsResult.
                permissionHelper.checkStoragePermission(context);
                break;
            default:
                break;
        }
    }
}
