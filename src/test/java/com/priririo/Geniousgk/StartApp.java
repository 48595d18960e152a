/*
 * Launches the app through dashboard() and prints each topic name the grid shows, one per indented
 * line. It asserts nothing, so it fails only if the launch itself throws.
 */
package com.priririo.Geniousgk;

import android.widget.TextView;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;

import org.junit.Test;

/**
 * The README's start command: Robolectric as the host launches LogoActivity, lets the splash hand
 * over to the dashboard, and prints the topics it shows. Not a test; surefire runs it only by name.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        DashboardActivity dashboard = dashboard();
        System.out.println("Dashboard topics:");
        // Walks the laid-out children, so only cells on screen are printed.
        for (int i = 0; i < dashboard.recyclerView.getChildCount(); i++) {
            System.out.println("  " + ((TextView) dashboard.recyclerView.getChildAt(i).findViewById(R.id.txttopic)).getText());
        }
    }
}
