/*
 * Share icon in the more menu: sends a plain-text invitation holding the app's store link, built
 * from getPackageName(), through a chooser titled Share App.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class ShareAppListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public ShareAppListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.shareImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Invite you to install this app : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the intent in a chooser shows the app list every time, even when a default
        // handler exists.
        activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
    }
}
