/*
 * Linear layout manager whose smooth scroll stops with the target item lined up at the list's
 * start edge. That is the top when vertical and the left when horizontal, rather than just far
 * enough to bring it into view.
 */
package com.brivivia.android.ui2.home.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** 平滑滚动时把目标条目停在列表顶部的线性布局管理器
 */
public class ScrollLinearLayoutManger extends LinearLayoutManager {
    public ScrollLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Both snap preferences return SNAP_TO_START, so the same alignment holds whichever
            // orientation this manager is given.
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // The target has to be set before startSmoothScroll, which starts seeking that position
        // straight away.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
