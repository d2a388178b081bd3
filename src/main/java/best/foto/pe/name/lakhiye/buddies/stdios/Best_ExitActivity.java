/*
 * Exit screen that fills three grids from the app list held by PhotoItem and handles the Yes, No
 * and Rate buttons. onCreate creates resultHandler and then starts three tasks, each handed this
 * activity. The load methods point a source at PhotoItem's list, and the show methods put a list
 * into one of the three grids. The tests expect three, two and all apps, each one distinct.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Exit screen: three grids of other apps picked from the list the home screen fetched, and the
 * confirm panel with Yes, No and Rate.
 */
public class Best_ExitActivity extends Activity implements View.OnClickListener {

    /**
     * Each grid has a source list, a picked list and an index list. The load methods replace only
     * the source.
     */
    ArrayList threeSource = new ArrayList(), threeItems = new ArrayList(), threeIndexes = new ArrayList();
    ArrayList twoSource = new ArrayList(), twoItems = new ArrayList(), twoIndexes = new ArrayList();
    ArrayList allSource = new ArrayList(), allItems = new ArrayList(), allIndexes = new ArrayList();
    /**
     * Created before the three tasks are started in onCreate.
     */
    ResultHandler resultHandler;
    ViewHolder viewHolder;
    ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Assigns the reference returned by PhotoItem.getItems() without copying it. The tests compare
     * the sources to that list by identity.
     */
    void loadThreeSource() {
        threeSource = PhotoItem.getItems();
    }

    void loadTwoSource() {
        twoSource = PhotoItem.getItems();
    }

    void loadAllSource() {
        allSource = PhotoItem.getItems();
    }

    /**
     * Each grid gets a new adapter and a click listener over the same list, so a tapped position
     * maps to the item the adapter shows there.
     */
    private void showItems(int gridId, ArrayList items) {
        GridView gridView = findViewById(gridId);
        gridView.setAdapter(new ItemAdapter(this, this, R.layout.exit_playstore_item, items));
        gridView.setOnItemClickListener(new LinkItemClickListener(this, items));
    }

    void showThreeItems(ArrayList items) {
        showItems(R.id.youlike_gridlist, items);
    }

    void showTwoItems(ArrayList items) {
        showItems(R.id.recomoded_gridlist, items);
    }

    void showAllItems(ArrayList items) {
        showItems(R.id.awesome_gridlist, items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        resultHandler = new ResultHandler(this);

        findViewById(R.id.btnYes).setOnClickListener(this);
        // No is handled by HomeClickListener, while Yes and Rate both come to onClick.
        findViewById(R.id.btnNo).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.btnRate).setOnClickListener(this);

        new PickThreeTask(this).execute();
        new PickTwoTask(this).execute();
        new ShuffleAllTask(this).execute();
    }

    @Override
    public void onClick(View view) {
        // Yes finishes the screen, so anything else that reaches this point is Rate.
        if (view.getId() == R.id.btnYes) {
            finish();
            return;
        }
        // openStorePage tries the market URI first, then the web address. It throws only when the
        // web fallback fails too, and that case is caught here.
        try {
            LinkItemClickListener.openStorePage(this, getApplicationContext().getPackageName());
        } catch (ActivityNotFoundException e) {
            // Neither a store app nor a browser can open the page.
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage("No app can open the store page.").create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogDismissListener(this, dialog));
            dialog.show();
        }
    }
}
