package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager whose swiping can be turned off with setNoScroll; pages still change through
 * setCurrentItem. A gesture that starts on one of the touch views (sideways lists inside a page)
 * is left to that view.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;
    private final List<View> touchViews = new ArrayList<>();
    private boolean downOnTouchView = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    public void addTouchView(View view) {
        if (view != null && !touchViews.contains(view)) {
            touchViews.add(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOnTouchView = false;
            Rect rect = new Rect();
            for (View view : touchViews) {
                if (view.isShown() && view.getGlobalVisibleRect(rect)
                        && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    downOnTouchView = true;
                    break;
                }
            }
        }
        if (downOnTouchView) {
            // The page still follows the gesture's start so a later swipe elsewhere works.
            super.onInterceptTouchEvent(ev);
            return false;
        }
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
