/*
 * Checks that the splash activity shows its version text and then, once the main looper has been
 * idled past a set delay, starts the dashboard and finishes itself. The test relies on AppTest for
 * idleFor and started.
 */
package com.priririo.Geniousgk;

import android.widget.TextView;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.LogoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void splashShowsVersionThenOpensDashboard() {
        // Keeps the splash's fade animation from moving the clock on by itself.
        ShadowChoreographer.setPaused(true);
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals("V 1.2", ((TextView) logo.findViewById(R.id.txtversion)).getText().toString());
        // The two idle steps bracket the hand-off. Nothing may be started after the first 1400,
        // and the dashboard must be started within 100 more. If the splash delay moves outside
        // that window, this test fails.
        idleFor(1400);
        assertNull(shadowOf(logo).getNextStartedActivity());
        assertFalse(logo.isFinishing());
        idleFor(100);
        assertEquals(DashboardActivity.class.getName(), started(logo).getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }
}
