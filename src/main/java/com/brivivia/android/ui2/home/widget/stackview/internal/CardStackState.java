package com.brivivia.android.ui2.home.widget.stackview.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.widget.stackview.Direction;

/**
 * Where the stack stands: which card is on top, how far it is dragged and what it is doing.
 */
public class CardStackState {

    public enum Status {
        Idle,
        Dragging,
        RewindAnimating,
        SwipeAnimating,
        SwipeAnimated
    }

    public Status status = Status.Idle;
    public int width = 0;
    public int height = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    public int nextPosition = RecyclerView.NO_POSITION;

    public void next(Status status) {
        this.status = status;
    }

    public Direction getDirection() {
        if (Math.abs(dy) < Math.abs(dx)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the top card is dragged, from 0 (in place) to 1 (half its size or more). */
    public float getRatio() {
        float ratioX = width == 0 ? 0f : Math.abs(dx) / (width / 2.0f);
        float ratioY = height == 0 ? 0f : Math.abs(dy) / (height / 2.0f);
        return Math.min(Math.max(ratioX, ratioY), 1.0f);
    }

    /** A swipe is complete once the top card has left the stack's bounds. */
    public boolean isSwipeCompleted() {
        return status == Status.SwipeAnimating
                && topPosition < nextPosition
                && (width < Math.abs(dx) || height < Math.abs(dy));
    }
}
