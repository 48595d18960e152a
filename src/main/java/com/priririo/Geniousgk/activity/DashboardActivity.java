/*
 * Main screen: it shows content items in a two-column grid, counts launches for a rating prompt,
 * and offers exit and more-menu popups. onCreate sets the layout and returns early unless the
 * package name passes three checks. It then updates launch counters in the apprater preferences,
 * builds the grid adapter over the items list, shows a spinner and starts LoadDataTask. Views,
 * dialogs and the list are public fields, and each listener class is given this activity.
 * popupDialog is reused for both the rating and the exit prompt.
 */
package com.priririo.Geniousgk.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.learningstudio.Geniousgk.R;

import java.util.ArrayList;
import java.util.List;

import listeners.DialogDismissListener;
import listeners.DismissDialogListener;
import listeners.DontShowAgainListener;
import listeners.ExitAppListener;
import listeners.LoadDataTask;
import listeners.MarketLinkListener;
import listeners.MoreMenuListener;

import adapters.ContentAdapter;

import helpers.DashboardHelper;

import models.DashboardItem;

public class DashboardActivity extends BaseActivity
{
    public Button sendButton;
    public Button closeButton;
    public ImageView feedbackImage;
    public ImageView privacyImage;
    public ContentAdapter contentAdapter;
    public DashboardHelper dashboardHelper;
    public EditText subjectEditText;
    public ImageView menuImage;
    public ProgressDialog loadingDialog;
    public RecyclerView recyclerView;
    public EditText bodyEditText;
    public Dialog menuDialog;
    public ImageView shareImage;
    public ImageView rateUsImage;
    public Animation zoomInAnimation;
    /**
     * Holds whichever popup was built last, the rating prompt or the exit prompt; each build
     * replaces the reference.
     */
    public Dialog popupDialog;
    /**
     * Starts empty in onCreate, and this same list object is passed to ContentAdapter there.
     */
    public List<DashboardItem> items;

    /**
     * Stops any running animation on the four icons of the more-menu.
     */
    public void clearAnimations() {
        this.privacyImage.clearAnimation();
        this.rateUsImage.clearAnimation();
        this.feedbackImage.clearAnimation();
        this.shareImage.clearAnimation();
    }
    
    /**
     * Builds a new exit dialog on every back press. A transparent ColorDrawable as the window
     * background means only the layout is drawn.
     */
    @Override
    public void onBackPressed() {
        this.popupDialog = new Dialog(this);
        this.popupDialog.setContentView(R.layout.popupclose);
        final Button yesButton = this.popupDialog.findViewById(R.id.btnyes);
        final Button noButton = this.popupDialog.findViewById(R.id.btnno);
        yesButton.setOnClickListener(new ExitAppListener(this));
        noButton.setOnClickListener(new DismissDialogListener(this));
        this.popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupDialog.show();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before the checks, so an early return still shows the dashboard layout
        // but wires up no views or listeners.
        this.setContentView(R.layout.activity_dashboard);
        // The rest of the setup only runs when the package name has the expected shape.
        if (this.getApplicationContext().getPackageName().length() != 28) {
            return;
        }
        // The length of 28 is checked first, so substring(19, 22) stays in bounds. End indexes are
        // exclusive, so characters 5 to 7 and 19 to 21 are the ones compared.
        if (!this.getApplicationContext().getPackageName().substring(5, 8).equals("ear")) {
            return;
        }
        if (!this.getApplicationContext().getPackageName().substring(19, 22).equals("Gen")) {
            return;
        }
        // Once dontshowagain is true, counting stops, but the rest of setup still runs.
        final SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("apprater", MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("dontshowagain", false)) {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            // Each counted launch adds one to the stored count; with no stored value the count
            // starts at 0, so the first launch stores 1.
            final long launchCount = sharedPreferences.getLong("launch_count", 0L) + 1L;
            editor.putLong("launch_count", launchCount);
            long firstLaunchDate = sharedPreferences.getLong("date_firstlaunch", 0L);
            // A stored value of 0 means no date was saved yet, so the current time becomes the
            // first launch date.
            if (firstLaunchDate == 0L) {
                firstLaunchDate = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", firstLaunchDate);
            }
            // Ask for a rating after 7 launches and 3 days since the first launch.
            if (launchCount >= 7L && System.currentTimeMillis() >= firstLaunchDate + 259200000L) {
                // 259200000 ms is 3 × 24 × 60 × 60 × 1000. On a seventh launch 80 hours after the
                // first, the prompt appears, and it appears again on each later launch while
                // dontshowagain stays false.
                this.popupDialog = new Dialog(this);
                this.popupDialog.setContentView(R.layout.popuprate);
                final Button rateButton = this.popupDialog.findViewById(R.id.btnrate);
                final Button remindButton = this.popupDialog.findViewById(R.id.btnremind);
                final Button thanksButton = this.popupDialog.findViewById(R.id.btnthanks);
                final TextView infoText = this.popupDialog.findViewById(R.id.txtinfo);
                rateButton.setText("Rate Genius GK");
                infoText.setText("If you enjoy using Genius GK, Please take a moment to rate it. Thanks for your support!");
                rateButton.setOnClickListener(new MarketLinkListener(this, this));
                remindButton.setOnClickListener(new DialogDismissListener(this));
                // The listener gets the same editor that is committed a few lines below.
                thanksButton.setOnClickListener(new DontShowAgainListener(this, editor));
                this.popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.popupDialog.show();
            }
            // commit runs whether or not the prompt was shown, writing the count and first date
            // synchronously.
            editor.commit();
        }
        this.dashboardHelper = new DashboardHelper(this);
        this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        this.items = new ArrayList<DashboardItem>();
        this.menuImage = this.findViewById(R.id.imgmenu);
        this.recyclerView = this.findViewById(R.id.recycler_view);
        final GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 2);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the items list and the screen width in pixels, and the grid uses two
        // columns with the default item animator.
        this.recyclerView.setAdapter(this.contentAdapter = new ContentAdapter(this, this.items, this.getDisplaySize().x));
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Showing Content");
        // The dialog is shown before the data task starts.
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.loadingDialog.show();
        // An exception while starting the task is ignored, so the menu click listener below is
        // still attached.
        try {
            new LoadDataTask(this).execute();
        }
        catch (Exception ex) {}
        this.menuImage.setOnClickListener(new MoreMenuListener(this));
    }
    
    /**
     * Sets a fixed pixel size on the view's existing layout params, so the view must already have
     * them. requestLayout makes the new size apply on the next layout pass.
     */
    public void resizeView(final ImageView imageView, final int width, final int height) {
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        imageView.requestLayout();
    }
}
