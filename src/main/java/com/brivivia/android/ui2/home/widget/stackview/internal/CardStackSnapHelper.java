/*
 * Drives a card stack's snapping after the user drags or flings the top card.
 * findTargetSnapPosition stores the absolute fling velocities in two public fields and always
 * targets the top position, and findSnapView picks the top card only while it is displaced.
 * calculateDistanceToFinalSnap then either swipes the card away or cancels the drag, starting its
 * own smooth scroller and clearing the stored velocities when it swipes. It returns zero
 * distances, so the snap movement comes only from those scrollers.
 */
package com.brivivia.android.ui2.home.widget.stackview.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;
import com.brivivia.android.ui2.home.widget.stackview.Duration;

import app.cardstack.SwipeAnimationSettings;

import priledex.StackViewConfig;

public class CardStackSnapHelper extends SnapHelper {

    /**
     * Absolute fling speeds saved by findTargetSnapPosition and read when deciding the swipe; they
     * are reset to zero only after a completed swipe.
     */
    public int velocityX = 0;

    public int velocityY = 0;

    /**
     * Decides from the top card's displacement and the stored fling speed whether to complete a
     * swipe or cancel it, and starts the matching scroller itself; another layout manager, a
     * missing top view or an undisplaced card leads to no action.
     */
    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            View topView = layoutManager.findViewByPosition(manager.getTopPosition());

            if (topView != null) {
                final int dX = (int) targetView.getTranslationX();
                final int dY = (int) targetView.getTranslationY();

                if (dX != 0 || dY != 0) {
                    StackViewConfig config = manager.getStackViewConfig();

                    // Displacement as a fraction of the card's size: a 150 px translation on a 300
                    // px wide card gives 0.5, which passes a swipeThreshold of, say, 0.3.
                    float absDX = (float) Math.abs(dX) / (float) targetView.getWidth();
                    float absDY = (float) Math.abs(dY) / (float) targetView.getHeight();

                    // The faster axis sets the speed: with velocityX 1200 and velocityY 300 the
                    // duration is taken from 1200.
                    Duration duration = Duration.fromVelocity(velocityY < velocityX ? velocityX : velocityY);

                    // A fast fling completes the swipe even when the card has moved less than the
                    // threshold on both axes.
                    if (duration == Duration.Fast || config.swipeThreshold < absDX || config.swipeThreshold < absDY) {
                        CardStackState state = manager.getCardStackState();

                        // The drag direction must be one the config allows; otherwise the gesture
                        // is cancelled just as when the threshold is not met.
                        if (config.directions.contains(state.getDirection())) {
                            // Records which position becomes the top once this swipe finishes.
                            state.nextPosition = state.topPosition + 1;

                            // Direction and interpolator come from the configured swipe animation;
                            // only the duration depends on this fling.
                            SwipeAnimationSettings settings = new SwipeAnimationSettings.SwipeAnimationBuilder()
                                    .setDirection(config.swipeAnimationSetting.getDirection())
                                    .setDuration(duration.duration)
                                    .setInterpolator(config.swipeAnimationSetting.getInterpolator())
                                    .build();

                            manager.swipe(settings);
                            // Cleared so the old speed does not carry over into the next gesture.
                            velocityX = 0;
                            velocityY = 0;

                            CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualSwipe, manager);
                            smoothScroller.setTargetPosition(manager.getTopPosition());

                            manager.startSmoothScroll(smoothScroller);
                        } else {
                            CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, manager);
                            smoothScroller.setTargetPosition(manager.getTopPosition());

                            manager.startSmoothScroll(smoothScroller);
                        }
                    } else {
                        CardStackSmoothScroller smoothScroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualCancel, manager);
                        smoothScroller.setTargetPosition(manager.getTopPosition());

                        manager.startSmoothScroll(smoothScroller);
                    }
                }
            }
        }

        // Zero distance on both axes, so RecyclerView adds no movement of its own to the scrollers
        // started above.
        return new int[2];
    }

    /**
     * Returns the top card only while it is translated, so an untouched stack yields null and no
     * snap is attempted.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = null;

        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            View topView = layoutManager.findViewByPosition(manager.getTopPosition());

            if (topView != null) {
                final int dX = (int) topView.getTranslationX();
                final int dY = (int) topView.getTranslationY();

                if (dX != 0 || dY != 0) {
                    view = topView;
                }
            }
        }

        return view;
    }

    /**
     * Signs are dropped because only speed feeds the duration choice. Returns the current top
     * position, or -1 (RecyclerView.NO_POSITION) for any other layout manager.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        this.velocityX = Math.abs(velocityX);
        this.velocityY = Math.abs(velocityY);

        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            return manager.getTopPosition();
        }

        return -1;
    }


}
