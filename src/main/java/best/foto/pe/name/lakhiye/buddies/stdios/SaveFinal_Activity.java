/*
 * Shows a saved image and offers ways to share it. onCreate builds the screen, reads the image
 * path from the "pathimage" extra and wires the share buttons to listener classes. It then sets up
 * a banner ad and an interstitial. Going back finishes any open HomeActivity and
 * Photo_Text_Activity, then either shows the interstitial or starts a new HomeActivity.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SaveFinal_Activity extends AppCompatActivity {
    ImageView shareIcon;
    InterstitialAd interstitialAd;
    ImageView previewImage;
    String imagePath;
    String shareText;
    Toolbar toolbar;
    TextView title;
    ImageView whatsApp, facebook, insta;

    /**
     * Must run after setContentView, since it finds the banner view in the inflated layout.
     */
    private  void setupAds()
    {
        AdView mAdView = findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        interstitialAd.setAdListener(new MyWorkAdListener(this));

        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar(){

        toolbar = findViewById(R.id.mainTool);
        title = findViewById(R.id.toolbar_title);
        title.setText("Share Photo with Name");
        title.setTextSize(22);

        findViewById(R.id.arrow).setOnClickListener(new BackPressListener(this));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these lines
        // must stay after it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }
    private void setupViews() {
        // Any exception while building the screen is printed and swallowed, leaving the activity
        // open with whatever views were already set.
        try {
            setContentView(R.layout.activity_save_final);

            setupToolbar();

            previewImage = findViewById(R.id.iv_image);

            Intent intent = getIntent();
            imagePath = intent.getStringExtra("pathimage");

            // decodeFile returns null when the file is missing or unreadable, which leaves the
            // preview empty.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            previewImage.setImageBitmap(bitmap);


            // Joins the app name, a fixed phrase and a store URL ending in this app's package
            // name.
            shareText = (new StringBuilder()).append(getResources().getString(R.string.app_name)).append(" Create By Sample Studio Apps : ").append("https://play.google.com/store/apps/details?id=").append(getApplicationContext().getPackageName()).toString();

            whatsApp = findViewById(R.id.ic_what);
            whatsApp.setOnClickListener(new WhatsAppShareListener(this));

            facebook = findViewById(R.id.ic_face);
            facebook.setOnClickListener(new FacebookShareListener(this));

            insta = findViewById(R.id.ic_insta);
            insta.setOnClickListener(new InstagramShareListener(this));

            shareIcon = findViewById(R.id.ic_share);
            shareIcon.setOnClickListener(new SaveFinalActionListener(this));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void handleBack() {

        if (HomeActivity.instance != null) {
            HomeActivity.instance.finish();
        }

        if (Photo_Text_Activity.instance != null) {
            Photo_Text_Activity.instance.finish();
        }

        // When the ad has loaded, showing it is the only step taken here, and what follows is left
        // to MyWorkAdListener. Otherwise, a new HomeActivity starts and this screen finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs first and finishes this activity before handleBack shows
        // the ad or starts home.
        super.onBackPressed();
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews must precede setupAds, which looks up the banner in the layout set there.
        setupViews();
        setupAds();
    }

    protected void shareImage() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets any app that takes images appear in the chooser.
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Shares by a raw file URI built from imagePath, so the receiving app must be able to read
        // that path.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + imagePath));
        startActivity(Intent.createChooser(sharingIntent, "My Art Effect"));
    }
}
