/*
 * Moves the whole layout by its own scrollY, kept between 0 and getMaxScrollY. scrollTo is the one
 * place that clamps the value and notifies the listener, and scrollBy and flings reach it too.
 * Scrolls from the content come in through the nested-scrolling callbacks, and the layout takes
 * its share before the child does. Drags that start on the top view are intercepted and handled in
 * onTouchEvent. Flings from both paths run on the OverScroller, which computeScroll advances frame
 * by frame. The three children are looked up by id in onFinishInflate.
 */
package com.brivivia.android.ui.widget.stickynavlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import com.brivivia.android.R;

/**
 * 吸顶布局: a vertical layout of a top view (id_stickynavlayout_topview), an indicator
 * (id_stickynavlayout_indicator) and the content (id_stickynavlayout_viewgroup). Scrolling up first
 * hides the top view until the indicator sticks below the title bar (setDonotToScrollDistance),
 * then the content scrolls; scrolling down shows the top view again once the content is at its top.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    /**
     * Both callbacks are invoked from scrollTo.
     */
    public interface OnStickyNavLayoutListener {
        /** 指示器是否已吸顶 */
        void onStickyChanged(boolean isSticky);

        /** 顶部视图已滚出的距离 */
        void onScrollChanged(int scrollY);
    }

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int maximumVelocity;
    private VelocityTracker velocityTracker;

    private View topView;
    private View indicatorView;
    private View contentView;

    /**
     * 0 by default, so the top view can scroll fully out of sight.
     */
    private int donotToScrollDistance;
    private boolean disableScroll;
    private boolean hasSpecifyNestedScrollingChildView;
    /**
     * Only consulted when hasSpecifyNestedScrollingChildView is true.
     */
    private View specifyNestedScrollingChildView;
    /**
     * The last reported state, so onStickyChanged fires only when it changes.
     */
    private boolean sticky;
    private OnStickyNavLayoutListener listener;

    private float lastY;
    private boolean dragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyNavLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicatorView = findViewById(R.id.id_stickynavlayout_indicator);
        contentView = findViewById(R.id.id_stickynavlayout_viewgroup);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without the top view or the content, the layout is measured as a plain LinearLayout.
        if (topView == null || contentView == null) {
            return;
        }
        // The content fills what is left below the stuck indicator, so the layout is taller than
        // itself by the scrollable part of the top view.
        topView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int indicatorHeight = indicatorView != null ? indicatorView.getMeasuredHeight() : 0;
        // Example: height 1000, indicator 100, kept distance 150 gives content 750. With a 400 px
        // top view the layout measures 1250 and can scroll 250. At that point the screen shows the
        // top view's last 150, the indicator and all 750 of the content.
        int contentHeight = Math.max(0, getMeasuredHeight() - indicatorHeight - donotToScrollDistance);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.height = contentHeight;
        // Zero weight stops LinearLayout from handing out extra space over the fixed content
        // height.
        params.weight = 0;
        contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), topView.getMeasuredHeight() + indicatorHeight + contentHeight);
    }

    /** 顶部视图最多滚出的距离 */
    private int getMaxScrollY() {
        // If the top view is no taller than the kept distance, this is 0: the layout never scrolls
        // and never sticks.
        return topView == null ? 0 : Math.max(0, topView.getMeasuredHeight() - donotToScrollDistance);
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy calls scrollTo, so drags, nested scrolls and flings are all clamped here.
        y = Math.max(0, Math.min(y, getMaxScrollY()));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        // Called on every scrollTo, even when the position did not change.
        if (listener != null) {
            listener.onScrollChanged(y);
        }
        // With a maximum of 0 the layout is never sticky.
        boolean nowSticky = y >= getMaxScrollY() && getMaxScrollY() > 0;
        if (nowSticky != sticky) {
            sticky = nowSticky;
            if (listener != null) {
                listener.onStickyChanged(sticky);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while a fling runs; invalidate asks for another frame, which calls
        // computeScroll again.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    private void fling(int velocityY) {
        // Bounded to 0..max, so a fling stops exactly at the sticky point or the fully shown top.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScrollY());
        invalidate();
    }

    /* ---------------- nested scrolling from the content ---------------- */

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Horizontal-only scrolls and a disabled layout are left to the child alone.
        if (disableScroll || (axes & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
            return false;
        }
        // When a specific child is required, scrolls from any other target are refused; if that
        // child was never set, every target is refused.
        return !hasSpecifyNestedScrollingChildView || target == specifyNestedScrollingChildView;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
        // Stops a running fling so it does not fight the new finger movement.
        scroller.abortAnimation();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // dy > 0 is a scroll toward hiding the top view; showing it again waits until the content
        // cannot scroll further toward its own top.
        boolean hideTop = dy > 0 && getScrollY() < getMaxScrollY();
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            // Only the clamped movement counts as used. For example, scrollY 240, max 250 and dy
            // 30 move 10, and the child gets the other 20.
            consumed[1] = getScrollY() - oldScrollY;
        }
    }

    /**
     * What the child leaves over is not used.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // These are the same conditions as in onNestedPreScroll. Returning true takes the fling
        // from the child, so the layout flings alone.
        if (velocityY > 0 && getScrollY() < getMaxScrollY()) {
            fling((int) velocityY);
            return true;
        }
        if (velocityY < 0 && getScrollY() > 0 && !target.canScrollVertically(-1)) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Flings the child has already handled never move the layout.
        return false;
    }

    @Override
    public void onStopNestedScroll(@NonNull View child) {
        parentHelper.onStopNestedScroll(child);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /* ---------------- dragging the top view ---------------- */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a vertical drag that starts on the top view moves the layout itself.
                if (!disableScroll && Math.abs(ev.getY() - lastY) > touchSlop
                        && lastY + getScrollY() < getMaxScrollY() + donotToScrollDistance) {
                    dragging = true;
                    lastY = ev.getY();
                    // Returning true sends the rest of the gesture to onTouchEvent instead of the
                    // child.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created on demand and recycled on up or cancel, so each gesture gets a fresh tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastY = event.getY();
                // Claiming DOWN is what brings the later events of a gesture that no child took.
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                float dy = y - lastY;
                if (!dragging && Math.abs(dy) > touchSlop && !disableScroll) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down (dy > 0) scrolls negatively and brings the top view
                    // back.
                    scrollBy(0, (int) -dy);
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    // Velocity in pixels per second. It is negated because a finger moving up has
                    // a negative y velocity and must scroll toward hiding the top.
                    fling((int) -velocityTracker.getYVelocity());
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event) || dragging;
    }

    /* ---------------- settings ---------------- */

    public void setOnStickyNavLayoutListener(OnStickyNavLayoutListener listener) {
        this.listener = listener;
    }

    /** 禁止顶部视图随滚动隐藏 */
    public void setDisableScoll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    /** 吸顶时顶部留出不滚走的高度(如标题栏) */
    public void setDonotToScrollDistance(int distance) {
        this.donotToScrollDistance = distance;
        // The content height depends on this distance, so onMeasure has to run again.
        requestLayout();
    }

    /** 是否只接受指定子视图的嵌套滚动 */
    public void setHasSpecifyNestedScrollingChildView(boolean hasSpecify) {
        this.hasSpecifyNestedScrollingChildView = hasSpecify;
    }

    /** 指定接受其嵌套滚动的子视图 */
    public void setSpecifyNestedScrollingChildView(View view) {
        this.specifyNestedScrollingChildView = view;
    }

    public boolean isSticky() {
        // The same test as in scrollTo, but read live from the current scroll position rather than
        // the cached field.
        return getScrollY() >= getMaxScrollY() && getMaxScrollY() > 0;
    }
}
