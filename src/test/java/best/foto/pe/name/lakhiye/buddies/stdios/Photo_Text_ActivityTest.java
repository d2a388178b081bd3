/*
 * Robolectric tests for the text-on-photo editor. Each test opens a fresh editor with external
 * storage mounted and the keyboard and popup flags reset, types lines on the in-app keyboard, then
 * checks the layer lists, the undo stack, toasts and the drawn canvas. The drawing checks go
 * through pixels, which renders the editPhoto view into a bitmap and counts near-matches of a
 * colour in a band of rows, so where a layer sits is judged by where its colour lands. The static
 * flags on ImageResizer outlive a single test, which is why the @Before hook clears them first.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Photo_Text_ActivityTest {
    Photo_Text_Activity editor;

    @Before
    public void openEditor() {
        // These static flags survive between tests in the same JVM; clearing them keeps one test's
        // open keyboard or popup from changing the next test.
        ImageResizer.mainKeyboardShown = ImageResizer.popupKeyboardShown = ImageResizer.editPopupShown = false;
        // Set before the editor is built; tests that need another state change it and then build a
        // new editor.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor = Robolectric.buildActivity(Photo_Text_Activity.class).setup().get();
    }

    static void touch(View view, int action, float x, float y) {
        // A single event with down time 0 and meta state 0, so callers send down, move and up as
        // separate calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    void click(int id) {
        editor.findViewById(id).performClick();
    }

    /** Types a line on the in-app keyboard and presses OK. */
    void addLine(int... keys) {
        // A touch down on the field brings up the in-app keyboard before its keys are clicked.
        touch(editor.findViewById(R.id.nameEditText), MotionEvent.ACTION_DOWN, 5, 5);
        for (int key : keys) {
            click(key);
        }
        click(R.id.okTxtBtn1);
    }

    String typed() {
        return ((EditText) editor.findViewById(R.id.nameEditText)).getText().toString();
    }

    /** Counts the pixels of the canvas, in the given rows, that are of the given colour. */
    int pixels(int colour, int fromRow, int toRow) {
        View canvas = editor.findViewById(R.id.editPhoto);
        // The bitmap takes the view's laid-out size, so the row bounds passed in must stay below
        // its height.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = fromRow; y < toRow; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel counts when the summed channel distance is under 60. For example,
                // (250,10,5) against red (255,0,0) gives 5+10+5=20 and counts, while pure blue
                // against red gives 255+0+255=510 and does not. Alpha is ignored.
                count += Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                        + Math.abs(Color.blue(p) - Color.blue(colour)) < 60 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void typedLineIsDrawnAsALayerAndTheFieldEmpties() {
        touch(editor.findViewById(R.id.nameEditText), MotionEvent.ACTION_DOWN, 5, 5);
        click(R.id.xH);
        click(R.id.xI);
        click(R.id.xSpace);
        // Space and then back removes the space, leaving HI, and the counter then reads 2.
        click(R.id.xBack);
        assertEquals("HI", typed());
        assertEquals("2", editor.charCounter.getText().toString());
        click(R.id.okTxtBtn1);
        assertEquals("HI", editor.line1Layers.get(0).text);
        assertEquals("", typed());
        // Red in the top 100 rows shows the first line is drawn there in the starting colour.
        assertTrue(pixels(Color.RED, 0, 100) > 50);
    }

    @Test
    public void anEmptyFieldAndAFifthLineAreRefused() {
        // With the field empty, OK adds nothing and shows a toast.
        click(R.id.okTxtBtn1);
        assertEquals("No Text Enter..", ShadowToast.getTextOfLatestToast());
        // Five lines of A: four are accepted, and the fifth is refused with its A left in the
        // field.
        for (int line = 0; line < 5; line++) {
            addLine(R.id.xA);
        }
        assertEquals("you write only four line poetry..", ShadowToast.getTextOfLatestToast());
        assertEquals(4, editor.undoStack.size());
        assertEquals("A", typed());
    }

    @Test
    public void popupRedrawsOnlyAChangedLine() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        addLine(R.id.xT, R.id.xW, R.id.xO);
        click(R.id.txtBtn);
        assertTrue(ImageResizer.editPopupShown);
        // The popup holds one field per line, and the third field stays hidden when there are only
        // two lines.
        assertEquals("TWO", editor.popupEditText2.getText().toString());
        assertEquals(View.GONE, editor.popupEditText3.getVisibility());
        editor.popupEditText2.setText("two");
        click(R.id.popupOkButton);
        // Editing only line two leaves line1Layers at one entry. Line2Layers then holds two
        // entries, with the edited text in the newer one at index 1.
        assertEquals(1, editor.line1Layers.size());
        assertEquals("two", editor.line2Layers.get(1).text);
        assertEquals(View.GONE, editor.tipLayout.getVisibility());
        assertFalse(ImageResizer.editPopupShown);
    }

    @Test
    public void aTapOnThePopupDoesNotReachTheUndoButtonUnderIt() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        click(R.id.txtBtn);
        // Runs delayed tasks so the popup is shown and laid out before the undo button's window
        // position is read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        int[] at = new int[2];
        editor.findViewById(R.id.undoBtn).getLocationInWindow(at);
        View window = editor.getWindow().getDecorView();
        // Down and up at a point inside the undo button go to the window root, so the topmost view
        // gets them first. The undo stack and layers staying at one show that the popup took the
        // tap.
        touch(window, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(window, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5);
        ShadowLooper.idleMainLooper();
        assertEquals(1, editor.undoStack.size());
        assertEquals(1, editor.line1Layers.size());
    }

    @Test
    public void colourPickerOkRedrawsTheLinesInThatColour() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        addLine(R.id.xT, R.id.xW, R.id.xO);
        click(R.id.fontColorBtn);
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Sets the picker's colour directly instead of by touch.
        dialog.colorPicker.setColor(Color.BLUE);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, editor.line2Layers.size());
        // No red in the band of the first two lines and blue in the second line's band show that
        // both lines were redrawn.
        assertEquals(0, pixels(Color.RED, 0, 200));
        assertTrue(pixels(Color.BLUE, 100, 200) > 50);
        assertEquals(Color.BLUE, editor.currentColor);
    }

    @Test
    public void undoThenRedoRestoresALayer() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        click(R.id.undoBtn);
        // Undoing the only layer clears red from the first line's band, and a second undo has
        // nothing left to undo.
        assertEquals(0, pixels(Color.RED, 0, 100));
        click(R.id.undoBtn);
        assertEquals("No step for Undo", ShadowToast.getTextOfLatestToast());
        click(R.id.redoBtn);
        assertTrue(pixels(Color.RED, 0, 100) > 50);
        assertEquals("ONE", editor.line1Layers.get(0).text);
    }

    @Test
    public void aNewLineAfterAnUndoLeavesNothingToRedo() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        click(R.id.undoBtn);
        // Adding a line after an undo empties the redo history, and the new line takes the freed
        // first-line slot.
        addLine(R.id.xT, R.id.xW, R.id.xO);
        click(R.id.redoBtn);
        assertEquals("No step for Redo", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.line1Layers.size());
        assertEquals("TWO", editor.line1Layers.get(0).text);
    }

    @Test
    public void colourRingFollowsALaterSize() {
        click(R.id.fontColorBtn);
        ColorPicker picker = ((ColorPickerDialog) ShadowAlertDialog.getLatestAlertDialog()).colorPicker;
        // Lays out large and then small. The ring path's bounds must fit the second size, so the
        // ring is rebuilt on each layout, not only on the first.
        picker.layout(0, 0, 400, 400);
        picker.layout(0, 0, 200, 200);
        RectF bounds = new RectF();
        picker.ringPath.computeBounds(bounds, true);
        assertTrue(bounds.right <= 200 && bounds.bottom <= 200);
    }

    @Test
    public void resetClearsEveryLayer() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        click(R.id.resetBtn);
        // Confirms the reset dialog; idling runs anything the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pixels(Color.RED, 0, 100));
        assertTrue(editor.undoStack.isEmpty() && editor.line1Layers.isEmpty());
        // A second reset with nothing left shows the noitem string.
        click(R.id.resetBtn);
        assertEquals(editor.getString(R.string.noitem), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void draggingMovesALayer() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        View canvas = editor.findViewById(R.id.editPhoto);
        // Drags from y 40, inside the first line's red band, down to y 190. Afterwards rows 0 to
        // 150 hold no red and rows 150 to 250 do.
        touch(canvas, MotionEvent.ACTION_DOWN, canvas.getWidth() / 2f, 40);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, 190);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth() / 2f, 190);
        assertEquals(0, pixels(Color.RED, 0, 150));
        assertTrue(pixels(Color.RED, 150, 250) > 50);
    }

    @Test
    public void menuHidesAndShows() {
        click(R.id.arrowDown);
        assertEquals(View.GONE, editor.findViewById(R.id.menuView111).getVisibility());
        click(R.id.arrowUp);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.menuView111).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.arrowUp).getVisibility());
    }

    @Test
    public void backFirstClosesTheKeyboardPanelAndSystemKeySwitchesToTheSystemKeyboard() {
        View field = editor.findViewById(R.id.nameEditText);
        View flipper = editor.findViewById(R.id.viewFlipper);
        touch(field, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.VISIBLE, flipper.getVisibility());
        // The first back only hides the keyboard panel, and the activity stays open.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, flipper.getVisibility());
        assertFalse(editor.isFinishing());

        touch(field, MotionEvent.ACTION_DOWN, 5, 5);
        // Switches to the system keyboard. After that, touching the field brings no in-app key
        // views, and back finishes the activity.
        click(R.id.defaultKeyboard);
        touch(field, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(null, editor.findViewById(R.id.xA));
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void withoutExternalStorageSaveWritesIntoTheAppsOwnFolder() {
        // Storage is switched off before a new editor is built, so that editor is set up with
        // storage unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        editor = Robolectric.buildActivity(Photo_Text_Activity.class).setup().get();
        click(R.id.nextBtn);
        // savedPath names a real file, and the same path goes to the next screen in the pathimage
        // extra.
        assertTrue(new File(editor.savedPath).isFile());
        assertEquals(editor.savedPath, shadowOf(editor).getNextStartedActivity().getStringExtra("pathimage"));
    }

    @Test
    public void aSaveThatCannotBeWrittenOpensNoShareScreen() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.account_name)
                + "/" + editor.getString(R.string.Folder_name));
        // The folder exists after the first editor's setup, since delete must succeed. Replacing
        // it with a plain file of the same name means the PNG cannot be created inside it, and the
        // editor is then rebuilt.
        assertTrue(folder.delete() && folder.createNewFile());
        editor = Robolectric.buildActivity(Photo_Text_Activity.class).setup().get();
        click(R.id.nextBtn);
        assertEquals("The picture could not be saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void saveWritesAPngAndOpensTheShareScreen() {
        addLine(R.id.xO, R.id.xN, R.id.xE);
        click(R.id.nextBtn);
        File saved = new File(editor.savedPath);
        // The PNG lands in account_name/Folder_name under external storage and has the width of
        // the canvas view.
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.account_name) + "/"
                + editor.getString(R.string.Folder_name)), saved.getParentFile());
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(editor.findViewById(R.id.editPhoto).getWidth(), picture.getWidth());
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveFinal_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(editor.savedPath, started.getStringExtra("pathimage"));
    }
}
