/*
 * Background task that loads the activity's three-source list and picks up to three distinct
 * random items from it. The items go into the activity's threeItems field and their indexes into
 * threeIndexes. The outcome goes back through the activity's resultHandler: message 0 when the
 * work finishes, or 99 if any exception is thrown. The pre- and post-execute hooks only call the
 * superclass.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class PickThreeTask extends AsyncTask<Void, Void, Void> {

	PickThreeTask(Best_ExitActivity activity) {
		this.activity = activity;
	}

	final Best_ExitActivity activity;

	protected Void pickThree(Void[] params) {
		try {
			this.activity.loadThreeSource();
			// An empty source skips the picking and leaves threeItems as it was, but message 0 is
			// still sent.
			if (this.activity.threeSource.size() > 0) {
				Random random = new Random();
				this.activity.threeItems = new ArrayList<PhotoItem>(3);
				this.activity.threeIndexes = new ArrayList<Integer>(3);
				// keep drawing until enough distinct indexes have been taken
				int i = 0;
				// The target is min(3, size), so a two-item source yields both. Repeated draws are
				// thrown away, so for size 5 the draws 4, 1, 4, 2 keep 4, 1, 2.
				while (i < Math.min(3, this.activity.threeSource.size())) {
					int j = random
							.nextInt(this.activity.threeSource
									.size());
					if (!this.activity.threeIndexes
							.contains(Integer.valueOf(j))) {
						if (this.activity.threeIndexes
								.contains(Integer.valueOf(j)))
							continue;
						this.activity.threeIndexes.add(Integer
								.valueOf(j));
						PhotoItem photoItem = (PhotoItem)
								this.activity.threeSource.get(j);
						this.activity.threeItems.add(photoItem);
						i++;
					}
				}
			}
			this.activity.resultHandler
					.sendMessage(this.activity.resultHandler
							.obtainMessage(0));
		} catch (Exception e) {
			this.activity.resultHandler
					.sendMessage(this.activity.resultHandler
							.obtainMessage(99));
		}
		return null;
	}

	protected void finishPickThree(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return pickThree(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishPickThree(result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
	}
}
