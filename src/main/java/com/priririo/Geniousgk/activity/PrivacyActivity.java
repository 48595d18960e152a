/*
 * Screen that shows privacy policy text in eleven text views, with an interstitial ad that may
 * appear when leaving through the action bar's home button. onCreate applies a theme before
 * super.onCreate, starts the ad load, then fills the texts. The load callback stores the ad in
 * interstitialAd, or clears it on failure. onOptionsItemSelected shows a stored ad; without one it
 * closes the screen with a slide transition. The back key always closes directly without an ad.
 */
package com.priririo.Geniousgk.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.learningstudio.Geniousgk.R;

public class PrivacyActivity extends AppCompatActivity
{
    /**
     * Null until an ad finishes loading and again after a failed load; onOptionsItemSelected
     * decides between showing the ad and closing based on it.
     */
    public InterstitialAd interstitialAd;
    
    /**
     * Shared by the back key and by the home button when no ad is stored; the transition call must
     * follow finish to apply.
     */
    public void closeActivity() {
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    
    @Override
    public void onBackPressed() {
        this.closeActivity();
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate and setContentView, so that the inflated
        // views and the support action bar use it.
        this.setTheme(R.style.AppThemecompat);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_privacy);
        this.loadInterstitialAd();
        // Mask and flags are both DISPLAY_SHOW_HOME, so only that option is switched on and every
        // other display option keeps its state. This relies on the theme set above providing an
        // action bar.
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        final TextView ownershipText = this.findViewById(R.id.privacy2);
        final TextView optOutText = this.findViewById(R.id.privacy4);
        final TextView securityText = this.findViewById(R.id.privacy6);
        final TextView nonPersonalDataText = this.findViewById(R.id.privacy8);
        final TextView useOfInformationText = this.findViewById(R.id.privacy10);
        final TextView passwordsText = this.findViewById(R.id.privacy14);
        final TextView complianceText = this.findViewById(R.id.privacy16);
        final TextView changesText = this.findViewById(R.id.privacy18);
        final TextView permissionsText = this.findViewById(R.id.privacy20);
        final TextView contactText = this.findViewById(R.id.privacy22);
        final TextView updatesText = this.findViewById(R.id.privacy24);
        // Every policy text is set here in code, replacing whatever text the layout defines for
        // these views.
        ownershipText.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone.Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\nDeveloper is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\nThere is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\nDeveloper is not responsible at all for any kind of damage or anything loss.\n\nThe app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");
        optOutText.setText("You may opt out of any future contacts from us at any time, contacting us on by email at contact@mail.example By contacting us via contact@mail.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");
        securityText.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer\u2019s personal information.");
        nonPersonalDataText.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");
        useOfInformationText.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
        passwordsText.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
        complianceText.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
        changesText.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");
        permissionsText.setText("Camera for Android asks for permissions to use READ_PHONE_STATE and READ_EXTERNAL_STORAGE feature provided by mobile device is used to is to share picture with friends, picture are safe by bringing social account to send to friends. Camera for Android asks for CAMERA permissions is for using the camera to take photoes and record videos. Camera for Android use the RECORD_AUDIO permissions is to record audio when recording videos.");
        contactText.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at contact@mail.example");
        updatesText.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : contact@mail.example.");
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Only the home item is handled here; any other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // With a loaded ad, showing it takes the place of closing, and this method does not finish
        // the activity.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
            return true;
        }
        this.closeActivity();
        return true;
    }
    
    public void loadInterstitialAd() {
        // The initialization listener does nothing, and the ad load below is requested without
        // waiting for initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });
        final AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. The load is asynchronous and reports only
        // through the callback below, so interstitialAd stays null until then.
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial_ad_unit_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                // Clearing the field makes the home button fall back to closing the screen
                // directly.
                PrivacyActivity.this.interstitialAd = null;
            }
            
            // Inside this anonymous class, this is the load callback, so the activity is passed as
            // PrivacyActivity.this.
            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                // The loaded ad is stored first and then given a full-screen callback built with
                // this activity, so a later home press shows it.
                PrivacyActivity.this.interstitialAd = interstitialAd;
                PrivacyActivity.this.interstitialAd.setFullScreenContentCallback(new PrivacyAdCallback(PrivacyActivity.this));
            }
        });
    }
}
