/*
 * Sets English as the quiz's speech language once the TextToSpeech engine reports its status; on
 * ERROR the language is left untouched.
 */
package listeners;

import android.speech.tts.TextToSpeech;

import com.priririo.Geniousgk.activity.QuizActivity;

import java.util.Locale;

public class QuizTtsInitListener implements TextToSpeech.OnInitListener {
    public final QuizActivity activity;

    public QuizTtsInitListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.speech.setLanguage(Locale.ENGLISH);
        }
    }
}
