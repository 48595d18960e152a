/*
 * Closes the description screen on tap: stops running animations, plays the click sound, zooms the
 * back image, then finishes the activity.
 */
package listeners;

import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DescriptionActivity;

public class CloseDescriptionListener implements View.OnClickListener {
    public final DescriptionActivity activity;

    public CloseDescriptionListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.playAsset("click.mp3");
        activity.backImage.startAnimation(activity.zoomInAnimation);
        activity.finish();
        // Called after finish() so the left-in, right-out slide replaces the default exit
        // transition and reads as going back.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
