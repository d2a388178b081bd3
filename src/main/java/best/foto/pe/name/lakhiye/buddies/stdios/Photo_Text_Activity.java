/*
 * Drives a poetry-photo editor screen: the user picks a background from assets or the gallery,
 * adds a poetry image layer and up to four lines of embossed text, and exports the composed view
 * as a PNG. Every edit goes through addLayer, which maps a type key to a layer index in stackIds,
 * pushes that index on undoStack and appends the bitmap to that key's own history list. undo and
 * redo pop an index from one stack, find the key whose stored index matches, and move the newest
 * entry between that key's history and redo lists before redrawing. onCreate must run first, since
 * it binds the views, measures the screen and sets the base background that an emptied background
 * history falls back to. Keyboard and popup visibility is shared with other code through static
 * flags on ImageResizer, which onTouch and onKeyDown read and write.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import best.foto.pe.name.lakhiye.buddies.stdios.layers.TextLayer;
import best.foto.pe.name.lakhiye.buddies.stdios.dragListener.DraggableImageView;
import best.foto.pe.name.lakhiye.buddies.stdios.dragListener.LayerSnapshot;
import best.foto.pe.name.lakhiye.buddies.stdios.editor.TextEditor;
import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers itself as the click and touch listener for its buttons and edit fields, so onClick and
 * onTouch dispatch on view ids.
 */
