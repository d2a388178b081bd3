/*
 * Routes each click on the crop and rotate screen by view id. Done saves workingBitmap through
 * ImageStorage, has MediaScanner scan the saved path, returns RESULT_OK and closes. Clip and
 * rotate toggle their panels, and the two rotate buttons log and apply a RotateType. Crop OK takes
 * the cropped bitmap as the new image, and crop cancel only hides the panels.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageStorage;
import best.foto.pe.name.lakhiye.buddies.stdios.a.MediaScanner;

class CropRotateClickListener implements View.OnClickListener {
    final CropRotateActivity activity;

    CropRotateClickListener(CropRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
                try {
                    // imagePath is assigned before the scan, so the scanner gets the path just
                    // written.
                    this.activity.imagePath = ImageStorage.saveBitmap(this.activity.workingBitmap, this.activity);
                    new MediaScanner(this.activity).scan(this.activity.imagePath);
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                } catch (Exception e) {
                    // After a failed save the activity stays open, no result is set, and a toast says so.
                    Toast.makeText(this.activity, "The picture could not be saved.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clip:
                this.activity.toggleCropPanel();
                break;
            case R.id.rotate:
                this.activity.toggleRotatePanel();
                break;
            case R.id.rotate_ccw:
                // The log shows the enum's label, "CCW Rotater" here and "CW Rotater" below.
                Log.i(this.activity.tag, RotateType.CCW_ROTATER.toString());
                this.activity.applyEffect(RotateType.CCW_ROTATER);
                break;
            case R.id.rotate_cw:
                Log.i(this.activity.tag, RotateType.CW_ROTATER.toString());
                this.activity.applyEffect(RotateType.CW_ROTATER);
                break;
            case R.id.crop_ok:
                // The cropped bitmap becomes workingBitmap, and a mutable copy replaces
                // baseBitmap, so both now hold the cropped image rather than the earlier one.
                this.activity.workingBitmap = this.activity.cropView.getCropBitmap();
                this.activity.baseBitmap = this.activity.workingBitmap.copy(this.activity.workingBitmap.getConfig(), true);
                this.activity.originalView.setImageBitmap(this.activity.workingBitmap);
                this.activity.originalView.invalidate();
                this.activity.hideAllPanels();
                break;
            case R.id.crop_cancel:
                this.activity.hideAllPanels();
                break;
            default:
                break;
        }
    }
}
