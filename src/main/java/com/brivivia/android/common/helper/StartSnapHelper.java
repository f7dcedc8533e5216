/*
 * Start-aligned snapping for a RecyclerView: findSnapView chooses the item to settle on, and
 * calculateDistanceToFinalSnap gives how far to scroll to put that item's start at the list's
 * padded start. Both use orientation helpers cached per layout manager.
 */
package com.brivivia.android.common.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal or vertical list so that an item's start lines up with the list's start,
 * instead of its centre. The last item is left where it is once the end of the list is reached.
 */
public class StartSnapHelper extends LinearSnapHelper {

    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // An axis the layout manager cannot scroll keeps 0. Example: an item starting at 40 px
        // with 16 px start padding gives a scroll of 24, which lands it on the padding edge.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = horizontal(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = vertical(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = layoutManager.canScrollHorizontally() ? horizontal(layoutManager) : vertical(layoutManager);
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // Returning null means no snap, so once the last item is fully shown the list stays at its
        // end instead of being pulled back to align a start.
        if (linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        int end = helper.getDecoratedEnd(firstView);
        // Keeps the first visible item if at least half of it still shows, else takes the next
        // one. Example: a 200 px item ending at 120 is kept (120 ≥ 100); one ending at 60 gives
        // way to the next item.
        if (end >= helper.getDecoratedMeasurement(firstView) / 2 && end > 0) {
            return firstView;
        }
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper horizontal(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when another layout manager is passed, since an OrientationHelper measures
        // against the one it was created for.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper vertical(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
