/*
 * Opens the feedback dialog from the more menu. It builds a fresh Dialog from the feedback layout
 * and stores the dialog and its close, send, subject and body views in dashboard fields. It then
 * wires the close and send buttons. FeedbackCloseListener and FeedbackSendListener read those same
 * fields, so they work only after this click has run.
 */
package listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;

public class FeedbackOpenListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public FeedbackOpenListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.feedbackImage.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        activity.popupDialog = new Dialog(activity);
        activity.popupDialog.setContentView(R.layout.feedback);
        activity.closeButton = activity.popupDialog.findViewById(R.id.btnclose);
        activity.sendButton = activity.popupDialog.findViewById(R.id.btnsend);
        activity.subjectEditText = activity.popupDialog.findViewById(R.id.subject);
        activity.bodyEditText = activity.popupDialog.findViewById(R.id.body);

        activity.closeButton.setOnClickListener(new FeedbackCloseListener(activity));
        activity.sendButton.setOnClickListener(new FeedbackSendListener(activity));

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        activity.popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.popupDialog.show();
    }
}
