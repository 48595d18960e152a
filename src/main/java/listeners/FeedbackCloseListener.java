package listeners;

import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

/**
 * Close button of the feedback dialog; popupDialog and closeButton must already be set by
 * FeedbackOpenListener.
 */
public class FeedbackCloseListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public FeedbackCloseListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.closeButton.startAnimation(activity.zoomInAnimation);
        activity.popupDialog.dismiss();
    }
}
