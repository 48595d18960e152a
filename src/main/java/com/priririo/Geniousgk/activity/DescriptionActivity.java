/*
 * Detail screen for one topic. It reads the topic, description and image name from the launching
 * intent's extras, shows them, and reads the description aloud with text to speech. The speech
 * engine is created in onCreate and again in onRestart, and shut down in onStop, so each visible
 * period gets its own engine. Its buttons start a quiz, close the screen or speak the topic
 * through listeners that receive this activity.
 */
package com.priririo.Geniousgk.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.learningstudio.Geniousgk.R;

import listeners.CloseDescriptionListener;
import listeners.SpeakTopicListener;
import listeners.StartQuizListener;
import listeners.TtsInitListener;

public class DescriptionActivity extends BaseActivity
{
    public ImageView audioImage;
    public ImageView backImage;
    public ImageView categoryImage;
    public TextView contentView;
    public String description;
    public String imageName;
    public ImageView playImage;
    public TextView topicView;
    public Animation zoomInAnimation;
    public String topic;
    public TextToSpeech speech;
    
    /**
     * Only the three action icons are cleared; categoryImage is not touched.
     */
    public void clearAnimations() {
        this.playImage.clearAnimation();
        this.audioImage.clearAnimation();
        this.backImage.clearAnimation();
    }
    
    @Override
    public void onBackPressed() {
        // overridePendingTransition follows finish so the slide animations apply to this exit.
        this.playAsset("click.mp3");
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_description);
        // The engine initialises asynchronously and reports to TtsInitListener. The speak call
        // later in onCreate runs before that callback can arrive.
        this.speech = new TextToSpeech(this, new TtsInitListener(this));
        // getExtras() must not be null: starting this screen with an intent that has no extras
        // makes this line throw.
        this.topic = this.getIntent().getExtras().getString("topic");
        this.description = this.getIntent().getExtras().getString("description");
        this.imageName = this.getIntent().getExtras().getString("imagename");
        this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        this.topicView = this.findViewById(R.id.txttopic);
        this.contentView = this.findViewById(R.id.txtcontent);
        this.playImage = this.findViewById(R.id.imgplay);
        this.audioImage = this.findViewById(R.id.imgaudio);
        this.backImage = this.findViewById(R.id.imgback);
        this.categoryImage = this.findViewById(R.id.imgcategory);
        this.topicView.setText(this.topic);
        this.contentView.setText(this.description);
        this.playImage.setOnClickListener(new StartQuizListener(this));
        this.backImage.setOnClickListener(new CloseDescriptionListener(this));
        this.audioImage.setOnClickListener(new SpeakTopicListener(this));
        // getIdentifier looks up a drawable by the name from the extras and returns 0 when none
        // matches; a 0 id clears the background.
        this.categoryImage.setBackgroundResource(this.getResources().getIdentifier(this.imageName, "drawable", this.getPackageName()));
        try {
            // QUEUE_FLUSH drops anything already queued. Exceptions are ignored so the screen
            // still opens.
            this.speech.speak(this.description, TextToSpeech.QUEUE_FLUSH, null);
        }
        catch (Exception ex) {}
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
        // A fresh engine is needed here because onStop shut the previous one down.
        this.speech = new TextToSpeech(this, new TtsInitListener(this));
    }
    
    @Override
    public void onStop() {
        super.onStop();
        if (this.speech != null) {
            // Releases the speech engine on every stop; onRestart creates it again.
            this.speech.shutdown();
        }
    }
}
