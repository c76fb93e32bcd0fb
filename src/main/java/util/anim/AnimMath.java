package util.anim;

import android.animation.Keyframe;
import android.content.res.Resources;

/**
 * Helpers of the effects in app.animation.effect.
 */
public final class AnimMath {

    /**
     * One float keyframe per value, at the time of the same index in fractions.
     */
    public static Keyframe[] buildKeyframes(float[] fractions, float[] values) {
        Keyframe[] keyframes = new Keyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        return keyframes;
    }

    /**
     * A length in dp as pixels of this screen.
     */
    public static float dimension(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
