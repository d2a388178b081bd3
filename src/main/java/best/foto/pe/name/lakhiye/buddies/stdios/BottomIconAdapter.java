/*
 * Fills each list cell with a PhotoItem's image and name, reusing recycled cell views through a
 * holder kept in each view's tag. The holder lives on the shared HomeActivity field viewHolder
 * rather than in a local, and images load through that activity's imageLoader.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

class BottomIconAdapter extends ArrayAdapter {
    Context context;
    ArrayList items = new ArrayList();
    int layoutResId;
    final HomeActivity activity;

    public BottomIconAdapter(HomeActivity activity, Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.layoutResId = textViewResourceId;
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The cast requires an Activity context, or this line throws ClassCastException.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            // Each getView call overwrites the holder the previous call left on the activity
            // field.
            activity.viewHolder = new BottomViewHolder();
            activity.viewHolder.imageView = convertView.findViewById(R.id.bottom_icon);
            activity.viewHolder.titleView = convertView.findViewById(R.id.bottom_name);
            convertView.setTag(activity.viewHolder);
        } else {
            activity.viewHolder = (BottomViewHolder) convertView.getTag();
        }

        // items is the list passed to the constructor, and every element read here must be a
        // PhotoItem.
        PhotoItem item = (PhotoItem) this.items.get(position);
        activity.imageLoader.displayImage(item.getImagePath(), activity.viewHolder.imageView);
        activity.viewHolder.titleView.setText(item.getName());
        return convertView;
    }
}
