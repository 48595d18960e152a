/*
 * Next button on the quiz: stops running animations, zooms the next label and leaves advancing to
 * showNextQuestion; no click sound plays here.
 */
package listeners;

import android.view.View;

import com.priririo.Geniousgk.activity.QuizActivity;

public class QuizNextListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizNextListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.nextText.startAnimation(activity.zoomAnimation);
        activity.showNextQuestion();
    }
}
