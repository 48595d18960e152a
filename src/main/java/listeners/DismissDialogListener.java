/*
 * Dismisses the dashboard's current popupDialog silently; unlike DialogDismissListener, no click
 * sound is played.
 */
package listeners;

import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DismissDialogListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupDialog.dismiss();
    }
}