public class Photo_Text_Activity extends ActionBarActivity
		implements OnClickListener, OnTouchListener {

	/**
	 * onActivityResult reads the FolderNam extra plus ImageNam for PICK_FOR_BG, or plus PoetryNam
	 * for PICK_QUOTE_FOR_BG.
	 */
	public static final int PICK_FOR_BG = 4;
	public static final int PICK_QUOTE_FOR_BG = 5;
	/**
	 * A gallery result under this code is forwarded to CropRotateActivity, whose own result comes
	 * back under CROP_REQUEST_CODE.
	 */
	public static final int GALLERY_REQUEST_CODE_COLLAGE = 201;
	public static final int CROP_REQUEST_CODE = 202;

	/**
	 * Static reference assigned in onCreate; it keeps pointing at the last created instance until
	 * another onCreate replaces it.
	 */
	static Photo_Text_Activity instance;

	private ImageView arrowUpView;
	private ImageView arrowDownView;
	private ImageView bgButton;
	private ImageView textButton;
	private ImageView fontColorButton;
	private ImageView undoButton;
	private ImageView redoButton;
	private ImageView resetButton;
	private ImageView nextButton;

	private RelativeLayout bottomView;
	/**
	 * Container of the four-field edit popup, made visible by showTextEditor.
	 */
	RelativeLayout tipLayout;

	private LinearLayout menuLayout;

	private EditText textInput;
	TextView charCounter;

	private ImageView okTxtButton;

	/**
	 * Maps each type key (BackBG, Peotry, TxtLogo0 to TxtLogo3) to the index it owns; BackBG
	 * always maps to -1, and the other keys get 0, 1, 2 and so on in order of first use, so no two
	 * keys share a value.
	 */
	HashMap<Object, Object> stackIds = new HashMap<>();
	/**
	 * Background bitmaps in the order applied; the last one is the visible background, and
	 * baseBitmap is shown once this list empties.
	 */
	ArrayList<Bitmap> bgHistory = new ArrayList();

	/**
	 * Per-key undo histories: each addLayer call for a key appends one TextLayer, and the newest
	 * entry is what the canvas shows for that key. The line lists also hold the text that
	 * showTextEditor puts back into the popup fields, and whether each is empty decides which line
	 * new text goes to.
	 */
	ArrayList<TextLayer> poetryUndo = new ArrayList<>();

	ArrayList<TextLayer> line1Layers = new ArrayList<>();
	ArrayList<TextLayer> line2Layers = new ArrayList<>();
	ArrayList<TextLayer> line3Layers = new ArrayList<>();
	ArrayList<TextLayer> line4Layers = new ArrayList<>();

	/**
	 * Entries moved here by undo and moved back by redo, newest last; addLayer clears all of them.
	 */
	ArrayList<Bitmap> bgRedo = new ArrayList<Bitmap>();
	ArrayList<TextLayer> poetryRedo = new ArrayList<>();
	ArrayList<TextLayer> line1Redo = new ArrayList<>();
	ArrayList<TextLayer> line2Redo = new ArrayList<>();
	ArrayList<TextLayer> line3Redo = new ArrayList<>();
	ArrayList<TextLayer> line4Redo = new ArrayList<>();

	/**
	 * Editing surface: its image bitmap is the background, and its layers hold the poetry and text
	 * bitmaps addressed by the indices in stackIds.
	 */
	DraggableImageView canvasView;

	/**
	 * Indices of edits in time order, newest last; undo moves the top from undoStack to redoStack
	 * and redo does the reverse, while the bitmaps themselves live in the per-key lists.
	 */
	ArrayList<Integer> redoStack = new ArrayList<Integer>();
	ArrayList<Integer> undoStack = new ArrayList<Integer>();

	/**
	 * Text of each of the four lines as set by the Ok button; addLayer stores it next to the
	 * rendered bitmap for that line.
	 */
	String firstLine = null;
	String secondLine = null;
	String thirdLine = null;
	String fourthLine = null;

	/**
	 * Color for newly rendered lines; onCreate and onKeyDown set it to Color.RED.
	 */
	int currentColor = 0;
	/**
	 * Index of the last layer handed out; -1 means none yet, so the first new layer gets index 0.
	 */
	int layerCounter = -1;

	/**
	 * Display size from onCreate, with 50 pixels taken off the height; backgrounds are scaled to
	 * exactly this size.
	 */
	static int screenWidth;
	static int screenHeight;

	private SharedPreferences prefs;
	private File saveDir;
	/**
	 * Copy of the canvas taken when Next is pressed and written to savedPath as a PNG.
	 */
	public Bitmap resultBitmap;
	InterstitialAd interstitialAd;
	TextView titleText;
	ImageView backArrow;
	ActionBar actionBar;
	/**
	 * Default background decoded from a drawable and scaled to the screen in onCreate.
	 */
	Bitmap baseBitmap = null;
	private ViewFlipper toolFlipper;
	private ViewFlipper popupFlipper;
	EditText popupEditText1;
	EditText popupEditText2;
	EditText popupEditText3;
	EditText popupEditText4;

	private ImageView popupOkButton;
	private ImageView popupCancelButton;
	/**
	 * sdCardMounted chooses external storage for saveDir; savedPath and fileName hold the most
	 * recent export's file.
	 */
	boolean sdCardMounted;
	String savedPath;
	String fileName;

	private String lastText;

	/**
	 * Paints the bitmap through a PorterDuff SRC_IN color filter, which keeps each pixel's alpha
	 * and replaces its color with the given one, so a shape comes out as a solid silhouette in
	 * that color.
	 */
	Bitmap tintBitmap(Bitmap sourceBitmap, int color) {
		Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0,
				sourceBitmap.getWidth(), sourceBitmap.getHeight());
		Paint paint = new Paint();
		paint.setColorFilter(new PorterDuffColorFilter(color,
				PorterDuff.Mode.SRC_IN));
		Canvas canvas = new Canvas(resultBitmap);
		canvas.drawBitmap(resultBitmap, 0, 0, paint);
		return resultBitmap;
	}

	/**
	 * Decodes assets/folderName/imageName at full resolution (inSampleSize 1) in RGB_565, which
	 * uses two bytes per pixel and has no alpha channel. Any failure, including a missing asset, a
	 * null name or an OutOfMemoryError, is caught as a Throwable and yields null, so callers must
	 * check the result.
	 */
	private Bitmap loadAssetBitmap(String folderName, String imageName) {

		Bitmap doneBitmap = null;
		try {
			Options localOptions = new Options();
			localOptions.inJustDecodeBounds = false;
			localOptions.inPreferredConfig = Config.RGB_565;
			localOptions.inSampleSize = 1;
			AssetManager assets = getAssets();
			// try-with-resources closes the asset stream even when decoding throws.
			try (InputStream stream = assets.open(folderName + "/" + imageName)) {
				doneBitmap = BitmapFactory.decodeStream(stream, null, localOptions);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return doneBitmap;
	}

	/**
	 * Records one edit: strType is matched case-insensitively against the type keys, and a key's
	 * first use gets the next layerCounter index while later uses replace the bitmap at that same
	 * index. Example: Peotry, then TxtLogo0, then TxtLogo0 again gives indices 0, 1, 1, so
	 * undoStack becomes [0, 1, 1] and line1Layers holds two entries. A type string matching none
	 * of the keys still clears the redo history but records nothing.
	 */
	void addLayer(Bitmap roundedBitmap, String strType) {

		int index = -1;
		int thisLayer = -1;

		LayerSnapshot newLayerOne = new LayerSnapshot(roundedBitmap);

		// A new edit starts a new history, so nothing undone before it can be redone after it.
		redoStack.clear();
		bgRedo.clear();
		poetryRedo.clear();
		line1Redo.clear();
		line2Redo.clear();
		line3Redo.clear();
		line4Redo.clear();

		// The background is not a layer: index starts at -1 and the stored value is -1, so BackBG
		// always pushes -1, which keeps it apart from layer indices, all 0 or above.
		if (strType.equalsIgnoreCase("BackBG")) {

			if (stackIds.containsKey("BackBG")) {

				index = (Integer) stackIds.get("BackBG");
			} else {

				stackIds.put("BackBG", -1);
			}
			// The old image is detached and the drawing cache dropped before the new background is
			// set, so the next draw starts from the new bitmap.
			canvasView.setImageBitmap(null);
			canvasView.destroyDrawingCache();
			canvasView.setImageBitmap(roundedBitmap);
			bgHistory.add(roundedBitmap);
			thisLayer = index;
			undoStack.add(thisLayer);
		} else if (strType.equalsIgnoreCase("Peotry")) {

			if (stackIds.containsKey("Peotry")) {

				thisLayer = (Integer) stackIds.get("Peotry");
				canvasView.replaceLayer(newLayerOne, thisLayer);
			} else {

				layerCounter++;
				thisLayer = layerCounter;
				stackIds.put("Peotry", layerCounter);
				canvasView.addLayer(newLayerOne);
			}
			undoStack.add(thisLayer);
			// Poetry entries carry no text, unlike the line entries below.
			poetryUndo.add(new TextLayer(roundedBitmap, null));
		} else if (strType.equalsIgnoreCase("TxtLogo0")) {

			if (stackIds.containsKey("TxtLogo0")) {

				thisLayer = (Integer) stackIds.get("TxtLogo0");
				canvasView.replaceLayer(newLayerOne, thisLayer);
			} else {

				layerCounter++;
				thisLayer = layerCounter;
				stackIds.put("TxtLogo0", layerCounter);
				canvasView.addLayer(newLayerOne);
			}
			undoStack.add(thisLayer);
			// When called from the Ok button, firstLine was set just before this call, so the
			// stored text matches the rendered bitmap; the same holds for the other three lines.
			line1Layers.add(new TextLayer(roundedBitmap, firstLine));
		} else if (strType.equalsIgnoreCase("TxtLogo1")) {

			if (stackIds.containsKey("TxtLogo1")) {

				thisLayer = (Integer) stackIds.get("TxtLogo1");
				canvasView.replaceLayer(newLayerOne, thisLayer);
			} else {

				layerCounter++;
				thisLayer = layerCounter;
				stackIds.put("TxtLogo1", layerCounter);
				canvasView.addLayer(newLayerOne);
			}
			undoStack.add(thisLayer);
			line2Layers.add(new TextLayer(roundedBitmap, secondLine));
		} else if (strType.equalsIgnoreCase("TxtLogo2")) {

			if (stackIds.containsKey("TxtLogo2")) {

				thisLayer = (Integer) stackIds.get("TxtLogo2");
				canvasView.replaceLayer(newLayerOne, thisLayer);
			} else {

				layerCounter++;
				thisLayer = layerCounter;
				stackIds.put("TxtLogo2", layerCounter);
				canvasView.addLayer(newLayerOne);
			}
			undoStack.add(thisLayer);
			line3Layers.add(new TextLayer(roundedBitmap, thirdLine));
		} else if (strType.equalsIgnoreCase("TxtLogo3")) {

			if (stackIds.containsKey("TxtLogo3")) {

				thisLayer = (Integer) stackIds.get("TxtLogo3");
				canvasView.replaceLayer(newLayerOne, thisLayer);
			} else {

				layerCounter++;
				thisLayer = layerCounter;
				stackIds.put("TxtLogo3", layerCounter);
				canvasView.addLayer(newLayerOne);
			}
			undoStack.add(thisLayer);
			line4Layers.add(new TextLayer(roundedBitmap, fourthLine));
		}
		// One invalidate covers every branch, so the canvas redraws once per edit.
		canvasView.invalidate();
	}

	/**
	 * The interstitial starts loading when the screen is created; the Next handler shows it only
	 * if isLoaded() is true by then.
	 */
	private void setupAds() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.setAdListener(new PhotoTextAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Needs setContentView to have run, since it looks up toolbar views; the title comes from
	 * toolbar_title, and the action bar's own title is turned off.
	 */
	private void setupToolbar() {
		Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
		titleText = findViewById(R.id.toolbar_title);
		titleText.setText("Create Poetry Photo");
		titleText.setTextColor(getResources().getColor(R.color.white));
		titleText.setTextSize(22);
		backArrow = findViewById(R.id.arrow);
		backArrow.setOnClickListener(new PhotoTextBackClickListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);

	}

	/**
	 * Precondition: undoStack is not empty; onClick checks this, and get(size - 1) on an empty
	 * list would throw. The top index is compared with each key's stored index, and because every
	 * key holds a distinct value at most one branch runs. That branch moves the key's newest entry
	 * to its redo list, moves the index to redoStack, then shows the entry now newest. Example:
	 * undoStack [0, 1, 1] with two TxtLogo0 entries pops index 1, leaves one entry, and that
	 * entry's bitmap is passed back at layer 1.
	 */
	private void undo() {

		// Only read here; the matching branch pops it, and only once it has an entry to move.
		int removeValue = undoStack.get(undoStack.size() - 1);
		if (stackIds.containsKey("BackBG")
				&& removeValue == (Integer) stackIds.get("BackBG")) {

			if (bgHistory.size() > 0) {
				canvasView.setImageBitmap(null);
				canvasView.destroyDrawingCache();
				int lastValue = bgHistory.size() - 1;
				bgRedo.add(bgHistory.get(lastValue));
				bgHistory.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);
				if (bgHistory.size() > 0) {
					Bitmap bgBitmap = bgHistory.get(bgHistory.size() - 1);
					if (bgBitmap != null) {
						canvasView.setImageBitmap(bgBitmap);
					}
				} else {

					// With no earlier background left, the default baseBitmap from onCreate is
					// shown again.
					canvasView.setImageBitmap(baseBitmap);
				}
			}
		}

		if (stackIds.containsKey("Peotry")
				&& removeValue == (Integer) stackIds.get("Peotry")) {

			if (poetryUndo.size() > 0) {
				// The layer is removed; if an older poetry entry remains, its bitmap is then
				// passed to replaceLayer at the same index, so the previous version is drawn
				// again.
				canvasView.removeLayer(removeValue);
				int lastValue = poetryUndo.size() - 1;
				poetryRedo.add(poetryUndo.get(lastValue));
				poetryUndo.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);

				if (poetryUndo.size() > 0) {
					LayerSnapshot newLayerOne = new LayerSnapshot(poetryUndo
							.get(poetryUndo.size() - 1).bitmap);
					if (stackIds.containsKey("Peotry")) {
						canvasView.replaceLayer(newLayerOne, removeValue);
					} else {

						canvasView.addLayer(newLayerOne);
					}
				}
			}

		}

		if (stackIds.containsKey("TxtLogo0")
				&& removeValue == (Integer) stackIds.get("TxtLogo0")) {

			if (line1Layers.size() > 0) {
				canvasView.removeLayer(removeValue);
				int lastValue = line1Layers.size() - 1;
				line1Redo.add(line1Layers.get(lastValue));
				line1Layers.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);

				if (line1Layers.size() > 0) {
					LayerSnapshot newLayerOne = new LayerSnapshot(line1Layers
							.get(line1Layers.size() - 1).bitmap);
					if (stackIds.containsKey("TxtLogo0")) {
						canvasView.replaceLayer(newLayerOne, removeValue);
					} else {

						canvasView.addLayer(newLayerOne);
					}
				}
			}

		}

		if (stackIds.containsKey("TxtLogo1")
				&& removeValue == (Integer) stackIds.get("TxtLogo1")) {

			if (line2Layers.size() > 0) {
				canvasView.removeLayer(removeValue);
				int lastValue = line2Layers.size() - 1;
				line2Redo.add(line2Layers.get(lastValue));
				line2Layers.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);

				if (line2Layers.size() > 0) {
					LayerSnapshot newLayerOne = new LayerSnapshot(line2Layers
							.get(line2Layers.size() - 1).bitmap);
					if (stackIds.containsKey("TxtLogo1")) {
						canvasView.replaceLayer(newLayerOne, removeValue);
					} else {

						canvasView.addLayer(newLayerOne);
					}
				}
			}

		}

		if (stackIds.containsKey("TxtLogo2")
				&& removeValue == (Integer) stackIds.get("TxtLogo2")) {

			if (line3Layers.size() > 0) {
				canvasView.removeLayer(removeValue);
				int lastValue = line3Layers.size() - 1;
				line3Redo.add(line3Layers.get(lastValue));
				line3Layers.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);

				if (line3Layers.size() > 0) {
					LayerSnapshot newLayerOne = new LayerSnapshot(line3Layers
							.get(line3Layers.size() - 1).bitmap);
					if (stackIds.containsKey("TxtLogo2")) {
						canvasView.replaceLayer(newLayerOne, removeValue);
					} else {

						canvasView.addLayer(newLayerOne);
					}
				}
			}
		}

		if (stackIds.containsKey("TxtLogo3")
				&& removeValue == (Integer) stackIds.get("TxtLogo3")) {

			if (line4Layers.size() > 0) {
				canvasView.removeLayer(removeValue);
				int lastValue = line4Layers.size() - 1;
				line4Redo.add(line4Layers.get(lastValue));
				line4Layers.remove(lastValue);
				redoStack.add(undoStack.get(undoStack.size() - 1));
				undoStack.remove(undoStack.size() - 1);

				if (line4Layers.size() > 0) {
					LayerSnapshot newLayerOne = new LayerSnapshot(line4Layers
							.get(line4Layers.size() - 1).bitmap);
					if (stackIds.containsKey("TxtLogo3")) {
						canvasView.replaceLayer(newLayerOne, removeValue);
					} else {

						canvasView.addLayer(newLayerOne);
					}
				}
			}

		}
	}

	/**
	 * Mirror of undo: the top of redoStack selects a key, that key's newest redo entry is drawn
	 * again and moved back to its history, and the index returns to undoStack. Precondition:
	 * redoStack is not empty, as checked in onClick. Redo entries exist only until the next
	 * addLayer, which clears them.
	 */
	private void redo() {

		int removeValue = redoStack.get(redoStack.size() - 1);

		if (stackIds.containsKey("BackBG")
				&& removeValue == (Integer) stackIds.get("BackBG")) {

			if (bgRedo.size() > 0) {
				canvasView.setImageBitmap(null);
				canvasView.destroyDrawingCache();

				Bitmap bgBitmap = bgRedo.get(bgRedo.size() - 1);
				// Only a non-null bitmap is reapplied, and only then do the bitmap and its index
				// move back to the undo side.
				if (bgBitmap != null) {
					canvasView.setImageBitmap(bgBitmap);
					bgHistory.add(bgRedo.get(bgRedo.size() - 1));
					bgRedo.remove(bgRedo.size() - 1);
					undoStack.add(redoStack.get(redoStack.size() - 1));
					redoStack.remove(redoStack.size() - 1);
				}
			}

		}

		if (stackIds.containsKey("Peotry")
				&& removeValue == (Integer) stackIds.get("Peotry")) {

			if (poetryRedo.size() > 0) {

				// The redone bitmap goes back at the index the key already owns in stackIds.
				LayerSnapshot newLayerOne = new LayerSnapshot(
						poetryRedo.get(poetryRedo.size() - 1).bitmap);
				if (stackIds.containsKey("Peotry")) {
					canvasView.replaceLayer(newLayerOne, removeValue);
				} else {

					canvasView.addLayer(newLayerOne);
				}
				poetryUndo.add(poetryRedo.get(poetryRedo.size() - 1));
				poetryRedo.remove(poetryRedo.size() - 1);
				undoStack.add(redoStack.get(redoStack.size() - 1));
				redoStack.remove(redoStack.size() - 1);
			}

		}

		if (stackIds.containsKey("TxtLogo0")
				&& removeValue == (Integer) stackIds.get("TxtLogo0")) {

			if (line1Redo.size() > 0) {

				LayerSnapshot newLayerOne = new LayerSnapshot(
						line1Redo.get(line1Redo.size() - 1).bitmap);
				if (stackIds.containsKey("TxtLogo0")) {
					canvasView.replaceLayer(newLayerOne, removeValue);
				} else {

					canvasView.addLayer(newLayerOne);
				}
				line1Layers.add(line1Redo.get(line1Redo.size() - 1));
				line1Redo.remove(line1Redo.size() - 1);
				undoStack.add(redoStack.get(redoStack.size() - 1));
				redoStack.remove(redoStack.size() - 1);
			}

		}

		if (stackIds.containsKey("TxtLogo1")
				&& removeValue == (Integer) stackIds.get("TxtLogo1")) {

			if (line2Redo.size() > 0) {

				LayerSnapshot newLayerOne = new LayerSnapshot(
						line2Redo.get(line2Redo.size() - 1).bitmap);
				if (stackIds.containsKey("TxtLogo1")) {
					canvasView.replaceLayer(newLayerOne, removeValue);
				} else {

					canvasView.addLayer(newLayerOne);
				}
				line2Layers.add(line2Redo.get(line2Redo.size() - 1));
				line2Redo.remove(line2Redo.size() - 1);
				undoStack.add(redoStack.get(redoStack.size() - 1));
				redoStack.remove(redoStack.size() - 1);
			}

		}

		if (stackIds.containsKey("TxtLogo2")
				&& removeValue == (Integer) stackIds.get("TxtLogo2")) {

			if (line3Redo.size() > 0) {

				LayerSnapshot newLayerOne = new LayerSnapshot(
						line3Redo.get(line3Redo.size() - 1).bitmap);
				if (stackIds.containsKey("TxtLogo2")) {
					canvasView.replaceLayer(newLayerOne, removeValue);
				} else {

					canvasView.addLayer(newLayerOne);
				}
				line3Layers.add(line3Redo.get(line3Redo.size() - 1));
				line3Redo.remove(line3Redo.size() - 1);
				undoStack.add(redoStack.get(redoStack.size() - 1));
				redoStack.remove(redoStack.size() - 1);
			}

		}

		if (stackIds.containsKey("TxtLogo3")
				&& removeValue == (Integer) stackIds.get("TxtLogo3")) {

			if (line4Redo.size() > 0) {

				LayerSnapshot newLayerOne = new LayerSnapshot(
						line4Redo.get(line4Redo.size() - 1).bitmap);
				if (stackIds.containsKey("TxtLogo3")) {
					canvasView.replaceLayer(newLayerOne, removeValue);
				} else {

					canvasView.addLayer(newLayerOne);
				}
				line4Layers.add(line4Redo.get(line4Redo.size() - 1));
				line4Redo.remove(line4Redo.size() - 1);
				undoStack.add(redoStack.get(redoStack.size() - 1));
				redoStack.remove(redoStack.size() - 1);
			}

		}

	}

	/**
	 * Looks up the edit-popup views and routes touches on its four fields to onTouch, which opens
	 * a keyboard for whichever field was touched; onCreate calls it before the screen takes input.
	 */
	private void bindPopupViews() {

		tipLayout = findViewById(R.id.tipLayout);

		popupFlipper = findViewById(R.id.popUpViewFlipper);
		popupEditText1 = findViewById(R.id.popUpEditTxt1);
		popupEditText2 = findViewById(R.id.popUpEditTxt2);
		popupEditText3 = findViewById(R.id.popUpEditTxt3);
		popupEditText4 = findViewById(R.id.popUpEditTxt4);

		popupOkButton = findViewById(R.id.popupOkButton);
		popupCancelButton = findViewById(R.id.popupCancelButton);
		popupEditText1.setOnTouchListener(this);
		popupEditText2.setOnTouchListener(this);
		popupEditText3.setOnTouchListener(this);
		popupEditText4.setOnTouchListener(this);
	}



	/**
	 * Asks before resetting; what Yes and Cancel do is left to PhotoTextResetListener and
	 * PhotoTextCancelListener, both given this activity. onClick opens it only when undoStack has
	 * entries.
	 */
	private void confirmReset() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(getResources().getString(
				R.string.removeTitle));
		alertDialogBuilder
				.setMessage(getResources().getString(R.string.removetxt))
				.setPositiveButton(
						getResources().getString(R.string.yestxt),
						new PhotoTextResetListener(
								Photo_Text_Activity.this))
				.setNegativeButton(
						getResources().getString(R.string.canceltxt),
						new PhotoTextCancelListener(
								Photo_Text_Activity.this));
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	private void showTextEditor() {

		tipLayout.setVisibility(View.VISIBLE);
		tipLayout.bringToFront();

		ImageResizer.editPopupShown = true;

		if (line1Layers.size() > 0)
			popupEditText1.setText(line1Layers.get(line1Layers.size() - 1).text);
		if (line2Layers.size() > 0) {
			popupEditText2.setVisibility(View.VISIBLE);
			popupEditText2.setText(line2Layers.get(line2Layers.size() - 1).text);
		} else {
			popupEditText2.setVisibility(View.GONE);
		}

		if (line3Layers.size() > 0) {
			popupEditText3.setVisibility(View.VISIBLE);
			popupEditText3.setText(line3Layers.get(line3Layers.size() - 1).text);
		} else {
			popupEditText3.setVisibility(View.GONE);
		}

		if (line4Layers.size() > 0) {
			popupEditText4.setVisibility(View.VISIBLE);
			popupEditText4.setText(line4Layers.get(line4Layers.size() - 1).text);
		} else {
			popupEditText4.setVisibility(View.GONE);
		}

		popupOkButton.setOnClickListener(new TextSubmitListener(
				Photo_Text_Activity.this));
		popupCancelButton.setOnClickListener(new ClearTextListener(
				Photo_Text_Activity.this));
	}

	/**
	 * Opens the color dialog starting at red; the chosen value goes to TextSizeListener, which is
	 * given this activity.
	 */
	private void showColorPicker() {
		ColorPickerDialog dialog = new ColorPickerDialog(Photo_Text_Activity.this,
				Color.RED, new TextSizeListener(Photo_Text_Activity.this));
		dialog.show();
	}

	/**
	 * Renders one line of text into a bitmap just big enough for it, embossed with light direction
	 * (1, 1, 0), ambient 1, specular 0.5 and blur radius 2. The baseline sits at -ascent so the
	 * tallest glyphs start at the top row, and the height adds descent so descenders fit. Sizes
	 * are rounded by adding 0.5 before truncating: a measured width of 300.6 gives 301, and ascent
	 * -74.2 with descent 19.4 gives height 94. Text must be non-empty, since a zero width makes
	 * Bitmap.createBitmap throw.
	 */
	public Bitmap renderTextBitmap(String text, float textSize, int textColor) {

		float[] direction = new float[] { 1, 1, 0 };
		float light = 1;
		float specular = 0.5f;
		float blur = 2;
		EmbossMaskFilter maskFilter = new EmbossMaskFilter(direction, light,
				specular, blur);
		Paint paintTxt = new Paint();
		paintTxt.setMaskFilter(maskFilter);
		paintTxt.setTextSize(textSize);
		paintTxt.setColor(textColor);
		paintTxt.setTextAlign(Align.LEFT);
		float baseline = -paintTxt.ascent();
		int width = (int) (paintTxt.measureText(text) + 0.5f);
		int height = (int) (baseline + paintTxt.descent() + 0.5f);
		// ARGB_8888 keeps the area around the glyphs transparent, so the line sits over the
		// background without a box.
		Bitmap textBitmap = Bitmap.createBitmap(width, height,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(textBitmap);
		canvas.drawText(text, 0, baseline, paintTxt);
		return textBitmap;
	}

	/**
	 * Results other than RESULT_OK are ignored for every request code. Asset picks become edits
	 * right away; a gallery pick first goes through cropping and reaches the canvas only through
	 * the load listener.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bgBitmap;
		Log.i("MakeMachine", "resultCode: " + resultCode);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case PICK_FOR_BG:

				if (data != null) {
					bgBitmap = loadAssetBitmap(data.getStringExtra("FolderNam"),
							data.getStringExtra("ImageNam"));
					if (bgBitmap != null) {

						// Stretched to exactly screenWidth by screenHeight without keeping the
						// aspect ratio, so the background fills the canvas.
						bgBitmap = Bitmap.createScaledBitmap(bgBitmap,
								screenWidth, screenHeight, true);
						addLayer(bgBitmap, "BackBG");
					}
				}
				break;

			case PICK_QUOTE_FOR_BG:

				if (data != null) {
					String strFolder = data.getStringExtra("FolderNam");
					bgBitmap = loadAssetBitmap(strFolder,
							data.getStringExtra("PoetryNam"));
					// The quote is bounded by screenWidth / 2 by screenHeight / 6 with integer
					// division; on a 1080 by 1920 display, screenHeight is 1870, so the bounds are
					// 540 by 311.
					bgBitmap = ImageResizer.resizeBitmap(bgBitmap,
							ScaleMode.FIT, screenWidth / 2,
							screenHeight / 6);
					if (bgBitmap != null) {
						addLayer(bgBitmap, "Peotry");
					}
				}
				break;

			case GALLERY_REQUEST_CODE_COLLAGE:

				if (data != null && data.getData() != null) {
					// The same intent, still carrying the picked image's data URI, is redirected
					// to CropRotateActivity; its result returns here as CROP_REQUEST_CODE.
					data.setClass(Photo_Text_Activity.this,
							CropRotateActivity.class);
					startActivityForResult(data, CROP_REQUEST_CODE);
				}
				break;

			case CROP_REQUEST_CODE:
				// The cropped image's path is read from GalleryPicker, not from the result intent.
				String croppedPath = com.appintex.photocommon.GalleryPicker.getCroppedImagePath();
				String localPath = null;
				if (croppedPath != null) {
					// The cropped path is turned into a file URI string, which is the form the image
					// loader is given here.
					localPath = Uri.parse("file:///" + croppedPath).toString();
				}
				if (localPath != null) {
					ImageLoader.getInstance().loadImage(localPath,
							new PhotoTextBackgroundLoadListener(
									Photo_Text_Activity.this));
				}
				break;
			// Request code 45 only sets GalleryPicker up again with this activity.
			case 45:
				com.appintex.photocommon.GalleryPicker.init(this);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Dispatches on the clicked view's id; every button registered in onCreate routes here.
	 */
	@Override
	public void onClick(View btn) {

		Animation animation;
		switch (btn.getId()) {

		case R.id.okTxtBtn1:

			// The entered text goes to the first of the four lines that has no history yet.
			// lineIndex selects the matching "TxtLogoN" key. A line that has been undone back to
			// empty counts as free again.
			boolean lineChosen = false;
			int lineIndex = 0;
			if (textInput.getText().length() > 0) {
				if (!textInput.getText().toString().equalsIgnoreCase("")) {

					if (line1Layers.size() == 0) {
						firstLine = textInput.getText().toString();
						lineIndex = 0;
						lineChosen = true;
					} else if (line2Layers.size() == 0) {
						secondLine = textInput.getText().toString();
						lineIndex = 1;
						lineChosen = true;
					} else if (line3Layers.size() == 0) {
						thirdLine = textInput.getText().toString();
						lineIndex = 2;
						lineChosen = true;
					} else if (line4Layers.size() == 0) {
						fourthLine = textInput.getText().toString();
						lineIndex = 3;
						lineChosen = true;
					} else if (line1Layers.size() > 0
							&& line2Layers.size() > 0
							&& line3Layers.size() > 0
							&& line4Layers.size() > 0) {
						// With all four lines taken, nothing is added and only a toast is shown.
						Toast.makeText(Photo_Text_Activity.this,
								"you write only four line poetry..",
								Toast.LENGTH_LONG).show();
					}

					if (lineChosen) {
						Bitmap textBitmap = renderTextBitmap(textInput
								.getText().toString(), 80.0f, currentColor);
						if (textBitmap != null) {
							addLayer(textBitmap, "TxtLogo" + lineIndex);
							textInput.setText("");
						} else {
							Toast.makeText(Photo_Text_Activity.this, "Error..",
									Toast.LENGTH_LONG).show();
						}
					}
				} else {

					Toast.makeText(Photo_Text_Activity.this, "No Text Enter..",
							Toast.LENGTH_LONG).show();
				}
			} else {

				Toast.makeText(Photo_Text_Activity.this, "No Text Enter..",
						Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.arrowDown:

			// The same slide-down animation runs on both panels, and the up arrow is brought to
			// the front so it stays reachable once the panels are gone.
			animation = AnimationUtils.loadAnimation(Photo_Text_Activity.this,
					R.anim.menu_bottom_slide_down);
			bottomView.setVisibility(View.GONE);
			bottomView.startAnimation(animation);

			menuLayout.setVisibility(View.GONE);
			menuLayout.startAnimation(animation);

			arrowDownView.setVisibility(View.GONE);
			arrowUpView.setVisibility(View.VISIBLE);
			arrowUpView.bringToFront();
			break;

		case R.id.arrowUp:

			animation = AnimationUtils.loadAnimation(Photo_Text_Activity.this,
					R.anim.menu_bottom_slide_up);
			bottomView.setVisibility(View.VISIBLE);
			bottomView.startAnimation(animation);

			menuLayout.setVisibility(View.VISIBLE);
			menuLayout.startAnimation(animation);

			arrowDownView.setVisibility(View.VISIBLE);
			arrowUpView.setVisibility(View.GONE);
			break;

		case R.id.bgBtn:

			// GalleryPicker is set up with this activity before the gallery is opened.
			com.appintex.photocommon.GalleryPicker.init(this);
			com.appintex.photocommon.GalleryPicker.openGallery(this);

			break;

		case R.id.txtBtn:

			// Editing needs at least one placed line; poetry and background alone do not count.
			if (line1Layers.size() > 0 || line2Layers.size() > 0
					|| line3Layers.size() > 0 || line4Layers.size() > 0) {
				showTextEditor();
			} else {
				Toast.makeText(Photo_Text_Activity.this, "No Text for edit..",
						Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.fontColorBtn:

			showColorPicker();
			break;

		case R.id.undoBtn:

			// This size check is the precondition undo relies on; the redo case below does the
			// same for redoStack.
			if (undoStack.size() > 0) {

				undo();

			} else {
				Toast.makeText(getApplicationContext(), "No step for Undo",
						Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.redoBtn:

			if (redoStack.size() > 0) {

				redo();

			} else {
				Toast.makeText(getApplicationContext(), "No step for Redo",
						Toast.LENGTH_LONG).show();
			}

			break;

		case R.id.resetBtn:

			// Reset is offered only when there is at least one edit to remove.
			if (undoStack.size() > 0)
				confirmReset();
			else {
				Toast.makeText(
						getApplicationContext(),
						getResources().getString(R.string.noitem),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.nextBtn:

			// The drawing cache is copied with createBitmap before caching is turned off, because
			// turning it off discards the cached bitmap.
			canvasView.setDrawingCacheEnabled(true);

			resultBitmap = Bitmap.createBitmap(canvasView.getDrawingCache());

			canvasView.setDrawingCacheEnabled(false);

			try {

				// The name is the current local time as an eight-digit date, an underscore and a
				// six-digit time, so exports made in different seconds get different files.
				fileName = new SimpleDateFormat("yyyyMMdd_HHmmss")
						.format(new java.util.Date());
				// saveDir is null if the directory setup in onCreate threw. In that case the path
				// starts with "null/", the write fails, and a toast says so instead of going on.
				savedPath = saveDir + "/" + fileName + ".png";
				try {

					// Asks the runtime to run finalizers and collect garbage before the
					// screen-sized bitmap is encoded; these are requests the runtime may ignore.
					System.runFinalization();
					Runtime.getRuntime().gc();
					System.gc();
					FileOutputStream out = new FileOutputStream(savedPath);
					// PNG is lossless, so the quality value 100 does not change the output.
					resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
				} catch (IOException e) {
					Toast.makeText(getApplicationContext(), "The picture could not be saved.",
							Toast.LENGTH_LONG).show();
					break;
				}

				// The media scanner broadcast makes the new file visible to gallery apps.
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
						+ savedPath)));

				// When the ad is ready it is shown instead of opening the next screen here;
				// otherwise SaveFinal_Activity opens directly with the path under the extra
				// pathimage.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Intent intent = new Intent(getApplicationContext(),
							SaveFinal_Activity.class);
					intent.putExtra("pathimage", savedPath);
					startActivity(intent);
				}

			} catch (Exception e) {
				// Any other failure during export is caught here and the screen stays as it is.
				e.toString();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Order matters: the layout must be set before any findViewById, the screen size must be known
	 * before baseBitmap is scaled, and the listeners are attached last, once every view field is
	 * bound.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_text_activity);

		setupToolbar();

		setupAds();

		instance = this;

		try {
			// Exports go to a folder built from account_name and Folder_name under external
			// storage when it is mounted, and otherwise to a private app directory with the same
			// names; saveDir stays null if this block throws.
			sdCardMounted = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
			if (sdCardMounted) {

				saveDir = new File(Environment.getExternalStorageDirectory()
						+ "/" + getString(R.string.account_name) + "/"
						+ getString(R.string.Folder_name));
				if (!saveDir.exists()) {
					saveDir.mkdirs();
				}
			} else {
				saveDir = new File(getDir(getString(R.string.account_name), Context.MODE_PRIVATE),
						getString(R.string.Folder_name));
				saveDir.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		prefs = getSharedPreferences(ImageResizer.PREFERENCE_NAME,
				MODE_PRIVATE);

		canvasView = findViewById(R.id.editPhoto);
		toolFlipper = findViewById(R.id.viewFlipper);

		bottomView = findViewById(R.id.bottomView);
		menuLayout = findViewById(R.id.menuView111);
		textInput = findViewById(R.id.nameEditText);
		charCounter = findViewById(R.id.txtLength);
		okTxtButton = findViewById(R.id.okTxtBtn1);
		arrowDownView = findViewById(R.id.arrowDown);
		arrowUpView = findViewById(R.id.arrowUp);
		bgButton = findViewById(R.id.bgBtn);
		textButton = findViewById(R.id.txtBtn);
		fontColorButton = findViewById(R.id.fontColorBtn);
		undoButton = findViewById(R.id.undoBtn);
		redoButton = findViewById(R.id.redoBtn);
		resetButton = findViewById(R.id.resetBtn);
		nextButton = findViewById(R.id.nextBtn);

		currentColor = Color.RED;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		// 50 pixels are subtracted from the height, so a 1080 by 1920 display gives a 1080 by 1870
		// canvas.
		screenHeight = metrics.heightPixels - 50;

		// On a new instance baseBitmap is still null here, so the default drawable is decoded; the
		// scaled copy then takes its place.
		if (baseBitmap == null) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.love_3);
		}

		bindPopupViews();

		baseBitmap = Bitmap
				.createScaledBitmap(baseBitmap, screenWidth, screenHeight,
						true);
		canvasView.setImageBitmap(baseBitmap);

		okTxtButton.setOnClickListener(this);
		arrowDownView.setOnClickListener(this);
		arrowUpView.setOnClickListener(this);
		bgButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		fontColorButton.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		textInput.setOnTouchListener(this);
		bottomView.bringToFront();
		menuLayout.bringToFront();
		arrowDownView.bringToFront();
		textInput.addTextChangedListener(new TextWatcherListener(
				Photo_Text_Activity.this));

	}

	/**
	 * Back or Home closes one thing per press: first the main in-app keyboard, then the popup
	 * keyboard. Only when neither keyboard and no edit popup is showing does it clear the canvas
	 * layers and every history, stack and index, and finish the activity. While the edit popup is
	 * up, the key does nothing here. Returns false in every case.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {

			if (ImageResizer.mainKeyboardShown) {
				toolFlipper.startAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.bottom_out));
				toolFlipper.setVisibility(View.GONE);
				ImageResizer.mainKeyboardShown = false;
			} else if (ImageResizer.popupKeyboardShown) {
				popupFlipper.startAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.bottom_out));
				popupFlipper.setVisibility(View.GONE);
				ImageResizer.popupKeyboardShown = false;
			} else if (!ImageResizer.editPopupShown) {
				// The layers, key map, counter and all history lists are reset together; keeping
				// any of them would let an undo index refer to a layer that clearLayers removed.
				canvasView.clearLayers();
				layerCounter = -1;
				stackIds.clear();
				stackIds = new HashMap();
				undoStack.clear();
				redoStack.clear();
				bgHistory.clear();
				poetryUndo.clear();
				line1Layers.clear();
				line2Layers.clear();
				line3Layers.clear();
				line4Layers.clear();
				bgRedo.clear();
				poetryRedo.clear();
				line1Redo.clear();
				line2Redo.clear();
				line3Redo.clear();
				line4Redo.clear();

				currentColor = Color.RED;
				finish();
			}
		}

		return false;
	}

	/**
	 * Each of the five text fields opens a keyboard on touch, chosen by the KEYBOARD_CHECK_KEY
	 * preference, which defaults to true. When it is false, the flipper is emptied and the field
	 * is made focusable so the system keyboard can be used. When true, any in-app keyboard already
	 * open is removed, a new TextEditor is built into the flipper for that field, and the flipper
	 * slides in with its shown flag set. The main field uses toolFlipper and mainKeyboardShown;
	 * the four popup fields share popupFlipper and popupKeyboardShown.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {

		switch (view.getId()) {

		case R.id.nameEditText:

			boolean inAppKeyboard = prefs.getBoolean(
					ImageResizer.KEYBOARD_CHECK_KEY, true);
			if (!inAppKeyboard) {
				toolFlipper.removeAllViews();

				textInput.setFocusable(true);
				textInput.setFocusableInTouchMode(true);
			} else {
				textInput.setFocusableInTouchMode(true);
				if (ImageResizer.mainKeyboardShown) {
					toolFlipper.removeAllViews();
				}
				new TextEditor(Photo_Text_Activity.this, textInput, toolFlipper,
						null);
				toolFlipper.setAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.botton_in));
				toolFlipper.setVisibility(View.VISIBLE);
				ImageResizer.mainKeyboardShown = true;
			}
			break;
		case R.id.popUpEditTxt1:

			inAppKeyboard = prefs.getBoolean(ImageResizer.KEYBOARD_CHECK_KEY,
					true);
			if (!inAppKeyboard) {
				popupFlipper.removeAllViews();

				popupEditText1.setFocusable(true);
				popupEditText1.setFocusableInTouchMode(true);
			} else {
				popupEditText1.setFocusableInTouchMode(true);
				// Views from a keyboard opened for another popup field are removed before the new
				// TextEditor is built for this one.
				if (ImageResizer.popupKeyboardShown) {
					popupFlipper.removeAllViews();
				}
				new TextEditor(Photo_Text_Activity.this, popupEditText1,
						popupFlipper, null);
				popupFlipper.setAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.botton_in));
				popupFlipper.setVisibility(View.VISIBLE);
				ImageResizer.popupKeyboardShown = true;
			}
			break;

		case R.id.popUpEditTxt2:

			inAppKeyboard = prefs.getBoolean(ImageResizer.KEYBOARD_CHECK_KEY,
					true);
			if (!inAppKeyboard) {
				popupFlipper.removeAllViews();

				popupEditText2.setFocusable(true);
				popupEditText2.setFocusableInTouchMode(true);
			} else {
				popupEditText2.setFocusableInTouchMode(true);
				if (ImageResizer.popupKeyboardShown) {
					popupFlipper.removeAllViews();
				}
				new TextEditor(Photo_Text_Activity.this, popupEditText2,
						popupFlipper, null);
				popupFlipper.setAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.botton_in));
				popupFlipper.setVisibility(View.VISIBLE);
				ImageResizer.popupKeyboardShown = true;
			}
			break;

		case R.id.popUpEditTxt3:

			inAppKeyboard = prefs.getBoolean(ImageResizer.KEYBOARD_CHECK_KEY,
					true);
			if (!inAppKeyboard) {
				popupFlipper.removeAllViews();

				popupEditText3.setFocusable(true);
				popupEditText3.setFocusableInTouchMode(true);
			} else {
				popupEditText3.setFocusableInTouchMode(true);
				if (ImageResizer.popupKeyboardShown) {
					popupFlipper.removeAllViews();
				}
				new TextEditor(Photo_Text_Activity.this, popupEditText3,
						popupFlipper, null);
				popupFlipper.setAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.botton_in));
				popupFlipper.setVisibility(View.VISIBLE);
				ImageResizer.popupKeyboardShown = true;
			}
			break;

		case R.id.popUpEditTxt4:

			inAppKeyboard = prefs.getBoolean(ImageResizer.KEYBOARD_CHECK_KEY,
					true);
			if (!inAppKeyboard) {
				popupFlipper.removeAllViews();

				popupEditText4.setFocusable(true);
				popupEditText4.setFocusableInTouchMode(true);
			} else {
				popupEditText4.setFocusableInTouchMode(true);
				if (ImageResizer.popupKeyboardShown) {
					popupFlipper.removeAllViews();
				}
				new TextEditor(Photo_Text_Activity.this, popupEditText4,
						popupFlipper, null);
				popupFlipper.setAnimation(AnimationUtils.loadAnimation(
						Photo_Text_Activity.this, R.anim.botton_in));
				popupFlipper.setVisibility(View.VISIBLE);
				ImageResizer.popupKeyboardShown = true;
			}
			break;
		}

		// Returning false leaves the touch unconsumed, so the EditText still handles it as usual,
		// such as placing the cursor.
		return false;
	}

}
