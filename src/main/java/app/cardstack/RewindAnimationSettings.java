/*
 * Holds a fixed direction, duration and interpolator for a rewind animation and exposes them
 * through StackAnimationConfig. The nested builder starts from Direction.Bottom, the Normal
 * duration and a DecelerateInterpolator. Its setters return the builder so calls can be chained.
 * build() copies the current values into a new settings object, so setter calls made after build()
 * don't change settings already built.
 */
package app.cardstack;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.brivivia.android.ui2.home.widget.stackview.Direction;
import com.brivivia.android.ui2.home.widget.stackview.Duration;

import priledex.StackAnimationConfig;

public class RewindAnimationSettings implements StackAnimationConfig {
    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    public RewindAnimationSettings(Direction direction, int duration, Interpolator interpolator) {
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
     * The builder fields are public, so they can be assigned directly as well as through the
     * setters. Each build() call creates a separate instance.
     */
    public static class RewindAnimationBuilder {
        public Direction direction = Direction.Bottom;
        public int duration = Duration.Normal.duration;
        /**
         * One DecelerateInterpolator is created per builder. Every settings object built from this
         * builder shares that same instance unless setInterpolator replaces it.
         */
        public Interpolator interpolator = new DecelerateInterpolator();

        public RewindAnimationSettings build() {
            return new RewindAnimationSettings(direction, duration, interpolator);
        }

        public RewindAnimationBuilder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public RewindAnimationBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public RewindAnimationBuilder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }
    }
}
