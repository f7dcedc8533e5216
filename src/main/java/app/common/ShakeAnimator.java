/*
 * Builds and runs an attention animation. For most of each cycle the view is scaled to 110% while
 * its X translation swings back and forth, and it ends the cycle at rest. startShake repeats the
 * animation with no end and returns the animator. The caller has to keep that animator to pass it
 * to stopShake later.
 */
package app.common;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 *  图标抖动动画
 */
public class ShakeAnimator {

    /***
     * responseness 表示动画的幅度，越大幅度越大
     */
    public static ObjectAnimator createShakeAnimator(View view, float responseness) {
        // Scale is 1 at fractions 0 and 1.0 and 1.1 at every tenth in between, so the view grows
        // at the start and shrinks back at the end.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View
                .SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f), Keyframe.ofFloat(0.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.0f, 1f));

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View
                .SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.1f, 1.1f),
                Keyframe.ofFloat(0.2f, 1.1f), Keyframe.ofFloat(0.3f, 1.1f), Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(0.6f, 1.1f), Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f), Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.0f, 1f));

        // X translation alternates between +3 and -3 times responseness at each tenth from 0.1 to
        // 0.8, then holds at 0 for the last fifth. With 3.1 that is ±9.3 pixels.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View
                .TRANSLATION_X, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, 3.0f * responseness),
                Keyframe.ofFloat(0.2f, -3.0f * responseness), Keyframe.ofFloat(0.3f, 3.0f * responseness),
                Keyframe.ofFloat(0.4f, -3.0f * responseness), Keyframe.ofFloat(0.5f, 3.0f * responseness),
                Keyframe.ofFloat(0.6f, -3.0f * responseness), Keyframe.ofFloat(0.7f, 3.0f * responseness),
                Keyframe.ofFloat(0.8f, -3.0f * responseness), Keyframe.ofFloat(0.9f, 0f),
                Keyframe.ofFloat(1.0f, 0f));

        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX,
                pvhScaleY, pvhRotate);
    }

    public static ObjectAnimator startShake(View view) {
        if (view != null) {
            ObjectAnimator animator = createShakeAnimator(view, 3.1f);
            // Each cycle starts and ends at the rest values, so the repeats join without a jump.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1_500);
            // Starting another ObjectAnimator on the same view with the same properties cancels
            // this one.
            animator.setAutoCancel(true);
            animator.start();
            return animator;
        }
        return null;
    }

    public static void stopShake(ObjectAnimator animator) {
        if (animator != null) {
            animator.cancel();
            // Resetting the repeat count means this animator plays only once if it is started
            // again.
            animator.setRepeatCount(0);
            animator.end();
        }
    }
}
