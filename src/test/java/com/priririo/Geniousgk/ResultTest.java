/*
 * Tests the result screen built straight from the intent QuizActivity starts, carrying the correct
 * and wrong counts and a topic. It checks the counts shown, the pie chart's two slices with their
 * percentages and colors, that back does not leave, that home shows a loaded interstitial and
 * loads a new one after dismissal, and that play again starts the quiz on the same topic and
 * finishes this screen.
 */
package com.priririo.Geniousgk;

import android.content.Intent;

import com.github.mikephil.charting.data.PieDataSet;
import com.priririo.Geniousgk.activity.QuizActivity;
import com.priririo.Geniousgk.activity.ResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ResultTest extends AppTest {
    /** The result screen as QuizActivity.openResult starts it. */
    public ResultActivity result(int correct, int wrong) {
        // The same extra keys the quiz writes: correctans, wrongans and topic.
        Intent intent = new Intent().putExtra("correctans", correct).putExtra("wrongans", wrong).putExtra("topic", "Science");
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCountsAndTheirShares() {
        // Holds the slices' grow-in animation at its start.
        ShadowChoreographer.setPaused(true);
        ResultActivity result = result(3, 1);
        // A phase of zero shows that the grow-in has started but not yet advanced.
        assertEquals(0.0f, result.pieChart.getAnimator().getPhaseY(), 0.0f);
        assertEquals("3", result.correctText.getText().toString());
        assertEquals("1", result.wrongText.getText().toString());
        PieDataSet set = result.pieChart.dataSet();
        assertEquals(2, set.entries.size());
        assertEquals("Correct", set.entries.get(0).label);
        // 3 of 4 answers gives 3/4 = 75.0 %, and the wrong 1 gives 25.0 %, with one decimal and a
        // space before the sign.
        assertEquals("75.0 %", result.pieChart.valueText(set.entries.get(0)));
        assertEquals("25.0 %", result.pieChart.valueText(set.entries.get(1)));
        // The colors follow entry order: green for the correct slice, red for the wrong one.
        assertEquals(0xFF009631, set.getColor(0));
        assertEquals(0xFFE63940, set.getColor(1));
        assertEquals("Result", result.pieChart.centerText);
        result.onBackPressed();
        // Back is ignored here; only home and play again leave the screen.
        assertFalse(result.isFinishing());
    }

    @Test
    public void homeShowsTheLoadedAdAndLeavesOnItsDismissal() {
        ResultActivity result = result(1, 1);
        assertNotNull(result.interstitialAd);
        result.homeText.performClick();
        assertTrue(result.isFinishing());
        // The dismissal asked for a new ad.
        assertNull(result.interstitialAd);
        idleFor(0);
        // The new ad arrives on this looper turn.
        assertNotNull(result.interstitialAd);
    }

    @Test
    public void homeWithoutAnAdLeavesAtOnce() {
        ResultActivity result = result(1, 1);
        // Clearing the field takes the path without an ad, which finishes at once and loads
        // nothing.
        result.interstitialAd = null;
        result.homeText.performClick();
        assertTrue(result.isFinishing());
        idleFor(0);
        assertNull(result.interstitialAd);
    }

    @Test
    public void playAgainStartsTheSameTopic() {
        // The counts 0 and 5 have no effect on play again; only the topic is passed on.
        ResultActivity result = result(0, 5);
        result.playAgainText.performClick();
        Intent quiz = started(result);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Science", quiz.getStringExtra("topic"));
        assertTrue(result.isFinishing());
    }
}
