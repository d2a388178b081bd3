package best.foto.pe.name.lakhiye.buddies.stdios;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's image and text views so recycled rows skip repeated lookups.
 */
class ViewHolder {
	ImageView logo;
	TextView name;
}
