/*
 * Send button of the feedback dialog: checks that the subject and body are filled in, then hands
 * an email draft to a chooser so the user picks the app that sends it.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.priririo.Geniousgk.activity.DashboardActivity;

public class FeedbackSendListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public FeedbackSendListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.sendButton.startAnimation(activity.zoomInAnimation);
        // The body is read once up front; the subject is read again when the intent is built.
        String body = activity.bodyEditText.getText().toString();
        // The subject is checked first, so if both fields are empty only the subject shows an
        // error; nothing is sent until both hold text.
        if (TextUtils.isEmpty(activity.subjectEditText.getText().toString())) {
            activity.subjectEditText.setError("Subject cannot be Empty");
        } else if (TextUtils.isEmpty(body)) {
            activity.bodyEditText.setError("Comment cannot be Empty");
        } else {
            // Three line breaks separate the user's text from the app name, which is appended as a
            // signature; for example "Nice quiz" becomes "Nice quiz", a gap, then "Genius GK".
            String fullBody = body + "\n\n\n" + "Genius GK";
            String[] to = {"feedback@mail.example"};

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            // EXTRA_EMAIL takes an array of recipients; here it holds one fixed address.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.subjectEditText.getText().toString());
            emailIntent.putExtra(Intent.EXTRA_TEXT, fullBody);

            // The dialog closes only if startActivity returns without throwing; otherwise a toast
            // shows and the dialog stays open.
            try {
                activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                activity.popupDialog.dismiss();
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
