/*
 * Continue button on the result screen: clears both button animations and zooms the home label. It
 * then shows the loaded interstitial ad, or without one plays the click sound and closes the
 * screen with a slide to the right.
 */
package listeners;

import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.ResultActivity;

public class ResultContinueListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultContinueListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.homeText.clearAnimation();
        activity.playAgainText.clearAnimation();
        activity.homeText.startAnimation(activity.zoomAnimation);

        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.playAsset("click.mp3");
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
