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

/**
 * Opens the top-anchored popup menu with the privacy, rate, feedback and share icons.
 */
public class MoreMenuListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public MoreMenuListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        // Each click builds a new dialog and replaces spareDialog; tapping outside closes it.
        activity.spareDialog = new Dialog(activity);
        activity.spareDialog.setCanceledOnTouchOutside(true);
        activity.spareDialog.setContentView(R.layout.popupmenu);

        activity.bottomRightImage = activity.spareDialog.findViewById(R.id.imgprivacy);
        activity.topRightImage = activity.spareDialog.findViewById(R.id.imgrateus);
        activity.bottomLeftImage = activity.spareDialog.findViewById(R.id.imgfeedback);
        activity.topLeftImage = activity.spareDialog.findViewById(R.id.imgshare);

        // Each icon becomes a square one ninth of the display width, so a 1080 px wide display
        // gives 120 px icons.
        activity.resizeView(activity.bottomRightImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.topRightImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.bottomLeftImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);
        activity.resizeView(activity.topLeftImage, activity.getDisplaySize().x / 9,
                activity.getDisplaySize().x / 9);

        activity.bottomRightImage.setOnClickListener(new PrivacyClickListener(activity));
        activity.topRightImage.setOnClickListener(new RateUsListener(activity));
        activity.bottomLeftImage.setOnClickListener(new FeedbackOpenListener(activity));
        activity.topLeftImage.setOnClickListener(new ShareAppListener(activity));

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        activity.spareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.spareDialog.show();
        // Size and gravity are applied after show(): full width, content height, anchored to the
        // top.
        Window window = activity.spareDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }
}
