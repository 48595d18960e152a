/*
 * Reloads the dashboard's item list from dashboardHelper on a background thread, then dismisses
 * the loading dialog and refreshes the adapter on the UI thread.
 */
package listeners;

import android.os.AsyncTask;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class LoadDataTask extends AsyncTask<Void, Void, Void> {
    public final DashboardActivity activity;

    public LoadDataTask(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        activity.items.clear();
        // A load failure is swallowed, leaving items empty because they were cleared just above.
        try {
            activity.items.addAll(activity.dashboardHelper.loadItems());
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        activity.loadingDialog.dismiss();
        super.onPostExecute(result);
        activity.contentAdapter.notifyDataSetChanged();
    }
}
