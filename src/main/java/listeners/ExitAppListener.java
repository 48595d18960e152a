/*
 * Exit button: plays the click sound, closes popupDialog, then finishes the dashboard and every
 * activity beneath it sharing its task affinity.
 */
package listeners;

import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class ExitAppListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public ExitAppListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.popupDialog.dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
