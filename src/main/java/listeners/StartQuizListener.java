/*
 * Play button on the description screen: starts QuizActivity for the same topic through the topic
 * extra, finishes this screen and slides forward to the left.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DescriptionActivity;
import com.priririo.Geniousgk.activity.QuizActivity;

public class StartQuizListener implements View.OnClickListener {
    public final DescriptionActivity activity;

    public StartQuizListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.playAsset("click.mp3");
        activity.playImage.startAnimation(activity.zoomInAnimation);
        Intent intent = new Intent(activity, QuizActivity.class);
        intent.putExtra("topic", activity.topic);
        activity.startActivity(intent);
        // Because this screen is finished, leaving the quiz returns past the description to
        // whatever screen launched it.
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
