/*
 * Plays the Geography quiz reached from its description screen. geographyScreen goes through
 * dashboard cell 0 and the play button, builds QuizActivity from the intent that was started, and
 * runs its tasks so that the questions are loaded. An answer tap scores, marks the chosen option
 * red or green and the right one green; the tests then idle 2000 ms so the delayed move to the
 * next question runs. The fifth answer or skip starts ResultActivity with the counts and the topic
 * and finishes the quiz; back leaves with no result.
 */
package com.priririo.Geniousgk;

import android.content.Intent;
import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.DescriptionActivity;
import com.priririo.Geniousgk.activity.QuizActivity;
import com.priririo.Geniousgk.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuizTest extends AppTest {
    /** Geography's quiz, opened from the dashboard's first cell and its play button. */
    public ActivityController<QuizActivity> geographyScreen() {
        DashboardActivity dashboard = dashboard();
        dashboard.recyclerView.getChildAt(0).performClick();
        DescriptionActivity description = next(dashboard, DescriptionActivity.class);
        description.playImage.performClick();
        ActivityController<QuizActivity> quiz = screen(description, QuizActivity.class);
        // The questions load in an AsyncTask, so until this runs the quiz has no question to show.
        runTasks();
        return quiz;
    }

    public QuizActivity geography() {
        return geographyScreen().get();
    }

    public static int background(View view) {
        // The shadow reports which drawable resource made the background, so the tests compare it
        // with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapsAreScoredAndMarkedThenTheLastOpensTheResult() {
        QuizActivity quiz = geography();
        assertEquals("Geography", quiz.topicText.getText().toString());
        // The question carries its 1-based number, a period and two spaces.
        assertEquals("1.  What is the capital of Australia?", quiz.questionText.getText().toString());
        assertEquals("Canberra", quiz.optionBText.getText().toString());
        assertTrue(shadowOf(quiz.speech).getLastSpokenText().startsWith("What is the capital of Australia?"));
        // Canberra under B is the right answer, so the correct count becomes 1.
        quiz.optionBLayout.performClick();
        assertEquals(1, quiz.correctCount);
        assertEquals(R.drawable.greenborder, background(quiz.optionBLayout));
        idleFor(2000);
        // Question 2's answer is Pacific (C); Atlantic (A) is wrong.
        quiz.optionALayout.performClick();
        assertEquals(1, quiz.wrongCount);
        assertEquals(R.drawable.redborder, background(quiz.optionALayout));
        // A wrong tap also marks the right option green.
        assertEquals(R.drawable.greenborder, background(quiz.optionCLayout));
        idleFor(2000);
        // After the delay the red border on A is replaced and the third question is showing.
        assertEquals(R.drawable.gradientred, background(quiz.optionALayout));
        assertTrue(quiz.questionText.getText().toString().startsWith("3."));
        // Taps A, D and A answer questions 3 to 5; with 1 correct and 1 wrong so far, the totals
        // of 3 and 2 mean two of these are right and one is wrong.
        quiz.optionALayout.performClick();
        idleFor(2000);
        quiz.optionDLayout.performClick();
        idleFor(2000);
        quiz.optionALayout.performClick();
        idleFor(2000);
        Intent result = started(quiz);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // A default of -1 shows a missing extra instead of passing as a count of zero.
        assertEquals(3, result.getIntExtra("correctans", -1));
        assertEquals(2, result.getIntExtra("wrongans", -1));
        assertEquals("Geography", result.getStringExtra("topic"));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void nextSkipsWithoutScoring() {
        QuizActivity quiz = geography();
        // A skip moves on at once, with no idle needed.
        quiz.nextText.performClick();
        assertTrue(quiz.questionText.getText().toString().startsWith("2.  Which is the largest ocean"));
        assertTrue(shadowOf(quiz.speech).getLastSpokenText().startsWith("Which is the largest ocean"));
        assertEquals(0, quiz.correctCount + quiz.wrongCount);
        // An answer followed at once by Next must advance only one question: after the idle the
        // third question shows, not the fourth.
        quiz.optionCLayout.performClick();
        quiz.nextText.performClick();
        idleFor(2000);
        assertTrue(quiz.questionText.getText().toString().startsWith("3."));
        // The skips pass questions 3, 4 and 5, and the last one opens the result.
        for (int i = 0; i < 3; i++) {
            quiz.nextText.performClick();
        }
        assertEquals(ResultActivity.class.getName(), started(quiz).getComponent().getClassName());
    }

    @Test
    public void speaksAgainWhenTheUserComesBack() {
        ActivityController<QuizActivity> screen = geographyScreen();
        // The speech engine must still work after a full stop and restart.
        screen.pause().stop().restart().start().resume();
        QuizActivity quiz = screen.get();
        quiz.audioButton.performClick();
        assertFalse(shadowOf(quiz.speech).isShutdown());
        assertTrue(shadowOf(quiz.speech).getLastSpokenText().startsWith("What is the capital of Australia?"));
    }

    @Test
    public void backLeavesWithoutAResult() {
        QuizActivity quiz = geography();
        quiz.backButton.performClick();
        assertTrue(quiz.isFinishing());
        // Back starts no other activity.
        assertEquals(null, shadowOf(quiz).getNextStartedActivity());
    }
}
