/*
 * Handles full-screen events of a PrivacyActivity's interstitial. On dismissal it clears the
 * owner's used ad, has the owner load another and calls closeActivity. A failure to show only
 * clears the ad, and the other events do nothing.
 */
package com.priririo.Geniousgk.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class PrivacyAdCallback extends FullScreenContentCallback {
    public final PrivacyActivity owner;

    public PrivacyAdCallback(PrivacyActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.interstitialAd = null;
        owner.loadInterstitialAd();
        owner.closeActivity();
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
