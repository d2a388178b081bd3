/*
 * Single-layer drawable that restyles itself from its view's state. When enabled and pressed, it
 * applies a light-grey lighting filter at full opacity. When only enabled, it clears the filter at
 * full opacity. When not enabled, it clears the filter and drops alpha to disabledAlpha, 100 out
 * of 255.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class StateFilterDrawable extends LayerDrawable {
	protected ColorFilter pressedFilter = new LightingColorFilter(
			Color.LTGRAY, 1);
	protected int disabledAlpha = 100;
	
	final AutoBackgroundButton button;

	public StateFilterDrawable(AutoBackgroundButton button, Drawable drawable) {
		super(new Drawable[] { drawable });
		
		this.button = button;
	}

	/**
	 * Returning true makes the framework pass state changes to onStateChange.
	 */
	public boolean isStateful() {
		return true;
	}

	protected boolean onStateChange(int[] states) {
		boolean statePressed = false;
		boolean stateEnabled = false;

		for (int state : states) {
			if (state == android.R.attr.state_enabled)
				stateEnabled = true;
			else if (state == android.R.attr.state_pressed)
				statePressed = true;
		}

		// mutate() keeps the filter and alpha changes on this drawable's own state, not on state
		// shared with other drawables from the same resource.
		mutate();

		if ((stateEnabled) && (statePressed)) {
			setColorFilter(this.pressedFilter);
			setAlpha(255);
		} else if (stateEnabled) {
			setColorFilter(null);
			setAlpha(255);
		} else {
			setColorFilter(null);
			setAlpha(this.disabledAlpha);
		}

		// The drawable asks to be redrawn so the new filter and alpha show at once.
		invalidateSelf();

		return super.onStateChange(states);
	}
}
