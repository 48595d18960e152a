package app.easing;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class PiecewiseInterpolator implements Interpolator
{
    public final float[] values;
    public final float segmentWidth;
    
    public PiecewiseInterpolator(final float[] values) {
        this.values = values;
        // Needs at least two values; with five values each segment is 0.25 wide.
        this.segmentWidth = 1.0f / (values.length - 1);
    }
    
    @Override
    public float getInterpolation(final float n) {
        // Inputs at or beyond the ends return exactly 0 or 1, whatever the first and last values
        // hold.
        if (n >= 1.0f) {
            return 1.0f;
        }
        if (n <= 0.0f) {
            return 0.0f;
        }
        // Clamping to length - 2 keeps index + 1 in range. With five values and n = 0.6: index = 2,
        // fraction 0.4.
        final int index = Math.min((int)(n * (this.values.length - 1)), this.values.length - 2);
        // Position inside the current segment, from 0 to 1.
        final float fraction = (n - index * this.segmentWidth) / this.segmentWidth;
        return this.values[index] + (this.values[index + 1] - this.values[index]) * fraction;
    }
}
