/*
 * Opens the more-menu popup at the top of the dashboard. It builds a Dialog from the popupmenu
 * layout, looks up its privacy, rate-us, feedback and share icons, stores them in dashboard
 * fields, sizes them and gives each its own listener. Those listeners animate the icon fields set
 * here, so they depend on this click having run first. The menu is kept in menuDialog, apart from
 * popupDialog, so opening feedback from it does not overwrite the menu reference.
 */
package listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;

public class MoreMenuListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public MoreMenuListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        // Each click builds a new dialog and replaces menuDialog; tapping outside closes it.
        activity.menuDialog = new Dialog(activity);
        activity.menuDialog.setCanceledOnTouchOutside(true);
        activity.menuDialog.setContentView(R.layout.popupmenu);

        activity.privacyImage = activity.menuDialog.findViewById(R.id.imgprivacy);
        activity.rateUsImage = activity.menuDialog.findViewById(R.id.imgrateus);
        activity.feedbackImage = activity.menuDialog.findViewById(R.id.imgfeedback);
        activity.shareImage = activity.menuDialog.findViewById(R.id.imgshare);

        // Each icon becomes a square one ninth of the display width; a 1080 px wide display gives
        // 120 x 120 icons.
        activity.resizeView(activity.privacyImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.rateUsImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.feedbackImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.shareImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);

        activity.privacyImage.setOnClickListener(new PrivacyClickListener(activity));
        activity.rateUsImage.setOnClickListener(new RateUsListener(activity));
        activity.feedbackImage.setOnClickListener(new FeedbackOpenListener(activity));
        activity.shareImage.setOnClickListener(new ShareAppListener(activity));

        activity.menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Layout and gravity are applied after show(), stretching the window to full width at the
        // top of the screen with a height that fits its content.
        activity.menuDialog.show();
        Window window = activity.menuDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }
}
