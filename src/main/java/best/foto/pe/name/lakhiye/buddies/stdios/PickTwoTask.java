/*
 * Background task that loads the activity's two-source list and picks up to two distinct random
 * items from it. The items go into twoItems and their indexes into twoIndexes. It then sends
 * message 2 to the activity's resultHandler, or 99 if any exception is thrown. The post-execute
 * and pre-execute hooks only call the superclass.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class PickTwoTask extends AsyncTask<Void, Void, Void> {

	PickTwoTask(Best_ExitActivity activity) {
		this.activity = activity;
	}
	
	final Best_ExitActivity activity;

	protected Void pickTwo(Void[] params) {
		try {
			this.activity.loadTwoSource();
			// With an empty source, twoItems is not replaced, yet message 2 is still sent.
			if (this.activity.twoSource.size() > 0) {
				Random random = new Random();
				this.activity.twoItems = new ArrayList<PhotoItem>(2);
				this.activity.twoIndexes = new ArrayList<Integer>(2);
				// keep drawing until enough distinct indexes have been taken
				int i = 0;
				// The loop stops at min(2, size) distinct indexes. For a one-item source, every
				// draw is 0, so one item is kept. For size 4, the draws 3, 3, 0 keep 3 and 0.
				while (i < Math.min(2, this.activity.twoSource.size())) {
					int j = random
							.nextInt(this.activity.twoSource
									.size());
					if (!this.activity.twoIndexes
							.contains(Integer.valueOf(j))) {
						if (this.activity.twoIndexes
								.contains(Integer.valueOf(j)))
							continue;
						this.activity.twoIndexes.add(Integer
								.valueOf(j));
						PhotoItem photoItem = (PhotoItem)
								this.activity.twoSource.get(j);
						this.activity.twoItems.add(photoItem);
						i++;
					}
				}
			}
			this.activity.resultHandler
					.sendMessage(this.activity.resultHandler
							.obtainMessage(2));
		} catch (Exception e) {
			this.activity.resultHandler
					.sendMessage(this.activity.resultHandler
							.obtainMessage(99));
		}
		return null;
	}

	protected void finishPickTwo(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return pickTwo(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishPickTwo(result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
	}
}
