/*
 * Holds default settings for a card stack view as public mutable fields that callers change
 * directly after construction. Each instance creates its own swipe and rewind animation settings
 * from their builders, and its own LinearInterpolator. The directions field refers to the shared
 * Direction.HORIZONTAL list rather than a copy.
 */
package priledex;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.brivivia.android.ui2.home.widget.stackview.Direction;
import com.brivivia.android.ui2.home.widget.stackview.StackFrom;
import com.brivivia.android.ui2.home.widget.stackview.SwipeableMethod;

import java.util.List;

import app.cardstack.RewindAnimationSettings;
import app.cardstack.SwipeAnimationSettings;

public class StackViewConfig {
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    public float stackOffset = 8.0f;
    public float stackScale = 0.95f;
    public float swipeThreshold = 0.3f;
    public float maxRotation = 20.0f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean swipeEnabled = true;
    public boolean animationEnabled = true;
    public SwipeableMethod swipeMethod = SwipeableMethod.AutomaticAndManual;
    public SwipeAnimationSettings swipeAnimationSetting = new SwipeAnimationSettings.SwipeAnimationBuilder().build();
    public RewindAnimationSettings rewindAnimationSetting = new RewindAnimationSettings.RewindAnimationBuilder().build();
    public Interpolator interpolator = new LinearInterpolator();

    public StackViewConfig() {
    }
}
