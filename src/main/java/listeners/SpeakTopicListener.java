/*
 * Reads the description screen's text aloud: after the shared zoom and click sound, speaks
 * activity.description, and QUEUE_FLUSH replaces anything already queued.
 */
package listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.priririo.Geniousgk.activity.DescriptionActivity;

public class SpeakTopicListener implements View.OnClickListener {
    public final DescriptionActivity activity;

    public SpeakTopicListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.playAsset("click.mp3");
        activity.audioImage.startAnimation(activity.zoomInAnimation);

        // Any speech failure is swallowed, so the tap simply stays silent.
        try {
            activity.speech.speak(activity.description, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ignored) {
        }
    }
}
