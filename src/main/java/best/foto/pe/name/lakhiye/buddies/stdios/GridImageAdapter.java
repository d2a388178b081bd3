/*
 * Fills a grid with GridItem cells. Each cell shows the item's title and loads the image at the
 * item's file path through the Universal Image Loader singleton, with a gallery placeholder shown
 * while loading and on failure. Recycled cells reuse a GridViewHolder kept in the view's tag, and
 * every cell is sized to full width and a third of the screen height.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class GridImageAdapter extends ArrayAdapter {
    private Context context;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private ArrayList items = new ArrayList();
    ImageLoader loader;
    private int layoutResId;

    public GridImageAdapter(Context context, int layoutResourceId, ArrayList items) {
        super(context, layoutResourceId, items);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // One placeholder drawable serves both the loading and failed states.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
        // The singleton is initialised with the library's default configuration each time an
        // adapter is constructed.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            // The cast requires an Activity context for the layout inflater.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            holder = new GridViewHolder();
            holder.titleView = convertView.findViewById(R.id.text);
            holder.imageView = convertView.findViewById(R.id.mywork_grid_image);
            holder.itemLayout = convertView.findViewById(R.id.layout_grid_item);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // Every element of items must be a GridItem.
        GridItem item = (GridItem) this.items.get(position);
        holder.titleView.setText(item.getTitle());
        try {
            this.imageLoader.displayImage("file://" + item.getPath(), holder.imageView, this.displayOptions, new GridImageLoadListener(this));
            // Integer division sets the height: a 1920-pixel-high screen gives 640-pixel cells,
            // and 2000 gives 666.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        } catch (Exception e) {
            // The same size is applied if displayImage throws, so every cell keeps one height
            // either way.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        }
        return convertView;
    }
}
