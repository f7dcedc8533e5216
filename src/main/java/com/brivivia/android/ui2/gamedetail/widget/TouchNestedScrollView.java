/*
 * Vertical NestedScrollView that leaves gestures to registered child views when the touch falls
 * inside them. Views are added with addTouchView; onInterceptTouchEvent then checks each event
 * other than a down against the screen bounds of every registered view and declines to intercept
 * on a hit, so those children keep the drag.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class TouchNestedScrollView extends NestedScrollView {

    /**
     * Views whose area keeps touch events from being taken by this scroller; duplicates and nulls
     * are accepted, and nulls never match.
     */
    public ArrayList<View> touchViews = new ArrayList<>();

    public TouchNestedScrollView(Context context) {
        super(context);
    }

    public TouchNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void addTouchView(View touchView) {
        touchViews.add(touchView);
    }

    /**
     * Returns true if the point falls inside any registered view.
     */
    public final boolean isTouchInViews(int x, int y) {
        if(touchViews == null) {
            return false;
        }
        for(View v : touchViews) {
            if(isPointInView(v, x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses screen position and measured size with edges included: a view at (100, 500) measured
     * 200 by 80 accepts x from 100 to 300 and y from 500 to 580.
     */
    public final boolean isPointInView(View v, int x, int y) {
        if(v == null) {
            return false;
        }
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        // Raw coordinates are relative to the screen, matching getLocationOnScreen.
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();

        if(action == MotionEvent.ACTION_DOWN) {
            // Super still sees the down so its starting touch state is recorded for later moves,
            // but returning false lets the children receive it.
            super.onInterceptTouchEvent(e);
            return false;
        } else if(isTouchInViews(x, y)) {
            return false;
        } else {
            return super.onInterceptTouchEvent(e);
        }
    }
}
