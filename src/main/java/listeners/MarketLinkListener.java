/*
 * The click sound plays before the dismiss and the store launch; the store details URI carries the
 * context's package name as its id parameter.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priririo.Geniousgk.activity.DashboardActivity;

/**
 * Dismisses popupDialog, then opens this app's store page through the given context, not the
 * activity.
 */
public class MarketLinkListener implements View.OnClickListener {
    public final DashboardActivity activity;
    /**
     * Supplies both the package name and the startActivity call for the store intent; it may be a
     * different object from activity.
     */
    public final Context context;

    public MarketLinkListener(DashboardActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        activity.playAsset("click.mp3");
        activity.popupDialog.dismiss();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
