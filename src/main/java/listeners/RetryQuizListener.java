/*
 * Play-again button on the result screen: launches a new QuizActivity with the same topic extra,
 * then finishes the result screen with a forward slide to the left.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.QuizActivity;
import com.priririo.Geniousgk.activity.ResultActivity;

public class RetryQuizListener implements View.OnClickListener {
    public final ResultActivity activity;

    public RetryQuizListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.homeText.clearAnimation();
        activity.playAgainText.clearAnimation();
        activity.playAgainText.startAnimation(activity.zoomAnimation);
        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra("topic", activity.topic);
        activity.startActivity(intent);
        // Finishing after startActivity means pressing back from the new quiz skips this result
        // screen.
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
