package com.priririo.Geniousgk.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.learningstudio.Geniousgk.R;

import e1.e_2;

import f1.f_2;
import f1.g_2;
import f1.h_2;

import g1.c_2;

import i1.d_2;

import java.util.ArrayList;

import listeners.ResultContinueListener;
import listeners.RetryQuizListener;

/**
 * Shows the correct and wrong counts as text and as a pie chart, and loads an interstitial ad.
 */
public class ResultActivity extends BaseActivity {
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
     * Back is ignored, so this screen is left only through its own controls or the ad callback.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // The load runs in the background. interstitialAd stays null until onAdLoaded runs.
        loadInterstitialAd();
        this.pieChart = (PieChart) findViewById(R.id.pieChart);
        // These keys must match QuizActivity.openResult. A missing int extra reads as 0.
        this.topic = getIntent().getExtras().getString("topic");
        this.correctCount = getIntent().getExtras().getInt("correctans");
        this.wrongCount = getIntent().getExtras().getInt("wrongans");
        this.homeText = (TextView) findViewById(R.id.txthome);
        this.correctText = (TextView) findViewById(R.id.txtcorrectans);
        this.wrongText = (TextView) findViewById(R.id.txtwrongans);
        this.playAgainText = (TextView) findViewById(R.id.txtplayagain);

        this.correctText.setText(String.valueOf(this.correctCount));
        this.wrongText.setText(String.valueOf(this.wrongCount));
        this.homeText.setOnClickListener(new ResultContinueListener(this));
        this.playAgainText.setOnClickListener(new RetryQuizListener(this));
        this.pieChart.setDrawHoleEnabled(true);
        // Slices hold raw counts and are shown as percentages: 3 correct and 1 wrong show 75% and
        // 25%.
        this.pieChart.setUsePercentValues(true);
        this.pieChart.setEntryLabelTextSize(12.0f);
        this.pieChart.setEntryLabelColor(-16777216);
        this.pieChart.setDrawEntryLabels(false);
        this.pieChart.setCenterText(this.centerTitle);
        this.pieChart.setCenterTextSize(24.0f);
        this.pieChart.getDescription().a = false;
        e_2 l = this.pieChart.getLegend();
        l.h = 1;
        l.g = 2;
        l.i = 1;
        l.j = false;
        l.a = true;
        l.e = -1;
        l.d = l1.e_2.d(12.0f);
        l.m = 12.0f;
        l.p = 5.0f;
        l.o = 20.0f;
        // Entry order fixes colour order: entry 0 (correct) takes colors[0] and entry 1 (wrong)
        // takes colors[1].
        ArrayList<h_2> yValues = new ArrayList<>();
        yValues.add(new h_2(correctCount, correctLabel));
        yValues.add(new h_2(wrongCount, wrongLabel));
        g_2 dataSet = new g_2(yValues, "");
        f_2 data = new f_2(dataSet);
        for (d_2 iSet : data.i) {
            iSet.T(true);
        }
        c_2 formatter = new c_2(this.pieChart);
        for (d_2 iSet : data.i) {
            iSet.y(formatter);
        }
        for (d_2 iSet : data.i) {
            iSet.r(18.0f);
        }
        for (d_2 iSet : data.i) {
            iSet.Q(-1);
        }
        // Keep these in the same order as yValues.
        int[] colors = new int[2];
        colors[0] = Color.parseColor("#009631");
        colors[1] = Color.parseColor("#e63940");
        int red = l1.a_2.a;
        ArrayList<Integer> colLIst = new ArrayList<>();
        for (int c : colors) {
            colLIst.add(c);
        }
        dataSet.a = colLIst;
        this.pieChart.setData(data);
        this.pieChart.invalidate();
        // Animate the chart's Y phase from 0 to 1 over three seconds
        d1.a_2 chart = this.pieChart;
        c1.b_2.c_2 easing = c1.b_2.a;
        c1.a_2 chartAnimator = chart.v;
        ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
        phaseAnimator.setInterpolator(easing);
        phaseAnimator.setDuration(3000);
        phaseAnimator.addUpdateListener(chartAnimator.a);
        phaseAnimator.start();
    }

    /**
     * Also called by ResultAdCallback after a dismissal, to fetch a fresh ad. Callers must
     * null-check interstitialAd, because it is cleared on load failure.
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
                // The callback makes dismissing the ad close this screen.
                ResultActivity.this.interstitialAd.setFullScreenContentCallback(new ResultAdCallback(ResultActivity.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
