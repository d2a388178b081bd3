/*
 * Click listener that asks the system for a fixed permission array under a fixed request code,
 * both set at construction. The answer arrives in RunTimePermiss's permission result callback with
 * that code.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class PermissionRequestListener
        implements android.view.View.OnClickListener {
	PermissionRequestListener(final RunTimePermiss activity,
			final String[] permissions, final int requestCode) {
		this.activity = activity;
		this.permissions = permissions;
		this.requestCode = requestCode;
	}
	final RunTimePermiss activity;
	private final String[] permissions;
	private final int requestCode;
	@Override
	public void onClick(final android.view.View v) {
		android.support.v4.app.ActivityCompat.requestPermissions(activity, permissions,
				requestCode);
	}
}
