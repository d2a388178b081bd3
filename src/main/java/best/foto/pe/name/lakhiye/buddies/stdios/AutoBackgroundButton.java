package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button whose background is wrapped in a StateFilterDrawable, so it darkens while pressed and
 * fades when disabled.
 */
public class AutoBackgroundButton extends Button {

	public AutoBackgroundButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setBackground(Drawable background) {
		// Null passes through unwrapped, so a background can still be cleared; any other drawable
		// is wrapped.
		super.setBackground(background == null ? null : new StateFilterDrawable(this, background));
	}
}
