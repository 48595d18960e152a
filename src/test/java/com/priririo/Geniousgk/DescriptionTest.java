/*
 * Tests the description screen reached from a dashboard cell, and the question data behind the
 * quiz. open(cell) taps a cell and builds the screen from the intent it started; with the grid
 * order Geography, Science, History, cell 2 is History and cell 0 is Geography. The tests cover
 * speech on opening and on the audio button, speech after the screen is stopped and restarted, the
 * play button handing over to QuizActivity, and five answerable questions for every topic.
 */
package com.priririo.Geniousgk;

import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.DescriptionActivity;
import com.priririo.Geniousgk.activity.QuizActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

import helpers.DashboardHelper;
import models.DashboardItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DescriptionTest extends AppTest {
    public DescriptionActivity open(int cell) {
        DashboardActivity dashboard = dashboard();
        dashboard.recyclerView.getChildAt(cell).performClick();
        return next(dashboard, DescriptionActivity.class);
    }

    @Test
    public void showsTheTopicAndReadsItAloud() {
        DescriptionActivity description = open(2);
        assertEquals("History", description.topicView.getText().toString());
        assertTrue(description.contentView.getText().toString().startsWith("History is the story"));
        assertNotNull(description.categoryImage.getBackground());
        // The shadow records the last text given to speak, so this checks that the screen read its
        // description on opening.
        ShadowTextToSpeech speech = shadowOf(description.speech);
        assertEquals(description.description, speech.getLastSpokenText());
        // Cleared so that the next check proves the audio button spoke, not the earlier call.
        speech.clearLastSpokenText();
        description.audioImage.performClick();
        assertEquals(description.description, speech.getLastSpokenText());
        description.backImage.performClick();
        assertTrue(description.isFinishing());
    }

    @Test
    public void readsAloudAgainWhenTheUserComesBack() {
        DashboardActivity dashboard = dashboard();
        dashboard.recyclerView.getChildAt(2).performClick();
        ActivityController<DescriptionActivity> screen = screen(dashboard, DescriptionActivity.class);
        // A full stop and restart; the checks below fail if the cycle leaves the speech engine
        // shut down.
        screen.pause().stop().restart().start().resume();
        DescriptionActivity description = screen.get();
        description.audioImage.performClick();
        assertFalse(shadowOf(description.speech).isShutdown());
        assertEquals(description.description, shadowOf(description.speech).getLastSpokenText());
    }

    @Test
    public void playStartsTheQuizOnThatTopic() {
        DescriptionActivity description = open(0);
        description.playImage.performClick();
        assertEquals(QuizActivity.class.getName(), started(description).getComponent().getClassName());
        assertTrue(description.isFinishing());
    }

    @Test
    public void everyTopicHasOnlyItsOwnAnswerableQuestions() {
        // The dashboard serves only as the Context; its load has already created and filled the
        // database.
        DashboardHelper helper = new DashboardHelper(dashboard());
        for (DashboardItem topic : helper.loadItems()) {
            List<DashboardItem> questions = helper.loadQuestions(topic.topic);
            assertEquals(5, questions.size());
            for (DashboardItem q : questions) {
                assertEquals(topic.topic, q.topic);
                // The question text is the failure message, so a failing check names the bad
                // question.
                assertTrue(q.question, q.optionA.length() > 0 && q.optionB.length() > 0 && q.optionC.length() > 0 && q.optionD.length() > 0);
                // The answer is stored as option text, not as a letter, so it must equal one of
                // the four strings.
                assertTrue(q.question, q.answer.equals(q.optionA) || q.answer.equals(q.optionB) || q.answer.equals(q.optionC) || q.answer.equals(q.optionD));
            }
        }
        // The quote and the OR are bound as part of the value, so no topic matches and the list is
        // empty.
        assertTrue(helper.loadQuestions("Chemistry' OR '1'='1").isEmpty());
    }
}
