/*
 * A NestedScrollView that reports scroll offsets, and arrivals at the top or bottom, to two
 * optional listeners, and can refuse scrolling outside a touch. Each ACTION_DOWN sets
 * scrollAllowed and records the touch start. ACTION_UP or CANCEL clears it when onlyTouchToScroll
 * is on, and scrollTo does nothing while it is clear. During a move, a mostly horizontal drag is
 * left to child views instead of being intercepted. The atTop and atBottom flags are recomputed
 * after every scroll change.
 */
package com.brivivia.android.ui.widget.stickynavlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动事件的NestedScrollView
 *
 */
public class CanListenScrollNestedScrollView extends NestedScrollView {

    public boolean atTop = true;
    public boolean atBottom = false;
    /**
     * Starts false, so with the default onlyTouchToScroll every scrollTo call is ignored until the
     * first touch down reaches onInterceptTouchEvent.
     */
    public boolean scrollAllowed = false;
    public boolean onlyTouchToScroll = true;

    public ScrollChangeListener scrollChangeListener;
    public ScrollEdgeListener scrollEdgeListener;

    public float downX = 0f;
    public float downY = 0f;
    public int touchSlop;

    public CanListenScrollNestedScrollView(Context context) {
        this(context, null);
    }

    public CanListenScrollNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanListenScrollNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollAllowed = true;
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float diffX = ev.getRawX() - downX;
                float diffY = ev.getRawY() - downY;
                // Horizontal wins if it beats vertical minus 5 pixels and exceeds touchSlop. For
                // example, diffX 20 and diffY 22 with a slop of 8 gives 20 > 17 and 20 > 8, so the
                // move is not intercepted and the base class never sees it.
                if (Math.abs(diffX) > Math.abs(diffY) - 5 && Math.abs(diffX) > touchSlop) {//如果x方向上滑动距离比y方向大,且x方向位移大于阈值 => 滑动作为横向事件，不作为NestedScrollView自身滑动
                    return false;//不拦截移动事件,这样子控件就能正常处理横向事件了
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // When onlyTouchToScroll is false, scrollAllowed stays true after the finger
                // lifts.
                if (onlyTouchToScroll) {
                    scrollAllowed = false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //监听滑动
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
        //监听滑动位置（顶或底）
        if (getScrollY() == 0) {//顶部
            // Top is tested before bottom, so content no taller than the viewport at offset 0
            // reports top. Both edge callbacks fire on every scroll change that lands on an edge,
            // not once per arrival.
            atTop = true;
            atBottom = false;
            if (scrollEdgeListener != null) {
                scrollEdgeListener.onScrollToTop(this);
            }

        } else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() ==
                getChildAt(0).getHeight()) {//底部
            // Bottom means the scroll offset plus the height inside the padding equals the first
            // child's height. For example, a view 800 high with no padding, a child 2000 high and
            // scrollY 1200 gives 1200 + 800 = 2000.
            atBottom = true;
            atTop = false;
            if (scrollEdgeListener != null) {
                scrollEdgeListener.onScrollToBottom(this);
            }
        } else {//中间
            atTop = false;
            atBottom = false;
        }

    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollAllowed) {
            super.scrollTo(x, y);
        }
    }

    /**
     * setIsOnlyTouchToScroll: 是否只触摸到时才滚动，在松开手指时不会自己滚动到端点
     */
    public void setIsOnlyTouchToScroll(boolean isOnlyTouchToScroll) {
        onlyTouchToScroll = isOnlyTouchToScroll;
        // Turning onlyTouchToScroll on blocks scrolling at once until the next touch down. Turning
        // it off allows scrolling immediately.
        scrollAllowed = !isOnlyTouchToScroll;
    }

    public boolean isScrollAllowed() {
        return scrollAllowed;
    }

    public void setOnScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    public void setOnScrollChangeToTopOrBottomListener(ScrollEdgeListener scrollEdgeListener) {
        this.scrollEdgeListener = scrollEdgeListener;
    }

    /**
     * 滑动距离变化监听
     */
    public interface ScrollChangeListener {
        void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    /**
     * 顶或底监听
     */
    public static interface ScrollEdgeListener {
        void onScrollToTop(CanListenScrollNestedScrollView scrollView);

        void onScrollToBottom(CanListenScrollNestedScrollView scrollView);
    }
}
