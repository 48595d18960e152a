/*
 * Splash screen that fades the logo in and then out. After 1.5 seconds it runs
 * SplashDelayRunnable, which receives this activity. The handler is created along with the
 * activity, and all of its pending posts are removed in onDestroy.
 */
package com.priririo.Geniousgk.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.learningstudio.Geniousgk.R;

import listeners.SplashDelayRunnable;

public class LogoActivity extends AppCompatActivity
{
    public Handler handler;
    public ImageView logoImage;
    
    public LogoActivity() {
        this.handler = new Handler();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_logo);
        this.logoImage = this.findViewById(R.id.imglogo);
        ((TextView)this.findViewById(R.id.txtversion)).setText("V 1.2");
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.logoImage, "alpha", 0.0f, 1.0f);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.logoImage, "alpha", 1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        final AnimatorSet animatorSet = new AnimatorSet();
        // Setting the duration on the set gives each child 1500 ms, and before() runs them in
        // sequence. The whole fade therefore lasts about 3 seconds, while the delayed runnable
        // fires at 1.5 seconds, when the fade-in ends.
        animatorSet.setDuration(1500L);
        animatorSet.play(fadeIn).before(fadeOut);
        animatorSet.start();
        this.handler.postDelayed(new SplashDelayRunnable(this), 1500L);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens no dashboard.
        this.handler.removeCallbacksAndMessages(null);
    }
}
