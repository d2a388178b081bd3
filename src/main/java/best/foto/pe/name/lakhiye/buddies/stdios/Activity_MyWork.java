/*
 * Lists the picture files in the editor's save folder on external storage as a grid, and opens a
 * tapped one in Activity_MyWorkView. onCreate starts loading an interstitial ad, then fills items
 * from the folder and gives that same list to the grid adapter, so a grid position is also an
 * index into items. clickWorkItem takes such a position and either shows the ad or starts the
 * viewer with the file's path and closes this screen.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the pictures the editor saved; a tapped picture opens in the viewer.
 */
public class Activity_MyWork extends Activity {
    /**
     * The adapter shows this same list, and clickWorkItem reads paths from it by grid position, so
     * the two stay in step.
     */
    ArrayList<GridItem> items = new ArrayList<GridItem>();
    int selectedPosition;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork);
        findViewById(R.id.arrow).setOnClickListener(new MyWorkBackClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new WorkViewAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The editor saves to this folder on external storage.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.account_name)
                + "/" + getString(R.string.Folder_name)).listFiles();
        // listFiles returns null when the folder is missing or cannot be read. Then items stays
        // empty and the empty view is shown.
        if (files != null) {
            // Files sort by path name, so a.png comes before b.png and b.png sits at position 1.
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped and only plain files become cells.
                if (file.isFile()) {
                    items.add(new GridItem(file.getName(), file.getPath()));
                }
            }
        }

        GridView gridView = findViewById(R.id.mywork_gridView);
        gridView.setAdapter(new GridImageAdapter(this, R.layout.mywork_grid_item, items));
        gridView.setOnItemClickListener(new WorkItemClickListener(this));
        // Only this line makes the empty view visible; otherwise it keeps the visibility set in
        // the layout.
        if (items.isEmpty()) {
            findViewById(R.id.mywork_noimage).setVisibility(View.VISIBLE);
        }
    }

    void clickWorkItem(int position) {
        // A loaded interstitial is shown first; its listener opens the viewer when it closes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, Activity_MyWorkView.class);
            intent.putExtra("imgPath", items.get(position).getPath());
            startActivity(intent);
            // The grid is closed once the viewer has been started.
            finishWork();
        }
    }

    void finishWork() {
        finish();
    }
}
