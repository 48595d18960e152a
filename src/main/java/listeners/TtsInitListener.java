/*
 * Sets English as the description screen's speech language once the TextToSpeech engine reports
 * its status; when the status is ERROR the language is left untouched.
 */
package listeners;

import android.speech.tts.TextToSpeech;

import com.priririo.Geniousgk.activity.DescriptionActivity;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final DescriptionActivity activity;

    public TtsInitListener(DescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.speech.setLanguage(Locale.ENGLISH);
        }
    }
}
