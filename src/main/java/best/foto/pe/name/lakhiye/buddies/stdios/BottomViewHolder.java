/*
 * Caches one cell's icon and title views for reuse across recycled rows.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.widget.ImageView;
import android.widget.TextView;

class BottomViewHolder {
    ImageView imageView;
    TextView titleView;
}
