/*
 * A screen for rotating and cropping an image passed in as the intent's data URI. onCreate
 * attaches one shared CropRotateClickListener to every button and menu view. It then loads the
 * image at half the screen size through ImageLoader, with a CropImageLoadListener. The toggle and
 * hide methods switch between the plain image view with an optional rotate panel and the crop view
 * with its crop panel, so at most one panel shows at a time. Each rotation is applied to both the
 * working bitmap and the base bitmap.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.appintex.photocommon.BitmapEffect;
import com.appintex.photocommon.CropImageView;
import com.appintex.photocommon.ImageOptions;
import com.appintex.photocommon.RotateCcwEffect;
import com.appintex.photocommon.RotateCwEffect;

public class CropRotateActivity extends Activity {

	final String tag = CropRotateActivity.class.getSimpleName();
	ImageView originalView;
	CropImageView cropView;
	Bitmap workingBitmap, baseBitmap;
	String imagePath;
	private RelativeLayout cropPanel, rotatePanel;
	private ImageView clipView, rotateView, doneView;
	private Button rotateCwButton, rotateCcwButton, cropOkButton, cancelCropButton;
	/**
	 * The rotation applied most recently; it is released before the next one replaces it.
	 */
	private BitmapEffect effect;

	private View.OnClickListener clickListener = new CropRotateClickListener(this);

	private void refreshOriginal() {
		// Repaints only while the rotate panel is open, which is where rotations are picked.
		if (rotatePanel.isShown()) {
			originalView.setImageBitmap(workingBitmap);
			originalView.invalidate();
		}
	}

	final void applyEffect(final RotateType effectType) {
		if (effect != null) {
            effect.release();
        }
		switch (effectType) {
		case CW_ROTATER:
			effect = new RotateCwEffect();
			break;
		case CCW_ROTATER:
			effect = new RotateCcwEffect();
			break;
		}

		// Rotating both bitmaps the same way keeps them in the same orientation; each apply
		// returns the bitmap that replaces the field.
		workingBitmap = effect.apply(workingBitmap);
		baseBitmap = effect.apply(baseBitmap);

		refreshOriginal();
	}

	final void toggleCropPanel() {
		if (cropPanel.isShown()) {
			cropPanel.setVisibility(View.GONE);
			cropView.setVisibility(View.GONE);
			originalView.setVisibility(View.VISIBLE);
		} else {			
			cropPanel.setVisibility(View.VISIBLE);
			// Opening the crop view gives it the current working bitmap and starts a fresh crop
			// rectangle, so earlier rotations show in the crop.
			cropView.setBitmap(workingBitmap);
			cropView.initCropRect();
			cropView.setVisibility(View.VISIBLE);
			originalView.setVisibility(View.GONE);
		}
		if (rotatePanel.isShown()) {
			rotatePanel.setVisibility(View.GONE);
		}
	}

	final void toggleRotatePanel() {
		// Goes back from the crop view to the plain image first and closes the crop panel, so the
		// rotate panel never appears over the crop view.
		if (!originalView.isShown()) {
			cropView.setVisibility(View.GONE);
			originalView.setVisibility(View.VISIBLE);
		}
		if (cropPanel.isShown()) {
			cropPanel.setVisibility(View.GONE);
		}
		if (rotatePanel.isShown()) {
			rotatePanel.setVisibility(View.GONE);
		} else {
			rotatePanel.setVisibility(View.VISIBLE);
		}
	}

	final void hideAllPanels() {
		
		// Leaves only the plain image showing, with both panels closed.
		if (!originalView.isShown()) {
			cropView.setVisibility(View.GONE);
			originalView.setVisibility(View.VISIBLE);
		}
		if (cropPanel.isShown()) {
			cropPanel.setVisibility(View.GONE);
		}
		if (rotatePanel.isShown()) {
			rotatePanel.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_rotate);	
		
		 // views.
        originalView = findViewById(R.id.original_display);

        cropView = findViewById(R.id.crop_display);

        
        cropPanel = findViewById(R.id.crop_list);
        cancelCropButton = findViewById(R.id.crop_cancel);
        cropOkButton = findViewById(R.id.crop_ok);
        rotatePanel = findViewById(R.id.rotate_list);
        rotateCwButton = findViewById(R.id.rotate_cw);
        rotateCcwButton = findViewById(R.id.rotate_ccw);
       clipView=findViewById(R.id.clip);
        rotateView=findViewById(R.id.rotate) ;
        doneView=findViewById(R.id.done);
		// click listeners for all the buttons on the main menu.
         cancelCropButton.setOnClickListener(clickListener);
        cropOkButton.setOnClickListener(clickListener);
        rotateCwButton.setOnClickListener(clickListener);
        rotateCcwButton.setOnClickListener(clickListener);
        clipView.setOnClickListener(clickListener);
        rotateView.setOnClickListener(clickListener);
        doneView.setOnClickListener(clickListener);
		Intent intent = getIntent();
		Uri imageUri = intent.getData();
		DisplayMetrics metrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Targets half the display's pixel size, for example 540 x 960 on a 1080 x 1920 screen,
		// which limits the bitmap's memory; without a data URI nothing is loaded.
		ImageSize size=new ImageSize(metrics.widthPixels / 2, metrics.heightPixels / 2);
		if (imageUri != null) {
			ImageLoader.getInstance().loadImage(imageUri.toString(), size,ImageOptions.create(false), new CropImageLoadListener(this));
		}
	}

}
