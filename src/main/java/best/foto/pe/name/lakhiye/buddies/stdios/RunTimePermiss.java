/*
 * A base activity that runs a runtime permission request and calls the subclass's
 * onPermissionGranted once every permission in it is held. checkAndRequestPermissions first
 * records a message for the request code, then either grants at once, shows a rationale snackbar
 * or asks the system. onRequestPermissionsResult either grants or shows the stored message with a
 * settings action. The code-to-message map is built in onCreate and carried through saved state.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.util.SparseIntArray;

public abstract class RunTimePermiss extends Activity {
    /**
     * Maps each request code to the string resource shown when that request is refused.
     */
    private SparseIntArray requestCodes;

    public abstract void onPermissionGranted( int requestCode );

    public void checkAndRequestPermissions( String permissions[], int requestMessageId, int requestCode ) {
        // update mapping messages from request code
        requestCodes.put( requestCode, requestMessageId );

        // check permissions granted
        int granted = 0;
        boolean showRequestRationale = false;

        for ( String permission: permissions ) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when
            // all are granted; two permissions with one denied sum to -1, and an empty array sums
            // to 0.
            granted += android.support.v4.content.ContextCompat.checkSelfPermission( this, permission );
            showRequestRationale = showRequestRationale || ActivityCompat.shouldShowRequestPermissionRationale( this, permission );
        }

        if ( granted == PackageManager.PERMISSION_GRANTED ) { // permissions all ready granted
            onPermissionGranted( requestCode );
        } else {
            // When the system wants a rationale for any of the permissions, a snackbar that stays
            // until dismissed offers a GRANT action instead of asking at once.
            if ( showRequestRationale ) { // permissions not granted
                Snackbar snackbar = Snackbar.make( findViewById( android.R.id.content ), requestMessageId, Snackbar.LENGTH_INDEFINITE );

                snackbar.setAction( "GRANT", new PermissionRequestListener( this, permissions, requestCode ) ).show();
            } else { // request permissions
				ActivityCompat.requestPermissions( this, permissions, requestCode );
            }
        }

    }

    @Override
    protected void onCreate( @android.support.annotation.Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // The map is created here, so checkAndRequestPermissions must not run before onCreate. A
        // recreated screen takes back the messages of requests still awaiting their answer.
        requestCodes = new SparseIntArray();
        Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle( "requestCodes" );
        if ( saved != null )
            for ( String code: saved.keySet() )
                requestCodes.put( Integer.parseInt( code ), saved.getInt( code ) );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        Bundle saved = new Bundle();
        for ( int i = 0; i < requestCodes.size(); i++ )
            saved.putInt( String.valueOf( requestCodes.keyAt( i ) ), requestCodes.valueAt( i ) );
        outState.putBundle( "requestCodes", saved );
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );

        int granted = 0;
        // Uses the same summing as above; an empty result, as when the request is cancelled,
        // counts as refused.
        for ( int result: grantResults )
            granted += result;

        if ( grantResults.length > 0 && granted == PackageManager.PERMISSION_GRANTED ) {
            onPermissionGranted( requestCode );
        } else {
            // Shows the message stored for this request code.
            Snackbar snackbar = Snackbar.make( findViewById( android.R.id.content ), requestCodes.get( requestCode ), Snackbar.LENGTH_INDEFINITE );

            snackbar.setAction( "ENABLE", new PermissionSettingsListener( this ) ).show();
        }

    }

}
