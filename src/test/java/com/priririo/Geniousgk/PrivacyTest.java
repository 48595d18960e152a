/*
 * Tests the privacy screen opened from the dashboard's menu. Its paragraphs are filled in, the
 * action bar shows up navigation, and back finishes it. Up shows an interstitial ad when one is
 * loaded: the field is empty right after dismissal and holds a new ad after the next looper turn.
 * With no ad, up finishes at once and nothing is loaded again.
 */
package com.priririo.Geniousgk;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.PrivacyActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PrivacyTest extends AppTest {
    /** Opened from the dashboard's more-menu. */
    public PrivacyActivity privacy() {
        DashboardActivity dashboard = dashboard();
        dashboard.menuImage.performClick();
        dashboard.privacyImage.performClick();
        return next(dashboard, PrivacyActivity.class);
    }

    @Test
    public void showsTheParagraphsUnderAnUpBar() {
        PrivacyActivity privacy = privacy();
        int[] ids = { R.id.privacy2, R.id.privacy4, R.id.privacy6, R.id.privacy8, R.id.privacy10, R.id.privacy14,
                R.id.privacy16, R.id.privacy18, R.id.privacy20, R.id.privacy22, R.id.privacy24 };
        for (int id : ids) {
            // More than 50 characters tells a filled paragraph apart from an empty view.
            assertTrue(((TextView) privacy.findViewById(id)).getText().length() > 50);
        }
        assertTrue((privacy.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void upShowsTheLoadedAdAndLeavesOnItsDismissal() {
        PrivacyActivity privacy = privacy();
        assertNotNull(privacy.interstitialAd);
        // Calls the menu handler the way the system does for the up arrow.
        privacy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(privacy.isFinishing());
        assertNull(privacy.interstitialAd);
        // Runs the posts due now, which is when the new ad arrives.
        idleFor(0);
        assertNotNull(privacy.interstitialAd);
    }

    @Test
    public void upWithoutAnAdLeavesAtOnce() {
        PrivacyActivity privacy = privacy();
        // Clearing the field takes the path without an ad.
        privacy.interstitialAd = null;
        privacy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(privacy.isFinishing());
        idleFor(0);
        // That path requests no new ad.
        assertNull(privacy.interstitialAd);
    }
}
