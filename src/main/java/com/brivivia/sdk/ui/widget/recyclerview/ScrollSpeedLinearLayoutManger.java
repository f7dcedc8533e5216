package com.brivivia.sdk.ui.widget.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition runs at a set speed, so automatic carousels
 * glide slowly from one item to the next.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /** Factor used by applyScrollSpeed. */
    private static final float DEFAULT_SPEED_FACTOR = 0.3f;

    private final Context context;
    // Milliseconds to scroll one inch; 0 keeps the scroller's own speed.
    private float millisecondsPerInch;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                if (millisecondsPerInch <= 0) {
                    return super.calculateSpeedPerPixel(displayMetrics);
                }
                return millisecondsPerInch / displayMetrics.density;
            }

            // A sideways carousel glides its target item to the start, as its snap helper pages.
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * @param factor larger is slower: the time per inch is density × factor milliseconds
     */
    public void setScrollSpeed(float factor) {
        millisecondsPerInch = context.getResources().getDisplayMetrics().density * factor;
    }

    /** The slow default speed of the carousels. */
    public void applyScrollSpeed() {
        setScrollSpeed(DEFAULT_SPEED_FACTOR);
    }
}
