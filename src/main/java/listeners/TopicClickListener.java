/*
 * Handles a tap on one dashboard cell. It plays the activity's zoom animation and click sound,
 * then starts DescriptionActivity with the topic's name, description and image name as string
 * extras under "topic", "description" and "imagename", and slides the new screen in from the
 * right.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.DescriptionActivity;

import models.DashboardItem;

/**
 * A cell of the dashboard grid: opens the topic's description screen.
 */
public class TopicClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final DashboardItem item;

    public TopicClickListener(DashboardActivity activity, DashboardItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Animation and sound start before the new activity does, so they play while the
        // transition begins.
        v.startAnimation(activity.zoomInAnimation);
        activity.playAsset("click.mp3");
        Intent intent = new Intent(activity, DescriptionActivity.class);
        intent.putExtra("topic", item.topic);
        intent.putExtra("description", item.description);
        intent.putExtra("imagename", item.imageName);
        activity.startActivity(intent);
        // Must come right after startActivity to replace the default transition for this start.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
