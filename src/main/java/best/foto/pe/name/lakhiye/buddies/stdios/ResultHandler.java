/*
 * Routes message codes from the background tasks to the activity. Code 0 shows threeItems, 1 shows
 * allItems and 2 shows twoItems, each only when that list is non-empty. Other codes, such as 99,
 * do nothing.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
	ResultHandler(Best_ExitActivity activity) {
		this.activity = activity;
	}
	
	final Best_ExitActivity activity;
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (activity.threeItems.size() > 0)
				activity.showThreeItems(activity.threeItems);
			break;
		case 1:
			if (activity.allItems.size() > 0)
				activity.showAllItems(activity.allItems);
			break;
		case 2:
			if (activity.twoItems.size() > 0) {
				activity.showTwoItems(activity.twoItems);
				break;
			} 
		}
	}
}
