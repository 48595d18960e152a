/*
 * Two shared easing curves, built once in the static initializer as TimeInterpolator constants
 * that map progress from 0 to 1 onto an eased value.
 */
package app.animation;

import android.animation.TimeInterpolator;

public class Easings
{
    public static final EasingInterpolator EASE_IN_OUT_QUAD;
    public static final EasingInterpolator EASE_OUT_BOUNCE;
    
    static {
        EASE_IN_OUT_QUAD = new EasingInterpolator() {
            @Override
            public float getInterpolation(float n) {
                n *= 2.0f;
                if (n < 1.0f) {
                    return 0.5f * n * n;
                }
                n -= 1.0f;
                // The second half mirrors the first. At n = 0.75 the doubled value 1.5 becomes
                // 0.5, and the result is 0.875.
                return ((n - 2.0f) * n - 1.0f) * -0.5f;
            }
        };
        EASE_OUT_BOUNCE = new EasingInterpolator() {
            @Override
            public float getInterpolation(final float n) {
                // Works on 1 - n and returns 1 minus the result, spread over four parabolic arcs.
                // n = 0 gives 0, and n = 1 gives 1.
                float n2 = 1.0f - n;
                if (n2 < 0.36363637f) {
                    n2 = 7.5625f * n2 * n2;
                }
                else if (n2 < 0.72727275f) {
                    n2 = 7.5625f * (n2 - 0.54545456f) * (n2 - 0.54545456f) + 0.75f;
                }
                else if (n2 < 0.90909094f) {
                    n2 = 7.5625f * (n2 - 0.8181818f) * (n2 - 0.8181818f) + 0.9375f;
                }
                else {
                    n2 = 7.5625f * (n2 - 0.95454544f) * (n2 - 0.95454544f) + 0.984375f;
                }
                return 1.0f - n2;
            }
        };
    }
    
    public interface EasingInterpolator extends TimeInterpolator
    {
    }
}
