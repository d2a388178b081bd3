/*
 * Builds an on-screen keyboard from R.layout.keyboard, adds it to the flipper, and makes this
 * object the click listener of every key. Each click edits the EditText at its selection. xBack
 * deletes, while xSpace and the letter keys replace the selection with their text. defaultKeyboard
 * turns the in-app keyboard off in preferences, empties the flipper and brings up the system
 * keyboard. The optional keyListener hears each key after the edit is done.
 */
package best.foto.pe.name.lakhiye.buddies.stdios.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewFlipper;

import best.foto.pe.name.lakhiye.buddies.stdios.R;
import best.foto.pe.name.lakhiye.buddies.stdios.a.ImageResizer;

/**
 * The in-app keyboard: a panel shown in the flipper that types into the given EditText. Letter keys
 * type their own label; defaultKeyboard switches the user to the system keyboard for good.
 */
public class TextEditor implements View.OnClickListener {
    final Context context;
    final EditText editText;
    final ViewFlipper flipper;
    /** Told of every key after it is handled, when given. */
    final View.OnClickListener keyListener;

    public TextEditor(Context context, EditText editText, ViewFlipper flipper, View.OnClickListener keyListener) {
        this.context = context;
        this.editText = editText;
        this.flipper = flipper;
        this.keyListener = keyListener;
        // Inflated with the flipper as the layout parent but not attached, so addView below
        // attaches it only once.
        ViewGroup panel = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.keyboard, flipper, false);
        // The layout must be two levels deep: each child of the panel is a row ViewGroup, and its
        // children are the keys.
        for (int row = 0; row < panel.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) panel.getChildAt(row);
            for (int key = 0; key < keys.getChildCount(); key++) {
                keys.getChildAt(key).setOnClickListener(this);
            }
        }
        flipper.addView(panel);
    }

    @Override
    public void onClick(View key) {
        // A selection index can be -1 when there is no cursor. Clamping it to 0 sends typing to
        // the start of the text.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        int id = key.getId();
        if (id == R.id.xBack) {
            // With a selection, backspace removes all of it. Without one, it deletes the single
            // character before the cursor: "abc" with the cursor at 3 becomes "ab". At 0 nothing
            // happens.
            if (start != end) {
                // min and max are needed because start can exceed end when the selection runs
                // backwards.
                editText.getText().delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                editText.getText().delete(start - 1, start);
            }
        } else if (id == R.id.defaultKeyboard) {
            // Writes false under ImageResizer.KEYBOARD_CHECK_KEY in the shared preferences file.
            context.getSharedPreferences(ImageResizer.PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(ImageResizer.KEYBOARD_CHECK_KEY, false).apply();
            flipper.removeAllViews();
            flipper.setVisibility(View.GONE);
            // Both static shown flags are cleared to match the flipper, which is now hidden.
            ImageResizer.mainKeyboardShown = false;
            ImageResizer.popupKeyboardShown = false;
            // Focus is turned back on so the system keyboard has a field to type into.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Every key other than back, space and defaultKeyboard must be a Button, and its label
            // is typed over the selection. For example, "k" typed over the selected "ab" in "abc"
            // gives "kc".
            String typed = id == R.id.xSpace ? " " : ((Button) key).getText().toString();
            editText.getText().replace(Math.min(start, end), Math.max(start, end), typed);
        }
        // Runs after the edit, so the listener sees the updated text.
        if (keyListener != null) {
            keyListener.onClick(key);
        }
    }
}
