/*
 * Makes runtime permission requests for four groups: storage, contacts, phone and location. Each
 * static check method collects the group's permissions not yet granted and asks for all of them in
 * one system request under its own code. It returns false while that request is pending, or true
 * when nothing was missing. The answer must be passed, with the same code, to
 * onRequestPermissionsResult. That method shows either a rationale dialog whose OK button runs the
 * check again or a settings toast. For a fully granted storage group, it goes on to a HomeActivity
 * action.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
	/**
	 * Builds the dialog on HomeActivity.appContext, not on the caller's context. OK and Cancel
	 * share the same listener, which tells them apart by the button id.
	 */
	private void showRationaleDialog(final String Message, final DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(HomeActivity.appContext)
				.setMessage(Message)
				.setPositiveButton("OK", listener)
				.setNegativeButton("Cancel", listener)
				.create().show();

	}

	/**
	 * The distinct codes 100 to 103 let onRequestPermissionsResult route each answer to its group,
	 * and any other code is ignored.
	 */
	private static final int CONTACTS_REQUEST_CODE = 100;
	private static final int PHONE_REQUEST_CODE = 101;
	private static final int LOCATION_REQUEST_CODE = 102;
	private static final int STORAGE_REQUEST_CODE = 103;
	/**
	 * Example: with write granted and read not, the list becomes [READ_EXTERNAL_STORAGE], a
	 * request goes out under 103, and the method returns false.
	 */
	public static boolean checkStoragePermission(final Context context) {
		final int PermissionCheck1 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		final int PermissionCheck2 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.READ_EXTERNAL_STORAGE);
		final List<String> listPermissionsNeeded = new ArrayList<String>();
		if (PermissionCheck1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (PermissionCheck2 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		// An empty list means every permission is held, so no request is made and the context is
		// never cast.
		if (!listPermissionsNeeded.isEmpty()) {
			// The cast throws ClassCastException if context is not an Activity. requestPermissions
			// returns at once, and the answer arrives later through the result callback.
			android.support.v4.app.ActivityCompat.requestPermissions((Activity) context,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					STORAGE_REQUEST_CODE);
			// False means the permissions were asked for, not refused, so the caller must wait for
			// the result callback.
			return false;
		}
		return true;
	}
	/**
	 * Same pattern for READ_CONTACTS alone, under code 100.
	 */
	public static boolean checkContactsPermission(final Context context) {
		final int PermissionCheck1 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.READ_CONTACTS);
		final List<String> listPermissionsNeeded = new ArrayList<String>();
		if (PermissionCheck1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			android.support.v4.app.ActivityCompat.requestPermissions((Activity) context,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					CONTACTS_REQUEST_CODE);
			return false;
		}
		return true;
	}
	/**
	 * Checks four phone permissions, and only the missing ones go into the single request under
	 * code 101.
	 */
	public static boolean checkPhonePermissions(final Context context) {
		final int PermissionCheck1 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.READ_PHONE_STATE);
		final int PermissionCheck2 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.READ_CALL_LOG);
		final int PermissionCheck3 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.CALL_PHONE);
		final int PermissionCheck4 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.PROCESS_OUTGOING_CALLS);
		final List<String> listPermissionsNeeded = new ArrayList<String>();
		if (PermissionCheck1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (PermissionCheck2 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_CALL_LOG);
		}
		if (PermissionCheck3 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
		}
		if (PermissionCheck4 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			android.support.v4.app.ActivityCompat.requestPermissions((Activity) context,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					PHONE_REQUEST_CODE);
			return false;
		}
		return true;
	}

	/**
	 * Same pattern for coarse and fine location, under code 102.
	 */
	public static boolean checkLocationPermissions(final Context context) {
		final int PermissionCheck1 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.ACCESS_COARSE_LOCATION);
		final int PermissionCheck2 = android.support.v4.content.ContextCompat.checkSelfPermission
				(context, Manifest.permission.ACCESS_FINE_LOCATION);
		final List<String> listPermissionsNeeded = new ArrayList<String>();
		if (PermissionCheck1 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		}
		if (PermissionCheck2 != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			android.support.v4.app.ActivityCompat.requestPermissions((Activity) context,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
					LOCATION_REQUEST_CODE);
			return false;
		}
		return true;
	}
	/**
	 * Expects the code, permission names and grant results exactly as the system delivered them
	 * for a request made by one of the check methods.
	 */
	public void onRequestPermissionsResult(final Context context, final int requestCode, final String[] permissions, final int[] grantResults) {
		// Rebuilt in each case, so nothing carries over between calls.
		Map<String, Integer> perms;
		switch (requestCode) {
			// A denial shows the rationale dialog when the system says a rationale is due. When
			// the system returns false, as it does after the user chose not to be asked again,
			// only the settings toast appears.
			case CONTACTS_REQUEST_CODE:
				// Pre-filling each group member as granted serves two purposes. Members left out
				// of the request because they were already held count as granted, and get never
				// returns null, which would throw on unboxing.
				perms = new HashMap<String, Integer>();
				perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
				// An empty result array means the request was cancelled or interrupted, and then
				// nothing is shown.
				if (grantResults.length > 0) {
					// Overwrites the defaults with the real answers, reading permissions and
					// grantResults as parallel arrays of equal length.
					for (int i = 0; i < permissions.length; i++)
						perms.put(permissions[i], grantResults[i]);
					// Check for READ_CONTACTS
					if (perms.get(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
						// Check for Rationale Option
						if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
								Manifest.permission.READ_CONTACTS))
							showRationaleDialog("Storage Permission required for this app", new ContactsRationaleListener(this, context));
						else
							Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG)
									.show();
					}
				}
				break;
			// Denial of any one of the four phone permissions triggers the rationale check, and a
			// rationale due for any one of them is enough to show the dialog.
			case PHONE_REQUEST_CODE:
				perms = new HashMap<String, Integer>();
				perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.PROCESS_OUTGOING_CALLS, PackageManager.PERMISSION_GRANTED);
				if (grantResults.length > 0) {
					for (int i = 0; i < permissions.length; i++)
						perms.put(permissions[i], grantResults[i]);
					// Check for the phone permissions
					if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
							perms.get(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED ||
							perms.get(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
							perms.get(Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED) {
						// Check for Rationale Option
						if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
								Manifest.permission.READ_PHONE_STATE) ||
								android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
										Manifest.permission.READ_CALL_LOG) ||
								android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
										Manifest.permission.CALL_PHONE) ||
								android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
										Manifest.permission.PROCESS_OUTGOING_CALLS))
							showRationaleDialog("Storage Permission required for this app", new PhoneRationaleListener(this, context));
						else
							Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG)
									.show();
					}
				}
				break;
			// Example: if only fine location was requested and denied, the map is {COARSE: 0,
			// FINE: -1}, so the denial branch runs even though coarse was already held.
			case LOCATION_REQUEST_CODE:
				perms = new HashMap<String, Integer>();
				perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
				if (grantResults.length > 0) {
					for (int i = 0; i < permissions.length; i++)
						perms.put(permissions[i], grantResults[i]);
					// Check for the location permissions
					if (perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
							perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						// Check for Rationale Option
						if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
								Manifest.permission.ACCESS_COARSE_LOCATION) ||
								android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
										Manifest.permission.ACCESS_FINE_LOCATION))
							showRationaleDialog("Storage Permission required for this app", new LocationRationaleListener(this, context));
						else
							Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG)
									.show();
					}
				}
				break;
			// Storage is the only group with a follow-up step on success.
			case STORAGE_REQUEST_CODE:
				perms = new HashMap<String, Integer>();
				perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
				// The else branch is reached only when both storage permissions are now granted.
				// The follow-up is chosen from HomeActivity.isVisible as it stands when the result
				// arrives, not when the request was made.
				if (grantResults.length > 0) {
					for (int i = 0; i < permissions.length; i++)
						perms.put(permissions[i], grantResults[i]);
					// Check for the storage permissions
					if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
							perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
						// Check for Rationale Option
						if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
								Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
								android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
										Manifest.permission.READ_EXTERNAL_STORAGE))
							showRationaleDialog("Storage Permission required for this app", new StorageRationaleListener(this, context));
						else
							Toast.makeText(context, "Go to settings and enable permissions", Toast.LENGTH_LONG)
									.show();
					}
					else{
						if(HomeActivity.isVisible)
							HomeActivity.openPhotoText();
						else if(!HomeActivity.isVisible){
							HomeActivity.openMyWork();
						}
					}
				}
				break;
			// Codes not issued by this helper fall here and are ignored.
			default:
				break;
		}
	}
}
