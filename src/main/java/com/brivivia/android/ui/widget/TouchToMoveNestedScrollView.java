/*
 * Lets this scroll view move only during a touch gesture or while canScroll is set by hand. A down
 * event sets the flag and an up or cancel clears it, seen in onInterceptTouchEvent or, once this
 * view owns the gesture, in onTouchEvent. scrollTo drops each call made while the flag is off.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class TouchToMoveNestedScrollView extends NestedScrollView {
    public boolean canScroll = false;

    public TouchToMoveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchToMoveNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TouchToMoveNestedScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
            case 0:
                this.canScroll = true;
                break;
            case 1:
            case 3:
                this.canScroll = false;
                break;
            case 2:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The flag is cleared only after super handles the up or cancel, so any scrollTo made
        // while handling that event still goes through.
        boolean handled = super.onTouchEvent(event);
        // Up and cancel reach here instead of onInterceptTouchEvent once this view handles the gesture.
        if (action == 1 || action == 3) {
            this.canScroll = false;
        }
        return handled;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (this.canScroll) {
            super.scrollTo(x, y);
        }
    }

    public boolean isCanScroll() {
        return this.canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
