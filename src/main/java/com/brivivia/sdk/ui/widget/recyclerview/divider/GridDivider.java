/*
 * Spreads a fixed horizontal and vertical gap over the items of a grid so that every column keeps
 * the same width. getItemOffsets finds an item's column from its adapter position and the span
 * count, then gives it a share of the gap on each side. The span count comes from the constructor,
 * or from the parent's GridLayoutManager when it is 0, and is 1 for any other layout manager. With
 * includeEdge the outer sides and the first row also get the gap; without it only the space
 * between items does.
 */
package com.brivivia.sdk.ui.widget.recyclerview.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格列表的间距: horizontal space between columns, vertical space between rows; with includeEdge
 * the outer edges get the same space.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    /** 0: read from the GridLayoutManager. */
    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;

    /**
     * @param horizontalSpace 列间距(px)
     * @param verticalSpace   行间距(px)
     */
    public GridDivider(int horizontalSpace, int verticalSpace) {
        // A spanCount of 0 makes getItemOffsets read the span count from the layout manager on
        // every call.
        this(0, horizontalSpace, verticalSpace, false);
    }

    /**
     * @param spanCount   列数
     * @param space       行列间距(px)
     * @param includeEdge 四周是否也留间距
     */
    public GridDivider(int spanCount, int space, boolean includeEdge) {
        this(spanCount, space, space, includeEdge);
    }

    private GridDivider(int spanCount, int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = spanCount;
        if (spans <= 0) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            spans = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        }
        // The column comes from the position alone, so every item is counted as exactly one span.
        int column = position % spans;
        if (includeEdge) {
            // Each column's left plus right share is the same, so columns stay equal in width;
            // e.g. spans 3, space 30 gives left/right 30/10, 20/10+10, 10/30, i.e. 30/10, 20/20,
            // 10/30, so each inner gap is 10+20=30 and both outer edges are 30.
            outRect.left = horizontalSpace - column * horizontalSpace / spans;
            outRect.right = (column + 1) * horizontalSpace / spans;
            // Only the first row gets a top gap, and every row gets one below, so rows are evenly
            // spaced including both ends.
            outRect.top = position < spans ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Multiplying before dividing keeps the rounding small; e.g. spans 3, space 30 gives
            // 0/20, 10/10, 20/0, so the outer edges stay flush and each inner gap is 30.
            outRect.left = column * horizontalSpace / spans;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
            outRect.top = position >= spans ? verticalSpace : 0;
            outRect.bottom = 0;
        }
    }
}
