/*
 * Replays the current question aloud: after the zoom and click sound, speaks getSpeechText(), and
 * QUEUE_FLUSH cuts off any utterance still playing.
 */
package listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.priririo.Geniousgk.activity.QuizActivity;

public class QuizSpeakListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizSpeakListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.audioButton.startAnimation(activity.zoomAnimation);
        activity.playAsset("click.mp3");

        // Any exception from the speech call is swallowed, so the tap just stays silent.
        try {
            activity.speech.speak(activity.getSpeechText(), TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ignored) {
        }
    }
}
