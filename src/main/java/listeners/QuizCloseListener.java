package listeners;

import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.QuizActivity;

public class QuizCloseListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizCloseListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.backButton.startAnimation(activity.zoomAnimation);
        activity.playAsset("click.mp3");
        // Leaves the quiz without showing a result, dropping a pending step of checkAnswer; the
        // reverse slide animates it as going back.
        activity.handler.removeCallbacksAndMessages(null);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
