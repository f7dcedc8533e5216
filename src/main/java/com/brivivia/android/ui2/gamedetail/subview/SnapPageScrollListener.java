package com.brivivia.android.ui2.gamedetail.subview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a list that snaps page by page: each time a scroll settles it reports the
 * page in view through onPageSelected. The same page can be reported again, so subclasses skip
 * repeats themselves.
 */
public class SnapPageScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = linearLayoutManager.findFirstVisibleItemPosition();
        }
        if (position != RecyclerView.NO_POSITION) {
            onPageSelected(position);
        }
    }

    /** The page now in view; subclasses act on it. */
    public void onPageSelected(int position) {
    }
}
