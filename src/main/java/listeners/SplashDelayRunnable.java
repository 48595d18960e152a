/*
 * Leaves the logo screen: opens DashboardActivity, finishes the logo activity so back cannot
 * return to it, and slides the new screen in from the right.
 */
package listeners;

import android.content.Intent;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.LogoActivity;

public class SplashDelayRunnable implements Runnable {
    public final LogoActivity activity;

    public SplashDelayRunnable(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The intent is built with the base context, but the activity itself starts it.
        Intent i = new Intent(activity.getBaseContext(), DashboardActivity.class);
        activity.startActivity(i);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
