/*
 * Shows the picture whose path arrives in the imgPath extra, and offers sharing and deletion.
 * onCreate decodes the file straight into the image view and gives the WhatsApp, Facebook and
 * Instagram buttons their own listeners. The generic share and delete buttons both come back to
 * onClick. Delete opens a confirm dialog; the share button builds an ACTION_SEND chooser that
 * carries a file URI for the path and a store link as text.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows one saved picture, with share buttons and delete.
 */
public class Activity_MyWorkView extends Activity implements View.OnClickListener {
    String imagePath;
    String shareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywork_view);
        imagePath = getIntent().getStringExtra("imgPath");
        // The share text is the app name followed by the store web address for this package.
        shareText = getResources().getString(R.string.app_name) + " : https://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName();

        ((ImageView) findViewById(R.id.imageView_myworkview)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.arrow).setOnClickListener(new ViewBackListener(this));
        findViewById(R.id.ic_what).setOnClickListener(new WorkViewWhatsAppListener(this));
        findViewById(R.id.ic_face).setOnClickListener(new WorkViewFacebookListener(this));
        findViewById(R.id.ic_insta).setOnClickListener(new WorkViewInstagramListener(this));
        findViewById(R.id.ic_share).setOnClickListener(this);
        findViewById(R.id.ic_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only ic_share and ic_delete are routed here, so any id other than delete means share.
        if (view.getId() == R.id.ic_delete) {
            new WorkDeleteDialog(this).show();
        } else {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + imagePath));
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
    }
}
