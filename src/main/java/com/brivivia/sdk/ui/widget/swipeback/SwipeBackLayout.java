/*
 * Lets the user drag an activity's whole content sideways from a screen edge, and finishes the
 * activity once the content leaves the screen. attachToActivity must run first, since it moves the
 * decor view's content into this layout as contentView. Touches go to a ViewDragHelper whose
 * DragCallback captures the content only when downX lies within edgeSize of a flagged edge. The
 * callback clamps the content to that side, keeps its offset in contentLeft, and on release
 * settles it back to 0 or a full width out. computeScroll drives the settling, and
 * onViewPositionChanged finishes the activity when the content is fully out.
 */
package com.brivivia.sdk.ui.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import swipeback.SwipeBackUtils;

/**
 * Holds an activity's content and lets it be dragged sideways from a tracked edge; released past
 * a third of the width, or thrown, the content slides out and the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * This is the fraction of the width the content must pass to finish when released without a
     * fling; e.g. at width 1000 it must be more than 300 px.
     */
    public static final float FINISH_THRESHOLD = 0.3f;

    public final ViewDragHelper dragHelper;
    public Activity activity;
    public View contentView;
    public int edgeFlags = ViewDragHelper.EDGE_LEFT;
    public int edgeSize;
    /**
     * This is the edge the current or last drag started from; it decides the clamp side and the
     * direction of the release.
     */
    public int trackingEdge = ViewDragHelper.EDGE_LEFT;
    public boolean enableGesture = true;
    /**
     * This is set once the content is fully out; from then on touches are ignored and finish is
     * not called again.
     */
    public boolean swipeFinished;
    /**
     * This is the content's left as last reported by the drag helper, kept so that a relayout
     * during a swipe does not snap the content back.
     */
    public int contentLeft;
    /**
     * This is the x of the last ACTION_DOWN, which tryCaptureView checks against edgeSize.
     */
    public float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // The edge size starts from the helper's own value; setEdgeSize changes only this field,
        // which tryCaptureView reads.
        edgeSize = dragHelper.getEdgeSize();
    }

    /**
     * edgeFlags: ViewDragHelper.EDGE_LEFT and/or EDGE_RIGHT.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Width in px, from the tracked edge, in which a drag may start.
     */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isSwipeFinished() {
        return swipeFinished;
    }

    public void scrollToFinishActivity() {
        if (contentView == null) {
            return;
        }
        // The slide goes toward the left-edge side when that edge is flagged, else toward the
        // right. It runs through computeScroll and onViewPositionChanged, which finish the
        // activity once the content is a full width out.
        trackingEdge = (edgeFlags & ViewDragHelper.EDGE_LEFT) != 0 ? ViewDragHelper.EDGE_LEFT : ViewDragHelper.EDGE_RIGHT;
        int width = getWidth();
        dragHelper.smoothSlideViewTo(contentView, trackingEdge == ViewDragHelper.EDGE_LEFT ? width : -width, 0);
        invalidate();
    }

    /**
     * Moves the decor view's content into this layout and this layout into the decor view.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // The helper made the window background transparent, so the theme's window background is
        // put on the moved content instead.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The content view must already be set, so that the decor has a first child to move here.
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || swipeFinished) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is recorded here and in onTouchEvent, because a down that no child takes
            // reaches onTouchEvent directly; tryCaptureView reads it.
            downX = ev.getX();
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            // ViewDragHelper can lose a pointer index on multi-touch; the event is then not taken.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || swipeFinished) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        dragHelper.processTouchEvent(event);
        // Returning true claims the whole gesture, so the helper also receives its later moves.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass puts the content back at 0; a swipe in progress keeps its offset.
        if (contentView != null && contentLeft != 0) {
            // For example, with contentLeft 300 and a layout that put the content at 0, this moves
            // it back by 300.
            contentView.offsetLeftAndRight(contentLeft - contentView.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Frames keep being requested while the helper is still settling the content.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (child != contentView) {
                return false;
            }
            // A drag is taken only if it began within edgeSize of a flagged edge, and the left
            // edge is checked first.
            if ((edgeFlags & ViewDragHelper.EDGE_LEFT) != 0 && downX <= edgeSize) {
                trackingEdge = ViewDragHelper.EDGE_LEFT;
            } else if ((edgeFlags & ViewDragHelper.EDGE_RIGHT) != 0 && downX >= getWidth() - edgeSize) {
                trackingEdge = ViewDragHelper.EDGE_RIGHT;
            } else {
                return false;
            }
            // The screen beneath must show through while the content moves.
            SwipeBackUtils.prepareForSwipeFinish(activity);
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper count horizontal movement past the touch slop as a
            // drag; it is 0 when neither side edge is flagged.
            return (edgeFlags & (ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT)) != 0 ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
                // Left-edge drags keep the content between 0 and its width, and right-edge drags
                // keep it between minus its width and 0; e.g. at width 1080 a left of 1200 becomes
                // 1080.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }
            return Math.min(0, Math.max(left, -child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // The left != 0 test keeps a zero-width view from counting as gone; only the first
            // full-width position finishes, with no exit animation.
            if (!swipeFinished && left != 0 && Math.abs(left) >= changedView.getWidth()) {
                swipeFinished = true;
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            float moved = Math.abs(contentLeft) / (float) width;
            int left = 0;
            if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
                // Any fling outward finishes and a fling the other way returns to 0; with no
                // fling, the distance decides. At width 1000, a contentLeft of 350 gives 0.35 >
                // 0.3 and slides out, while 200 slides back.
                if (xvel > 0 || (xvel == 0 && moved > FINISH_THRESHOLD)) {
                    left = width;
                }
            } else if (xvel < 0 || (xvel == 0 && moved > FINISH_THRESHOLD)) {
                left = -width;
            }
            // invalidate starts computeScroll, which carries the settle through to the end.
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
