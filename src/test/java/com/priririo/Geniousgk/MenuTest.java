/*
 * Tests the dashboard's rating prompt and its more-menu. The prompt's state lives in the
 * "apprater" preferences as launch_count, date_firstlaunch and dontshowagain; seventhLaunch seeds
 * six launches and a first-launch time, then opens the dashboard, which counts the seventh launch.
 * The menu tests open the menu dialog, tap rate us, share or feedback, and inspect the intent that
 * was started. Robolectric gives each test a fresh application, so preferences seeded in one test
 * do not carry into the next.
 */
package com.priririo.Geniousgk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTest {
    /**
     * The store app's page, which both rate us and the prompt's rate button start first.
     */
    public static final String STORE_PAGE = "market://details?id=com.learningstudio.Geniousgk";

    public static SharedPreferences rater() {
        // The file name and mode must match what the dashboard reads, or the seeded values have no
        // effect.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    /** Six launches counted already, the first of them the given time ago. */
    public DashboardActivity seventhLaunch(long sinceFirst) {
        // commit writes at once, so the values are in place before the dashboard reads them;
        // subtracting sinceFirst puts the first launch that long in the past.
        rater().edit().putLong("launch_count", 6L).putLong("date_firstlaunch", System.currentTimeMillis() - sinceFirst).commit();
        return dashboard();
    }

    @Test
    public void ratingPromptWaitsForSevenLaunchesAndThreeDays() {
        // 259200000 ms is 3 × 24 × 3600 × 1000, three days; one minute (60000 ms) short of it
        // keeps the prompt away even though the count reaches seven.
        DashboardActivity early = seventhLaunch(259200000L - 60000L);
        assertNull(early.popupDialog);
        // The count still rises from 6 to 7 when no prompt is shown.
        assertEquals(7L, rater().getLong("launch_count", 0L));
        // Seeding again sets the count back to 6, so this is again a seventh launch, now exactly
        // three days after the first.
        DashboardActivity due = seventhLaunch(259200000L);
        assertTrue(due.popupDialog.isShowing());
        assertTrue(((TextView) due.popupDialog.findViewById(R.id.txtinfo)).getText().toString().contains("rate it"));
        due.popupDialog.findViewById(R.id.btnrate).performClick();
        assertFalse(due.popupDialog.isShowing());
        assertEquals(STORE_PAGE, started(due).getDataString());
    }

    @Test
    public void ratingPromptRemindsLaterOrStopsForGood() {
        DashboardActivity remind = seventhLaunch(259200000L);
        remind.popupDialog.findViewById(R.id.btnremind).performClick();
        assertFalse(remind.popupDialog.isShowing());
        // Remind later leaves dontshowagain false, so the next qualifying launch prompts again, as
        // the lines below show.
        assertFalse(rater().getBoolean("dontshowagain", false));
        DashboardActivity thanks = seventhLaunch(259200000L);
        thanks.popupDialog.findViewById(R.id.btnthanks).performClick();
        assertFalse(thanks.popupDialog.isShowing());
        assertTrue(rater().getBoolean("dontshowagain", false));
        // After No thanks, even a qualifying launch shows no prompt.
        assertNull(seventhLaunch(259200000L).popupDialog);
    }

    @Test
    public void menuIconsAreANinthOfTheWidthAndRateUsOpensTheStore() {
        DashboardActivity dashboard = dashboard();
        dashboard.menuImage.performClick();
        assertTrue(dashboard.menuDialog.isShowing());
        // Integer division of the display width, so 1080 gives 120.
        assertEquals(dashboard.getDisplaySize().x / 9, dashboard.rateUsImage.getLayoutParams().width);
        dashboard.rateUsImage.performClick();
        // Without activity checking, the store intent counts as started even though nothing
        // handles it.
        assertEquals(STORE_PAGE, started(dashboard).getDataString());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStore() {
        DashboardActivity dashboard = dashboard();
        String web = "http://play.google.com/store/apps/details?id=com.learningstudio.Geniousgk";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page resolves to an activity; the store intent resolves to nothing.
        shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so rate us must fall back to the web page.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        dashboard.menuImage.performClick();
        dashboard.rateUsImage.performClick();
        assertEquals(web, started(dashboard).getDataString());
    }

    @Test
    public void shareOffersALinkToTheStorePage() {
        DashboardActivity dashboard = dashboard();
        dashboard.menuImage.performClick();
        dashboard.shareImage.performClick();
        Intent chooser = started(dashboard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.learningstudio.Geniousgk"));
    }

    @Test
    public void feedbackNeedsASubjectThenABodyThenSendsAMail() {
        DashboardActivity dashboard = dashboard();
        dashboard.menuImage.performClick();
        dashboard.feedbackImage.performClick();
        assertTrue(dashboard.popupDialog.isShowing());
        dashboard.closeButton.performClick();
        assertFalse(dashboard.popupDialog.isShowing());
        dashboard.feedbackImage.performClick();
        dashboard.sendButton.performClick();
        // The subject is checked first; the body gets no error while the subject is still empty.
        assertEquals("Subject cannot be Empty", dashboard.subjectEditText.getError().toString());
        assertNull(dashboard.bodyEditText.getError());
        dashboard.subjectEditText.setText("Questions");
        dashboard.sendButton.performClick();
        assertEquals("Comment cannot be Empty", dashboard.bodyEditText.getError().toString());
        // Nothing is started while either field is empty.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        dashboard.bodyEditText.setText("More topics, please.");
        dashboard.sendButton.performClick();
        // The mail intent is also wrapped in a chooser.
        Intent mail = started(dashboard).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Questions", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // A signature follows the body after blank lines.
        assertEquals("More topics, please.\n\n\nGenius GK", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dashboard.popupDialog.isShowing());
        assertFalse(dashboard.isFinishing());
    }
}
