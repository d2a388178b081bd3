/*
 * On click, sets HomeActivity.isVisible true, then opens the photo text screen. Below Android M it
 * opens at once; from M on it opens only when PermissionHelper.checkStoragePermission returns
 * true.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.Build;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final HomeActivity activity;

    CameraClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.isVisible = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            HomeActivity.openPhotoText();
        } else if (PermissionHelper.checkStoragePermission(HomeActivity.appContext)) {
            HomeActivity.openPhotoText();
        }
    }
}
