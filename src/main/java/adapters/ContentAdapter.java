/*
 * Feeds the dashboard's RecyclerView from a list of topic rows. The RecyclerView asks getItemCount
 * for the size, onCreateViewHolder inflates one item_topic cell and keeps its image and text views
 * in a ViewHolder, and onBindViewHolder fills a recycled holder for a given position. The activity
 * is used three ways: it sizes the image, resolves the drawable by name with its resources and
 * package name, and becomes the click target. The list is stored as passed, so later changes to it
 * show only after the adapter is notified.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;

import java.util.List;

import listeners.TopicClickListener;

import models.DashboardItem;

/**
 * The dashboard grid: one cell a topic, with its image and its name, two cells to a row.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder>
{
    /**
     * Used for the image sizing helper, for resource lookup and as the target of each cell's click
     * listener.
     */
    public final DashboardActivity activity;
    public final List<DashboardItem> items;
    /**
     * Width the caller measured; each image side is a third of it, so 1080 gives 360 by integer
     * division.
     */
    public final int displayWidth;

    public ContentAdapter(final DashboardActivity activity, final List<DashboardItem> items, final int displayWidth) {
        this.activity = activity;
        this.items = items;
        this.displayWidth = displayWidth;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DashboardItem item = this.items.get(position);
        // A square image a third of the display wide, so two cells fit side by side with room.
        this.activity.resizeView(holder.topicImage, this.displayWidth / 3, this.displayWidth / 3);
        // The drawable is found by the row's imageName at run time; a name with no matching
        // drawable gives identifier 0, and setting resource 0 leaves the cell without a background
        // image.
        holder.topicImage.setBackgroundResource(this.activity.getResources().getIdentifier(item.imageName, "drawable", this.activity.getPackageName()));
        holder.topicText.setText(item.topic);
        // A new listener on every bind, so a recycled cell opens the topic it shows now and not
        // the one it showed before.
        holder.itemView.setOnClickListener(new TopicClickListener(this.activity, item));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView topicImage;
        public final TextView topicText;

        public ViewHolder(final View view) {
            super(view);
            // Looked up once per cell here, so binding never searches the view tree again.
            this.topicImage = view.findViewById(R.id.imgtopic);
            this.topicText = view.findViewById(R.id.txttopic);
        }
    }
}
