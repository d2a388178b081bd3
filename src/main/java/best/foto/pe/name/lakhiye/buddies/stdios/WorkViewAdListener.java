/*
 * When the interstitial on the my-work list closes, opens Activity_MyWorkView with the selected
 * item's path as the extra "imgPath", then calls finishWork. selectedPosition must already index
 * into items, and a failed load does nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class WorkViewAdListener extends AdListener {
	WorkViewAdListener(final Activity_MyWork activity) {
		work = activity;
	}
	final Activity_MyWork work;
	@Override
	public void onAdClosed() {
		final Intent intent = new Intent(work, Activity_MyWorkView.class);
		intent.putExtra("imgPath", work.items.get(work.selectedPosition)
				.getPath());
		work.startActivity(intent);
		work.finishWork();
	}
	
	@Override
	public void onAdFailedToLoad(final int error) {
	
	}
	
}
