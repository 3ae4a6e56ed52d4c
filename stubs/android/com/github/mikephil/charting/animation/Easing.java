// Stand-in for the MPAndroidChart library (chart renderer, not served here): a plain stand-in; an
// easing curve for chart animations.
package com.github.mikephil.charting.animation;

public final class Easing {

    public interface EasingFunction {
        /** Maps elapsed time (0..1) to animation progress (0..1). */
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t;
        }
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };

    private Easing() {
    }
}
