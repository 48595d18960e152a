/*
 * Plays the click sound and dismisses whichever dialog the dashboard currently holds in
 * popupDialog.
 */
package listeners;

import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DialogDismissListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.popupDialog.dismiss();
    }
}
