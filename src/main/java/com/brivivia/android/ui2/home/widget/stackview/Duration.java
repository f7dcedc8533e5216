package com.brivivia.android.ui2.home.widget.stackview;

/**
 * Swipe animation lengths in milliseconds.
 */
public enum Duration {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }

    /**
     * A fling faster than 5000 px/s is Fast, one faster than 1000 px/s Normal, anything slower Slow.
     */
    public static Duration fromVelocity(int velocity) {
        if (velocity < 1000) {
            return Slow;
        } else if (velocity < 5000) {
            return Normal;
        }
        return Fast;
    }
}
