/*
 * The home screen. It loads a banner ad and three interstitial ads, sets up the toolbar, sends
 * camera and gallery taps to their listeners, offers a rate item in the menu and, when a network
 * is up, starts RandomItemsTask. fetchAppLinks posts this app's package name to a server and
 * parses the JSON reply into PhotoItem entries for other apps, and showAppLinks puts a given list
 * into a grid at the bottom. The static ads, context and instance are set in onCreate, so the
 * static openPhotoText and openMyWork work only after it has run.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class HomeActivity extends ActionBarActivity {

    /**
     * These are static so the static open methods can reach them; loadAds sets them during
     * onCreate.
     */
    static InterstitialAd photoInterstitial, myWorkInterstitial;
    InterstitialAd exitInterstitial;
    GridView gridView;
    TextView titleView;
    DisplayImageOptions displayOptions;
    static Context appContext;
    static HomeActivity instance;
    static boolean isVisible;
    ImageView startImage, folderImage, arrowView;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    String serverUrl = "http://www.applinks.example/home/links.php";
    ActionBar actionBar;
    /**
     * apps gathers the PhotoItem entries built by fetchAppLinks and is not cleared in this class,
     * so repeated calls add to it.
     */
    ArrayList linkIndexes, apps = new ArrayList(), links = new ArrayList();
    BottomViewHolder viewHolder;
    Handler handler = new HomeHandler(this);
    @SuppressLint("NewApi")
    String response;

    
	public boolean isNetworkAvailable() {		

        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        // Needs an active network that reports connected or connecting, available and connected;
        // with no active network the result is false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting()
                && manager.getActiveNetworkInfo().isAvailable()
                && manager.getActiveNetworkInfo().isConnected();

    }
    
    
 
    @SuppressWarnings("unchecked")
	String packageName; 
    /**
     * Does blocking HTTP on the calling thread, which Android does not allow on the main thread.
     */
    final void fetchAppLinks() { 
    	
    	DefaultHttpClient httpclient = new DefaultHttpClient(); 
    	HttpPost httppost = new HttpPost(serverUrl); 
    	try { 
    	// Add your data
    		ArrayList nameValuePairs = new ArrayList(3);                        
    		// The request body is a single form field, packagename, holding this app's package
    		// name.
    		nameValuePairs.add(new BasicNameValuePair("packagename", appContext.getPackageName().toString()));
    		httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
     
    		try { 
    	// Execute HTTP Post Request
    			HttpResponse resp=httpclient.execute(httppost);
    			HttpEntity ent=resp.getEntity();
    			response = EntityUtils.toString(ent);
    			} 
    		catch (Exception e) { 
    			e.toString();
    			}             
            // no response to parse when the request failed
            if (response == null) {
                return;
            }
            Log.i("Response : ", response);			
			JSONObject jsonobj = new JSONObject(response); 
	    	// The reply must be an object with a data array whose items each carry AppName,
	    	// PkgName and AppIcon strings; a missing key throws JSONException, which ends the loop
	    	// and keeps the items added so far.
	    	JSONArray jsonarry = jsonobj.getJSONArray("data");

	    		for(int i = 0; i < jsonarry.length(); i++){ 
	    			JSONObject jsonobject = jsonarry.getJSONObject(i); 

	    			String AppName = jsonobject.getString("AppName").toString(); 
	    			String PkgName = jsonobject.getString("PkgName").toString(); 
	    			String AppIcon = jsonobject.getString("AppIcon").toString();

	    			packageName=getApplicationContext().getPackageName().trim();
	    			// Entries for this app itself are skipped, so only other apps are listed.
	    			if (!PkgName.equals(packageName)) {
    				PhotoItem myitem=new PhotoItem();
    				// add the data in variables 
    				myitem.setName(AppName); 
    				myitem.setPackageName(PkgName); 
    				myitem.setImagePath(AppIcon);
    				apps.add(myitem);
    				// The whole list is handed to PhotoItem after each addition, so it holds every
    				// item gathered so far.
    				PhotoItem.setItems(apps);
    			}
    		}
		} catch (JSONException | IOException e) {

    	} finally {
    		// The client is made anew for each call, so its connections are closed with it.
    		httpclient.getConnectionManager().shutdown();
    	}

    } 

    private void setupToolbar() {

        // The toolbar shows its own title view, so the action bar's title and up arrow are turned
        // off.
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(this.getResources().getString(R.string.app_name));
        titleView.setTextColor(this.getResources().getColor(R.color.white));
        titleView.setTextSize(22f);

        arrowView = findViewById(R.id.arrow);
        arrowView.setVisibility(View.GONE);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Shows the interstitial when one is ready; otherwise it opens the photo text screen at once
     * through the static context.
     */
    public static void openPhotoText() {
        if (photoInterstitial.isLoaded()) {
            photoInterstitial.show();
        } else {
        	appContext.startActivity(new Intent(appContext,Photo_Text_Activity.class)); 
        }
    }

    /**
     * Makes the same choice as openPhotoText, for the saved-work screen.
     */
    public static void openMyWork() {
        if (myWorkInterstitial.isLoaded()) {
            myWorkInterstitial.show();
        } else {
        	appContext.startActivity(new Intent(appContext,Activity_MyWork.class)); 
        }
    }

    private void loadAds() {
        // BANNER AD
        AdView bannerView = findViewById(R.id.banner_ad);
        bannerView.loadAd(new AdRequest.Builder().build());

        /*// ** Interstitial for editor */
        photoInterstitial = new InterstitialAd(this);
        photoInterstitial.setAdUnitId(this.getString(R.string.interstitial));
        photoInterstitial.setAdListener(new HomeToPhotoTextAdListener(this));

        photoInterstitial.loadAd(new AdRequest.Builder().build());

        /*// ** Interstitial for exit */
        exitInterstitial = new InterstitialAd(this);
        exitInterstitial.setAdUnitId(this.getString(R.string.interstitial));
        exitInterstitial.setAdListener(new HomeExitAdListener(this));

        exitInterstitial.loadAd(new AdRequest.Builder().build());

        // ** Interstitial for my work */
        myWorkInterstitial = new InterstitialAd(this);
        myWorkInterstitial.setAdUnitId(this.getString(R.string.interstitial));
        myWorkInterstitial.setAdListener(new HomeMyWorkAdListener(this));

        myWorkInterstitial.loadAd(new AdRequest.Builder().build());
    }

    private void exitApp() {
        // Back shows the exit ad if it is ready; otherwise it goes straight to the exit screen and
        // finishes this one.
        if (exitInterstitial.isLoaded()) {
            exitInterstitial.show();
        } else {
            startActivity(new Intent(this, Best_ExitActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is also passed to a new PermissionHelper made for each call.
        new PermissionHelper().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        instance = this;
        
        loadAds();
        setupToolbar();

        startImage = findViewById(R.id.image_start);
        startImage.setOnClickListener(new CameraClickListener(this));

        folderImage = findViewById(R.id.image_folder);
        folderImage.setOnClickListener(new GalleryClickListener(this));

        appContext = this;

        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // The same placeholder shows while loading, for an empty URI and on failure; RGB_565
        // stores two bytes per pixel instead of four.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading).showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        if (isNetworkAvailable()) {
        	new RandomItemsTask(this).execute();            
		}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rate, menu);
        return true;
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean onMenuItemClick = true;
		switch (item.getItemId()) {

		case R.id.menu_like:
           Intent i;
            // The store app's market URI is tried first; if nothing handles it, the web page for
            // the same package opens instead.
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
			i = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// market app not available
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName())));
			}
			// This item returns false after handling the tap.
			onMenuItemClick = false;
			break;

		default:
			onMenuItemClick = super.onOptionsItemSelected(item);
		}
		return onMenuItemClick;
	}


    protected void reloadAds() {
        // Reloads the photo and saved-work interstitials; the exit ad is not reloaded here.
        photoInterstitial.loadAd(new AdRequest.Builder().build());

        myWorkInterstitial.loadAd(new AdRequest.Builder().build());

    }


	void showAppLinks(final ArrayList items) {
		int count = 0;
		int length = items.size();
		// count is 0 and a size is never negative, so this branch always runs, and an empty list
		// still shows the panel with an empty grid.
		if (count <= length) {
			final RelativeLayout linkLayout = findViewById(R.id.link_layout);
			linkLayout.setVisibility(View.VISIBLE);
			LayoutInflater inflater = (LayoutInflater)appContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(R.layout.best_front_link_layout, null);

			// Each call inflates and adds one more grid to the layout.
			linkLayout.addView(view);

			GridView gridView = view.findViewById(R.id.bottom_gridview);

			gridView.setAdapter(new BottomIconAdapter(this, appContext,
					R.layout.best_front_listitem, items));
			// The adapter and the click listener share the same list, so a position points to the
			// same item in both.
			gridView.setOnItemClickListener(new LinkItemClickListener(this, items));
		}
	}	

}
