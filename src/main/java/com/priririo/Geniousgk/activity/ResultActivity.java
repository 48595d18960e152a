/*
 * Shows the score of a finished quiz. onCreate reads the topic and the correct and wrong counts
 * from the intent extras that QuizActivity.openResult sets. It prints the counts and draws them as
 * a two-slice pie chart in percent, animated over three seconds. It also calls loadInterstitialAd,
 * and a loaded ad gets a ResultAdCallback that finishes this activity once the ad is dismissed.
 * The back button does nothing, and click listeners are set on homeText and playAgainText.
 */
package com.priririo.Geniousgk.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.animation.Easings;
import app.animation.UpdateListenerHolder;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.learningstudio.Geniousgk.R;

import java.util.ArrayList;

import listeners.ResultContinueListener;
import listeners.RetryQuizListener;

public class ResultActivity extends BaseActivity {
    /**
     * Null until a load succeeds. It is set back to null when a load fails, or when
     * ResultAdCallback sees the ad dismissed or failing to show.
     */
    public InterstitialAd interstitialAd;
    public Animation zoomAnimation;
    public int correctCount, wrongCount;
    public String topic, correctLabel, wrongLabel, centerTitle;
    public PieChart pieChart;
    public TextView homeText, correctText, wrongText, playAgainText;

    public ResultActivity() {
        this.correctLabel = "Correct";
        this.wrongLabel = "Wrong";
        this.centerTitle = "Result";
    }

    /**
     * Empty and without a call to super, so the system back action leaves the activity in place.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        loadInterstitialAd();
        this.pieChart = findViewById(R.id.pieChart);
        this.topic = getIntent().getExtras().getString("topic");
        // getInt returns 0 when a key is missing, so a missing count shows as 0.
        this.correctCount = getIntent().getExtras().getInt("correctans");
        this.wrongCount = getIntent().getExtras().getInt("wrongans");
        this.homeText = findViewById(R.id.txthome);
        this.correctText = findViewById(R.id.txtcorrectans);
        this.wrongText = findViewById(R.id.txtwrongans);
        this.playAgainText = findViewById(R.id.txtplayagain);

        this.correctText.setText(String.valueOf(this.correctCount));
        this.wrongText.setText(String.valueOf(this.wrongCount));
        this.homeText.setOnClickListener(new ResultContinueListener(this));
        this.playAgainText.setOnClickListener(new RetryQuizListener(this));
        this.pieChart.setDrawHoleEnabled(true);
        // Slices show shares, not counts: 7 correct and 3 wrong draw as 70% and 30%.
        this.pieChart.setUsePercentValues(true);
        this.pieChart.setEntryLabelTextSize(12.0f);
        this.pieChart.setEntryLabelColor(Color.BLACK);
        // Entry labels are off, so the slice names appear only in the legend.
        this.pieChart.setDrawEntryLabels(false);
        this.pieChart.setCenterText(this.centerTitle);
        this.pieChart.setCenterTextSize(24.0f);
        this.pieChart.getDescription().setEnabled(false);
        Legend l = this.pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(true);
        l.setTextColor(Color.WHITE);
        l.setTextSize(12.0f);
        l.setFormSize(12.0f);
        l.setYEntrySpace(5.0f);
        l.setXEntrySpace(20.0f);
        // Entry order matters: index 0 is the correct slice and index 1 the wrong slice, matching
        // the order of colors below.
        ArrayList<PieEntry> yValues = new ArrayList<>();
        yValues.add(new PieEntry(correctCount, correctLabel));
        yValues.add(new PieEntry(wrongCount, wrongLabel));
        PieDataSet dataSet = new PieDataSet(yValues, "");
        PieData data = new PieData(dataSet);
        // data holds only dataSet, so each of these loops configures that one set.
        for (IPieDataSet iSet : data.getDataSets()) {
            iSet.setDrawValues(true);
        }
        PercentFormatter formatter = new PercentFormatter(this.pieChart);
        for (IPieDataSet iSet : data.getDataSets()) {
            iSet.setValueFormatter(formatter);
        }
        for (IPieDataSet iSet : data.getDataSets()) {
            iSet.setValueTextSize(18.0f);
        }
        for (IPieDataSet iSet : data.getDataSets()) {
            iSet.setValueTextColor(Color.WHITE);
        }
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#009631");
        colors[1] = Color.parseColor("#e63940");
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int c : colors) {
            colorList.add(c);
        }
        dataSet.setColors(colorList);
        this.pieChart.setData(data);
        this.pieChart.invalidate();
        // Animate the chart's Y phase from 0 to 1 over three seconds
        UpdateListenerHolder chartAnimator = this.pieChart.getAnimator();
        // ObjectAnimator drives the property through a setPhaseY(float) setter on chartAnimator,
        // and the added listener receives each frame's update.
        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
        phaseAnimator.setInterpolator(Easings.EASE_IN_OUT_QUAD);
        phaseAnimator.setDuration(3000);
        phaseAnimator.addUpdateListener(chartAnimator.listener);
        phaseAnimator.start();
    }

    /**
     * Initialises MobileAds on every call with an empty completion callback, then loads an
     * interstitial asynchronously for the unit id in resources. Both onCreate and ResultAdCallback
     * call it.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ResultActivity.this.interstitialAd = interstitialAd;
                // Only a loaded ad gets this callback, so dismissal handling exists only after a
                // successful load.
                ResultActivity.this.interstitialAd.setFullScreenContentCallback(new ResultAdCallback(ResultActivity.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The anonymous callback has no interstitialAd of its own here, so this clears the
                // activity's field.
                interstitialAd = null;
            }
        });
    }
}
