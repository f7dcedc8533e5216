/*
 * A SwipeRefreshLayout whose pull-to-refresh can be turned off from outside: while the force flag
 * is set, canChildScrollUp reports true, so the layout neither intercepts touches nor shows its
 * refresh indicator. Its own intercept logic takes the first move of each gesture as the origin
 * and claims the gesture on a long enough downward drag.
 */
package com.brivivia.android.ui.widget.stickynavlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 可控制是否滑动的SwipeRefreshLayout
 * 1.canChildScrollUp 返回true, 不拦截touch事件（滑动或点击触发）和不显示loading 刷新
 *
 */
public class CanControlScrollSwipeRefreshLayout extends SwipeRefreshLayout {

    public boolean forceChildScrollUp = false;
    /**
     * Stays 0 until onAttachedToWindow reads the paging touch slop.
     */
    public int touchSlop;

    /**
     * Set to -1 on down, up and cancel, so the next move records a fresh origin.
     */
    public float downX = 0f;
    public float downY = 0f;

    public CanControlScrollSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canChildScrollUp() {
        if (forceChildScrollUp) {//可滑动（非刷新） => 强制canChildScrollUp() 返回true， 这样父控件SwipeRefreshLayout 不会拦截touch事件
            return true;
        }
        return super.canChildScrollUp();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    /**
     * 重写点击控件确定是否拦截控件的事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //刷新所有按钮down数据
                downX = -1;
                downY = -1;
                break;
            case MotionEvent.ACTION_MOVE: {
                if (downY <= 0) {
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                }
                float absX = Math.abs(ev.getRawX() - downX);
                // Signed: positive means the finger moved down. With origin Y 300, current Y 340
                // and a slop of 24, 40 exceeds 24, so the gesture is intercepted unless the child
                // can still scroll up.
                float absY = ev.getRawY() - downY;
                float absDiff = Math.abs(absY);
                if (absY > 0f && (absDiff > touchSlop && !canChildScrollUp())) {
                    //滑动距离大于最小滑动距离且向下滑动且不能再向上滑时，拦截点击事件，触发滑动
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
                //刷新所有按钮down数据
                downX = -1;
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                //刷新所有按钮down数据
                downX = -1;
                downY = -1;
                break;
            default:
                break;
        }
        // Moves that are not intercepted here still go through the parent's own intercept logic.
        return super.onInterceptTouchEvent(ev);
    }

    public CanControlScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isForceChildScrollUp() {
        return forceChildScrollUp;
    }

    /**
     * Writes the flag that canChildScrollUp checks first.
     */
    public void setCanChildScrollUp(boolean forceChildScrollUp) {
        this.forceChildScrollUp = forceChildScrollUp;
    }
}
