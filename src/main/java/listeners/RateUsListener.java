/*
 * Rate-us icon in the more menu: after the shared zoom and click sound, opens this app's details
 * page in the store app, built from getPackageName().
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class RateUsListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public RateUsListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.rateUsImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store screen from history once it is left, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No store app installed: open the store page in a browser instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
