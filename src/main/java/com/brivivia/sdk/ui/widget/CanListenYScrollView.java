/*
 * NestedScrollView that reports vertical movement only: onScrollChanged forwards the new top
 * offset when it differs from the old one, and horizontal-only changes are dropped. There is one
 * listener at a time, and setting null stops the reports.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its vertical scroll offset to a listener each time it changes.
 */
public class CanListenYScrollView extends NestedScrollView {

    private ScrollListener scrollListener;

    public CanListenYScrollView(Context context) {
        super(context);
    }

    public CanListenYScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanListenYScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A scroll from 0 to 120 reports 120; a change in x alone reports nothing.
        if (scrollListener != null && t != oldt) {
            scrollListener.onScrollYChanged(t);
        }
    }

    public interface ScrollListener {
        /**
         * @param scrollY the new vertical offset, in px
         */
        void onScrollYChanged(int scrollY);
    }
}
