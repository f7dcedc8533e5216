/*
 * Describes a stack animation by its duration, interpolator and direction.
 */
package priledex;

import android.view.animation.Interpolator;

import com.brivivia.android.ui2.home.widget.stackview.Direction;

public interface StackAnimationConfig {

    int getDuration();

    Interpolator getInterpolator();

    Direction getDirection();
}
