/*
 * Runs in the background to fetch app links into HomeActivity and pick up to three distinct random
 * entries from its apps list into links, recording their positions in linkIndexes. It then posts
 * message 0 to the activity's handler, which HomeHandler turns into showAppLinks, or message 99 if
 * anything throws. The post-execute step adds nothing further.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomItemsTask extends AsyncTask {
    final HomeActivity activity;


    RandomItemsTask( HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecuteResult((Void) result);
    }

    protected Void loadInBackground(Void... voids) {
        try {
            this.activity.fetchAppLinks();
            // With an empty apps list, links and linkIndexes are not reassigned, yet message 0 is
            // still sent.
            if (this.activity.apps.size() > 0) {
                Random random = new Random();
                this.activity.links = new ArrayList(3);
                this.activity.linkIndexes = new ArrayList(3);
                // Picks up to 3 distinct indices; the bound is capped at the number of apps, so
                // fewer than 3 apps still ends the loop.
                for (int i = 0; i < Math.min(3, this.activity.apps.size()); i++) {
                    boolean needScan = true;
                    while (needScan) {
                        // Draws until an unused index appears. With 5 apps and 2 and 4 taken,
                        // drawing 2 or 4 repeats the loop, while drawing 0 adds apps[0].
                        int randomNumber = random.nextInt(this.activity.apps.size());
                        if (this.activity.linkIndexes.contains(Integer.valueOf(randomNumber))) {
                            needScan = true;
                        } else {
                            needScan = false;
                        }

                        if (!this.activity.linkIndexes.contains(Integer.valueOf(randomNumber))) {
                            this.activity.linkIndexes.add(Integer.valueOf(randomNumber));
                            PhotoItem item = (PhotoItem) this.activity.apps.get(randomNumber);
                            this.activity.links.add(item);
                        }
                    }
                }
            }
            // Posting the result means showAppLinks runs in handleMessage rather than on this
            // background thread.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onPostExecuteResult(Void result) {
        super.onPostExecute(result);
    }
}
