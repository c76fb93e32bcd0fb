/*
 * Makes the view bounce wider and narrower by driving its scaleX and scaleY from a keyframed value
 * named "scale". That value goes to no target property. An update listener turns each frame's
 * value into one uniform scale, measured against the width seen on the first frame.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

/**
 * Width Change Animator wide
 */
public class WidthScaleBounceAnimator extends BaseAnimator {
    
    @Override
    public Animator createAnimator(AnimationSettings settings, final View v) {
        float time = settings.initialScale;
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe("scale",
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        0f,
                        0.2f * time,
                        -0.2f * time,
                        0.2f * time,
                        0f,
                        0f
                }));
        // There is no target object, so the keyframed value is only read back by name in the
        // listener.
        ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(pvhRotation);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // -1 means the width has not been captured yet; the first update sets it.
            public int initialWidth = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (initialWidth == -1) {
                    initialWidth = v.getWidth();
                }
                float scale = (float)animation.getAnimatedValue("scale");
                float width = v.getWidth();
                float parentWidth = v.getWidth();

                // width and parentWidth are both v.getWidth(), so the factor is
                // getWidth*(1+scale)/initialWidth. With an unchanged width of 200 and scale 0.2,
                // that is 240/200 = 1.2.
                width = width + (parentWidth * scale);

                //ajust the scalex and scaley rather than width
                v.setScaleX((1f * width) / initialWidth);
                v.setScaleY((1f * width) / initialWidth);
            }
        });
        return animator;
    }
}
