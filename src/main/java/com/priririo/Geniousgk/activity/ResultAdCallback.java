/*
 * Handles full-screen events of a ResultActivity's interstitial. On dismissal it clears the used
 * ad, starts loading another, calls playAsset with click.mp3, finishes the activity and slides
 * left. A failure to show only clears the ad and leaves the activity open.
 */
package com.priririo.Geniousgk.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.learningstudio.Geniousgk.R;

public class ResultAdCallback extends FullScreenContentCallback {
    public final ResultActivity owner;

    public ResultAdCallback(ResultActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.interstitialAd = null;
        owner.loadInterstitialAd();
        owner.playAsset("click.mp3");
        owner.finish();
        owner.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.interstitialAd = null;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
