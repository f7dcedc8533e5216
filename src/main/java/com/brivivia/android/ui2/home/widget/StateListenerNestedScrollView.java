/*
 * Extends NestedScrollView to report scroll state, scroll offsets and reaching the bottom to
 * optional listeners, and to take nested pre-scroll deltas itself while a header is still on
 * screen. Touch events in onTouchEvent drive the inner ScrollStopHandler: a press or move stops
 * polling and reports dragging, and a lift starts polling scrollY every 50 ms until it stops
 * changing, which yields settling and then idle. onScrollChanged records lastScrollY, which
 * onNestedPreScroll compares with headViewHeight, and it runs the bottom check when isNeedGoToNext
 * is set. headViewHeight and viewVisibleRawTop stay -1 until set, which turns off the branches
 * that use them.
 */
package com.brivivia.android.ui2.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public class StateListenerNestedScrollView extends NestedScrollView {
    public ScrollStateListener scrollStateListener;
    public ScrollChangeListener scrollChangeListener;
    public ScrollToBottomListener scrollToBottomListener;
    /**
     * Armed flag for checkScrollToBottom. A first arrival at the bottom clears it, and a second
     * arrival while it is cleared reports onLeaveBottom and sets it again. Scrolling more than one
     * pixel above the bottom also sets it.
     */
    public boolean bottomTriggerReady = true;

    /**
     * Created with the view, so it is never null, and it posts on the looper of the thread that
     * built the view.
     */
    public final ScrollStopHandler scrollStopHandler = new ScrollStopHandler(this);

    /**
     * STATE_DOWN is reported on a press, and the handler reports DRAGGING right after it, then
     * SETTLING and IDLE once the finger lifts.
     */
    public static final int STATE_DOWN = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /**
     * Updated in onScrollChanged before any listener runs. It is -1 until the first scroll event,
     * which the header check still counts as inside the header.
     */
    public int lastScrollY = -1;

    public int headViewHeight = -1;

    /**
     * A screen y that onNestedPreScroll compares with this view's own top on screen; a value of 0
     * or less skips that comparison.
     */
    public int viewVisibleRawTop = -1;

    /**
     * Filled by getLocationOnScreen on each nested pre-scroll instead of allocating a new array.
     */
    public final int[] location = new int[2];

    public boolean isNeedGoToNext = false;

    public StateListenerNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public StateListenerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateListenerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 检查是否还在进行滚动
            if ((getNestedScrollAxes() & SCROLL_AXIS_VERTICAL) != 0) {
                // 立即停止当前的嵌套滚动，这会使正在滚动的子View停下来
                onStopNestedScroll(this, ViewCompat.TYPE_NON_TOUCH);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollStopHandler != null) {
            // Drops pending scroll-stop polls so none run after the view leaves the window.
            scrollStopHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // While this view's top on screen sits below viewVisibleRawTop, or sits exactly on it and
        // the gesture scrolls up (dy < 0), the default nested handling applies and the header
        // branch is skipped.
        if (viewVisibleRawTop > 0) {
            getLocationOnScreen(location);
            int myVisibleTop = location[1];

            if (myVisibleTop > viewVisibleRawTop) {
                super.onNestedPreScroll(target, dx, dy, consumed, type);
                return;
            }

            if (dy < 0 && myVisibleTop == viewVisibleRawTop) {
                super.onNestedPreScroll(target, dx, dy, consumed, type);
                return;
            }
        }

        // While the header is partly visible, this view scrolls itself by the whole delta and
        // reports as consumed only what it actually scrolled, so the child gets the rest.
        // Example: headViewHeight 300 and lastScrollY 120 means dy is taken here first.
        if (headViewHeight > 0 && lastScrollY < headViewHeight) {
            // 头部还未完全滚出时，由自身消费全部滚动距离
            int oldScrollX = getScrollX();
            int oldScrollY = getScrollY();
            scrollBy(dx, dy);
            consumed[0] = getScrollX() - oldScrollX;
            consumed[1] = getScrollY() - oldScrollY;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Stored first so onNestedPreScroll and the listener see the new offset.
        lastScrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
        // Runs only when isNeedGoToNext is on, because the check scrolls the view back by one
        // pixel.
        if (isNeedGoToNext) {
            checkScrollToBottom(t);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Each branch touches the handler only when a state listener is set, so without one no
        // polling happens.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下，立即告诉Listener状态改变
                if (scrollStateListener != null) {
                    // stopCheck then reports STATE_DRAGGING, so a press gives DOWN followed by
                    // DRAGGING.
                    scrollStateListener.onScrollStateChanged(STATE_DOWN);
                    scrollStopHandler.stopCheck();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (scrollStateListener != null) {
                    // Each move resets lastY, cancels a pending poll and reports DRAGGING again.
                    scrollStopHandler.stopCheck();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起或取消，开始进行“滚动停止”检测
                if (scrollStateListener != null) {
                    // Polling starts from the scrollY stored by the last stopCheck.
                    scrollStopHandler.startCheck();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public final void checkScrollToBottom(int scrollY) {
        try {
            View contentView = getChildAt(0);
            if (contentView != null) {
                // offset is the largest scrollY the content allows: content 2000 px tall in an 800
                // px view gives 1200.
                int offset = contentView.getHeight() - getHeight();
                if (scrollY >= offset) {
                    if (scrollToBottomListener != null) {
                        scrollToBottomListener.onReachBottom();
                    }
                    // Pulls back to 1199 in that example. The nested onScrollChanged then runs
                    // this check with 1199, which is neither at offset nor below offset - 1, so
                    // the flag is left alone.
                    scrollBy(0, -1);
                    if (bottomTriggerReady) {
                        bottomTriggerReady = false;
                    } else {
                        if (scrollToBottomListener != null) {
                            scrollToBottomListener.onLeaveBottom();
                        }
                        bottomTriggerReady = true;
                    }
                } else {
                    // Re-arms only at 1198 or less in that example, so the one-pixel pullback does
                    // not count as leaving the bottom.
                    if (scrollY < offset - 1) {
                        if (!bottomTriggerReady) {
                            bottomTriggerReady = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the check is printed, and the scroll carries on.
            e.printStackTrace();
        }
    }

    // --- Listener 设置 ---
    public void setHeadViewHeight(int headViewHeight) {
        this.headViewHeight = headViewHeight;
    }

    public void setIsNeedGoToNext(boolean isNeedGoToNext) {
        this.isNeedGoToNext = isNeedGoToNext;
    }

    public void setOnScrollChangeListener(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    public void setOnScrollToBottomListener(ScrollToBottomListener scrollToBottomListener) {
        this.scrollToBottomListener = scrollToBottomListener;
    }

    public void setScrollStateChangeListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    public interface ScrollStateListener {
        void onScrollStateChanged(int newState);
    }

    public interface ScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public interface ScrollToBottomListener {
        void onReachBottom();

        void onLeaveBottom();
    }

    public void setViewVisibleRawTop(int viewVisibleRawTop) {
        this.viewVisibleRawTop = viewVisibleRawTop;
    }

    /**
     * Polls the view's scrollY on its looper and turns movement after a lift into SETTLING and
     * IDLE reports, holding the view only through a weak reference.
     */
    public static class ScrollStopHandler extends Handler {
        public final WeakReference<StateListenerNestedScrollView> viewRef;
        public int lastY = 0;
        public boolean isChecking = false;
        /**
         * Tracks the last phase so SETTLING is sent once per lift rather than on every poll.
         */
        public int scrollState = STATE_DOWN;

        public ScrollStopHandler(StateListenerNestedScrollView view) {
            super(Looper.myLooper());
            this.viewRef = new WeakReference<>(view);
        }

        public void startCheck() {
            isChecking = true;
            // what = 0 is the only message this handler uses, so removeMessages(0) in stopCheck
            // cancels any pending poll.
            sendEmptyMessage(0);
        }

        public void stopCheck() {
            // lastY takes the current scrollY. If the view has not moved when the finger lifts,
            // the first poll reports IDLE straight away.
            StateListenerNestedScrollView view = viewRef.get();
            lastY = view != null ? view.getScrollY() : 0;
            isChecking = false;
            scrollState = STATE_DRAGGING;
            removeMessages(0);
            if (view != null && view.scrollStateListener != null) {
                view.scrollStateListener.onScrollStateChanged(STATE_DRAGGING);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Ignores a poll that fires after stopCheck has cleared the flag.
            if (!isChecking) return;
            StateListenerNestedScrollView view = viewRef.get();
            if (view == null) return;

            // An unchanged scrollY since the last poll ends the cycle: IDLE is reported and no new
            // message is posted. Example: scrollY 400, 520, 560, 560 across polls yields one
            // SETTLING and then IDLE.
            if (lastY == view.getScrollY()) {
                if (view.scrollStateListener != null) {
                    view.scrollStateListener.onScrollStateChanged(STATE_IDLE);
                }
                scrollState = STATE_IDLE;
            } else {
                if (view.scrollStateListener != null && scrollState != STATE_SETTLING) {
                    view.scrollStateListener.onScrollStateChanged(STATE_SETTLING);
                }
                scrollState = STATE_SETTLING;
                lastY = view.getScrollY();
                // The next poll runs 50 ms later and compares against the scrollY stored just
                // above.
                sendEmptyMessageDelayed(0, 50);
            }
        }
    }
}
