/*
 * Base for the dashboard and description screens, offering the screen size and sound playback from
 * packaged assets. playAsset creates a new MediaPlayer on every call and keeps it in the
 * mediaPlayer field. It prepares the player synchronously, starts it at full volume and releases
 * it once playback completes. Any failure is printed and ignored.
 */
package com.priririo.Geniousgk.activity;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity
{
    public MediaPlayer mediaPlayer;
    
    @TargetApi(13)
    public Point getDisplaySize() {
        final Point size = new Point();
        // Fills the point with the default display size in pixels; the dashboard passes x on as
        // its width.
        this.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    public void playAsset(final String assetName) {
        try {
            this.mediaPlayer = new MediaPlayer();
            final AssetFileDescriptor descriptor = this.getAssets().openFd(assetName);
            // Offset and length select this asset's region inside the package file, so only that
            // region is played.
            this.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            this.mediaPlayer.prepare();
            this.mediaPlayer.setVolume(1.0f, 1.0f);
            this.mediaPlayer.start();
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
