/*
 * Launches PrivacyActivity from the more menu after stopping other animations, zooming the privacy
 * icon and playing the click sound; menuDialog is left as it is.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.PrivacyActivity;

/**
 * Privacy icon in the more-menu popup; privacyImage must be set by MoreMenuListener first.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public PrivacyClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.privacyImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        Intent i = new Intent(activity, PrivacyActivity.class);
        // The dashboard is not finished, so pressing back returns to it.
        activity.startActivity(i);
    }
}
