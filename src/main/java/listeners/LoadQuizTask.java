/*
 * Loads the questions for activity.topic off the UI thread. Back on the UI thread it closes the
 * loading dialog, records the question count, shows the question at currentIndex and reads it
 * aloud.
 */
package listeners;

import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;

import com.priririo.Geniousgk.activity.QuizActivity;

public class LoadQuizTask extends AsyncTask<Void, Void, Void> {
    public final QuizActivity activity;

    public LoadQuizTask(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        activity.questions.clear();
        // A failed load is ignored, so questions stays empty and totalQuestions becomes 0.
        try {
            activity.questions.addAll(activity.dataHelper.loadQuestions(activity.topic));
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        activity.loadingDialog.dismiss();
        activity.totalQuestions = activity.questions.size();
        activity.showQuestion(activity.currentIndex);
        // A speech failure is swallowed so the task still completes.
        try {
            activity.speech.speak(activity.getSpeechText(), TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception ignored) {
        }
        super.onPostExecute(result);
    }
}
