/*
 * Animates the top card after a drag is released, either throwing it off the stack or bringing it
 * back. onStart sets the status in the shared CardStackState, which CardStackLayoutManager.update
 * reads to decide when a swipe has completed. onTargetFound sets the movement from the card's
 * current translation and the configured animation settings, and onStop reports a cancel.
 */
package com.brivivia.android.ui2.home.widget.stackview.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;

import priledex.StackAnimationConfig;

/**
 * Moves the top card after the user lets go: off the stack (ManualSwipe) or back to the middle
 * (ManualCancel).
 */
public class CardStackSmoothScroller extends RecyclerView.SmoothScroller {

    public enum ScrollType {
        ManualSwipe,
        ManualCancel
    }

    private final ScrollType type;
    private final CardStackLayoutManager manager;

    public CardStackSmoothScroller(ScrollType type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    protected void onStart() {
        CardStackState state = manager.getCardStackState();
        if (type == ScrollType.ManualSwipe) {
            // SwipeAnimating lets update treat the card as gone once it crosses the bounds. The
            // listener hears of the disappearance before the card starts moving.
            state.next(CardStackState.Status.SwipeAnimating);
            View top = manager.getTopView();
            if (top != null) {
                manager.getCardStackListener().onCardDisappeared(top, manager.getTopPosition());
            }
        } else {
            state.next(CardStackState.Status.RewindAnimating);
        }
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, @NonNull RecyclerView.State state, @NonNull Action action) {
    }

    @Override
    protected void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
        int x = (int) targetView.getTranslationX();
        int y = (int) targetView.getTranslationY();
        if (type == ScrollType.ManualSwipe) {
            // Ten times the drag carries the card well past the edge along the same line.
            StackAnimationConfig setting = manager.getStackViewConfig().swipeAnimationSetting;
            // Negative because the manager subtracts scroll amounts from the translation. A card
            // at x = 50 gets a scroll of -500 and ends at 550.
            action.update(-x * 10, -y * 10, setting.getDuration(), setting.getInterpolator());
        } else {
            StackAnimationConfig setting = manager.getStackViewConfig().rewindAnimationSetting;
            // Scrolling by the translation itself subtracts it back to zero, which puts the card
            // back in the middle.
            action.update(x, y, setting.getDuration(), setting.getInterpolator());
        }
    }

    @Override
    protected void onStop() {
        if (type == ScrollType.ManualCancel) {
            manager.getCardStackListener().onCardCanceled();
        }
    }
}
