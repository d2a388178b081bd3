/*
 * Background task that loads the activity's full source list and rebuilds allItems as a random
 * permutation of it. The drawn order is recorded in allIndexes. It then posts message 1 to
 * resultHandler, or 99 if any exception is thrown.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleAllTask extends AsyncTask<Void, Void, Void> {
	ShuffleAllTask(Best_ExitActivity activity) {
		this.activity = activity;
	}

	final Best_ExitActivity activity;

	protected Void shuffleAll(Void[] params) {
		try {
			activity.loadAllSource();
			// With an empty source, allItems keeps its previous value, but message 1 is still
			// posted.
			if (activity.allSource.size() > 0) {
				Random random = new Random();
				activity.allItems = new ArrayList<PhotoItem>(
						activity.allSource.size());
				activity.allIndexes = new ArrayList<Integer>(
						activity.allSource.size());
				// keep drawing until every index has been taken once
				int i = 0;
				// Uniform draws with repeats thrown away take longer near the end. With 4 items,
				// each draw for the last slot hits the one remaining index only one time in four.
				while (i < activity.allSource.size()) {
					int j = random.nextInt(activity.allSource.size());
					if (!activity.allIndexes.contains(Integer.valueOf(j))) {
						if (activity.allIndexes.contains(Integer.valueOf(j)))
							continue;
						activity.allIndexes.add(Integer.valueOf(j));
						PhotoItem photoItem = (PhotoItem)
								activity.allSource.get(j);
						activity.allItems.add(photoItem);
						i++;
					}
				}
			}
			activity.resultHandler.sendMessage(activity.resultHandler
					.obtainMessage(1));
		} catch (Exception e) {
			activity.resultHandler.sendMessage(activity.resultHandler
					.obtainMessage(99));
		}
		return null;
	}

	protected void finishShuffleAll(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return shuffleAll(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishShuffleAll(result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
	}
}
