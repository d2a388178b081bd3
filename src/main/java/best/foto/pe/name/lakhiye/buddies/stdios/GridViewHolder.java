/*
 * Caches a grid cell's image, title and root layout views so recycled cells skip repeated lookups.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridViewHolder {
    ImageView imageView;
    TextView titleView;
    RelativeLayout itemLayout;
}
