package app.animation;

import android.animation.ValueAnimator;

/**
 * The listener field is public and non-final, so it can be swapped or set to null later.
 */
public class UpdateListenerHolder
{
    public ValueAnimator.AnimatorUpdateListener listener;
    
    public UpdateListenerHolder(final ValueAnimator.AnimatorUpdateListener listener) {
        super();
        this.listener = listener;
    }
}
