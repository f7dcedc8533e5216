/*
 * Holds a fixed direction, duration and interpolator for a swipe animation and exposes them
 * through StackAnimationConfig. The nested builder starts from Direction.Right, the Normal
 * duration and an AccelerateInterpolator. Its setters return the builder for chaining. build()
 * copies the current values into a new object, so later builder changes don't reach settings
 * already built.
 */
package app.cardstack;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.brivivia.android.ui2.home.widget.stackview.Direction;
import com.brivivia.android.ui2.home.widget.stackview.Duration;

import priledex.StackAnimationConfig;

public class SwipeAnimationSettings implements StackAnimationConfig {
    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    public SwipeAnimationSettings(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    /**
     * The builder fields are public and can be assigned without the setters. Each build() call
     * yields an independent settings object.
     */
    public static class SwipeAnimationBuilder {
        public Direction direction = Direction.Right;
        public int duration = Duration.Normal.duration;
        /**
         * One AccelerateInterpolator is created per builder. All settings built from this builder
         * share it unless setInterpolator replaces it.
         */
        public Interpolator interpolator = new AccelerateInterpolator();

        public SwipeAnimationSettings build() {
            return new SwipeAnimationSettings(direction, duration, interpolator);
        }

        public SwipeAnimationBuilder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public SwipeAnimationBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public SwipeAnimationBuilder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }
    }
}
