/*
 * Adapter that fills each list row with a photo item's image and name, inflating rows when needed
 * and reusing recycled rows through a ViewHolder kept in the row's tag. The holder is stored in
 * the activity's shared viewHolder field, not a local, so each getView call overwrites it. Images
 * load through the activity's imageLoader, and every row's logo runs a pulsing scale animation.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

class ItemAdapter extends ArrayAdapter {
	final Best_ExitActivity activity;

	ArrayList items = new ArrayList();

	int layoutResourceId;

	Context context;

	public ItemAdapter(Best_ExitActivity activity,
			Context context, int layoutResourceId, ArrayList data) {
		super(context, layoutResourceId, data);
		
		this.activity = activity;
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.items = data;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row is available, so a row is inflated without
		// attaching it to parent, because the list attaches it, and its views are looked up once.
		if (convertView == null) {
			// The cast needs the context given to the constructor to be an Activity.
			LayoutInflater inflater = ((Activity) this.context)
					.getLayoutInflater();
			convertView = inflater.inflate(this.layoutResourceId, parent,
					false);

			activity.viewHolder = new ViewHolder();
			activity.viewHolder.logo = convertView
					.findViewById(R.id.imglogo);
			activity.viewHolder.name = convertView
					.findViewById(R.id.txtname);
			convertView.setTag(activity.viewHolder);
		} else {
			// For a recycled row, the holder saved in its tag is reused instead of calling
			// findViewById again.
			activity.viewHolder = (ViewHolder) convertView.getTag();
		}

		// Scales between 100% and 90% around the centre.
		Animation animation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, Animation.RELATIVE_TO_SELF,
				0.5F, Animation.RELATIVE_TO_SELF, 0.5F);

		activity.viewHolder.logo.startAnimation(animation);
		animation.setDuration(600L);
		animation.setInterpolator(new LinearInterpolator());
		// It repeats forever, back and forth, so the image pulses.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);

		// position indexes items, which is the same list handed to the superclass, so its count
		// matches the rows.
		PhotoItem photoItem = (PhotoItem) this.items.get(position);
		this.activity.imageLoader.displayImage(photoItem.getImagePath(), activity.viewHolder.logo);
		activity.viewHolder.name.setText(photoItem.getName());

		return convertView;
	}

	
}
