/*
 * On click, sets HomeActivity.isVisible false, then calls HomeActivity.openMyWork. Below Android M
 * it opens at once; from M on only when PermissionHelper.checkStoragePermission returns true.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.Build;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final HomeActivity activity;

    GalleryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.isVisible = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            HomeActivity.openMyWork();
        } else if (PermissionHelper.checkStoragePermission(HomeActivity.appContext)) {
            HomeActivity.openMyWork();
        }
    }
}
