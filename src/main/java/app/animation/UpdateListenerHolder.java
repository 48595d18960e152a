package app.animation;

import android.animation.ValueAnimator;

/**
 * The listener field is public and non-final, so it can be swapped or set to null later.
 */
public class UpdateListenerHolder
{
    public ValueAnimator.AnimatorUpdateListener listener;
    /**
     * How far an animation has come, from 0 to 1; an ObjectAnimator sets it by name ("phaseY").
     */
    public float phaseY = 1.0f;
    
    public UpdateListenerHolder(final ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseY() {
        return this.phaseY;
    }

    public void setPhaseY(final float phaseY) {
        this.phaseY = phaseY;
    }
}
