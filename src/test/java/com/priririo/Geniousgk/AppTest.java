/*
 * Base for the Robolectric tests. AsyncTask work is held in a paused executor until runTasks
 * releases it, and delayed main-thread posts run only when idleFor moves the clock, so each test
 * decides when background loading and timed steps happen. Screens are chained by taking the intent
 * the last activity started and building the next activity from it. dashboard() walks from the
 * launcher to a loaded dashboard this way, and the subclasses start from it.
 */
package com.priririo.Geniousgk;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.LogoActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host would: each screen is built from the intent that the screen before it
 * started, beginning at the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public PausedExecutorService executor;

    @Before
    public void setUpHost() {
        executor = new PausedExecutorService();
        // Without this override AsyncTasks would run on a real thread pool and finish at
        // unpredictable times.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Lets BaseActivity.playAsset's players prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Every data source reports a 100 ms duration and no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(100, 0);
            }
        });
    }

    /** Runs the AsyncTasks started so far, then their onPostExecute. */
    public void runTasks() {
        // The order matters: background parts run first, then idling the main looper delivers the
        // onPostExecute calls they posted.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void idleFor(long millis) {
        // Moves the looper's clock forward and runs the posts that fall due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent that the activity started last. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call yields the one
        // after it or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Opens the screen that the activity started last. */
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        return screen(activity, type).get();
    }

    /** Opens the screen that the activity started last, keeping its lifecycle in hand. */
    public static <T extends Activity> ActivityController<T> screen(Activity activity, Class<T> type) {
        // setup drives the activity through create, start, post-create, resume and becoming
        // visible.
        return Robolectric.buildActivity(type, started(activity)).setup();
    }

    /** From the launcher: the splash hands over and the dashboard loads its topics. */
    public DashboardActivity dashboard() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        // Runs posts due within 1500 ms; if the splash's hand-over is later than that, next()
        // fails because no activity has been started.
        idleFor(1500);
        DashboardActivity dashboard = next(logo, DashboardActivity.class);
        // Delivers the dashboard's topic load before anything reads the grid.
        runTasks();
        return dashboard;
    }
}
