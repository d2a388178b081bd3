/*
 * Sets the editor's charCounter to the length of the text after each change; for example, "abc"
 * shows 3. The two earlier callbacks do nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the character counter showing the length of the typed line.
 */
class TextWatcherListener implements TextWatcher {
    final Photo_Text_Activity activity;

    TextWatcherListener(Photo_Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.charCounter.setText(String.valueOf(s.length()));
    }
}
