/*
 * Handles a "don't show again" choice on a dashboard popup: plays the click sound, stores the flag
 * in shared preferences, then closes popupDialog.
 */
package listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class DontShowAgainListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(DashboardActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        // A null editor skips saving, so the dialog still closes but the choice is not remembered.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        activity.popupDialog.dismiss();
    }
}
