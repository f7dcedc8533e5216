/*
 * Lays out adapter positions as the header views first, then either one empty row or the inner
 * items, then at most one footer row. Headers get view types counting down from TYPE_HEADER, one
 * per index. That lets binding recover which header to show. Every header, empty and footer row is
 * a FrameHolder whose frame is refilled on each bind. requestMore moves the state from IDLE to
 * LOAD_MORE and records the inner count. The inner adapter's next change notice then sets ERROR if
 * the count did not grow, or IDLE otherwise.
 */
package com.brivivia.sdk.ui.widget.recyclerview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter with header views, an empty view and a footer. While load-more is on, the
 * footer shows a loading row and, once it comes into view, asks the OnLoadMoreListener for the
 * next page; if that page brings no items, the error view (tap to retry) takes its place. With
 * load-more off the footer shows the end-of-list view, if any. Built by RecyclerAdapterBuilder.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_FOOTER and TYPE_EMPTY are also below this value, so any type <= TYPE_HEADER counts as a
     * wrapper row. Inner view types must stay above it.
     */
    public static final int TYPE_HEADER = -10000;
    public static final int TYPE_FOOTER = -20000;
    public static final int TYPE_EMPTY = -20001;

    public enum LoadState {
        IDLE, LOAD_MORE, ERROR;

        public boolean isLoadMore() {
            return this == LOAD_MORE;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(LoadState state);
    }

    public final RecyclerView.Adapter inner;
    public final List<View> headerViews = new ArrayList<>();
    public final SpanHelper spanHelper = new SpanHelper();
    public View footerView;
    public View errorView;
    public View emptyView;
    public View loadingView;
    public OnLoadMoreListener onLoadMoreListener;
    public boolean loadMoreEnabled;
    public boolean footerEnabled = true;
    public LoadState state = LoadState.IDLE;
    /**
     * Inner item count when the last page was asked for; onInnerChanged compares against it.
     */
    public int countAtRequest;

    public LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Only whole-change, insert and remove notices reach onInnerChanged; range-changed and
        // move notices from the inner adapter are not passed on.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onInnerChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onInnerChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onInnerChanged();
            }
        });
    }

    /**
     * Span sizes in a grid: headers, the footer and the empty view take the whole row, items take
     * setSpanSize (1 unless set).
     */
    public class SpanHelper extends GridLayoutManager.SpanSizeLookup {
        public int itemSpanSize = 1;
        public int fullSpan = 1;

        public void setSpanSize(int spanSize) {
            itemSpanSize = spanSize;
        }

        @Override
        public int getSpanSize(int position) {
            int type = getItemViewType(position);
            // Example with 3 grid columns: header, footer and empty rows take 3; items take 2
            // after setSpanSize(2), and setSpanSize(5) is capped at 3. fullSpan stays 1 until a
            // grid is attached.
            return type <= TYPE_HEADER ? fullSpan : Math.min(itemSpanSize, fullSpan);
        }
    }

    public void onInnerChanged() {
        // Example: asked at 20 items; a page that brings the count to 40 gives IDLE, while a
        // notice with still 20 gives ERROR. Any notice outside a pending load sets IDLE, clearing
        // ERROR.
        if (state == LoadState.LOAD_MORE && inner.getItemCount() <= countAtRequest) {
            state = LoadState.ERROR;
        } else {
            state = LoadState.IDLE;
        }
        // A full refresh, because the empty and footer rows and their positions can change with
        // the inner count.
        notifyDataSetChanged();
    }

    public SpanHelper getSpanHelper() {
        return spanHelper;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void setErrorView(View view) {
        errorView = view;
        if (view != null) {
            // A tap on the error row retries; requestMore refuses only while LOAD_MORE is pending,
            // so it goes through from ERROR.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestMore();
                }
            });
        }
    }

    public void setEmptyView(View view) {
        // No refresh here; the view shows at the next notify.
        emptyView = view;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        // Drops any pending or failed state, so a stale LOAD_MORE cannot block the next request.
        state = LoadState.IDLE;
        notifyDataSetChanged();
    }

    public void setFooterEnabled(boolean enabled) {
        footerEnabled = enabled;
        notifyDataSetChanged();
    }

    public void requestMore() {
        // Repeat calls while a page is pending are dropped, so a footer bound again does not send
        // a second request; without a listener the state stays as it is.
        if (onLoadMoreListener == null || state == LoadState.LOAD_MORE) {
            return;
        }
        state = LoadState.LOAD_MORE;
        countAtRequest = inner.getItemCount();
        onLoadMoreListener.onLoadMore(state);
    }

    public boolean isEmptyShown() {
        // With load-more on and no items, the loading footer shows instead of the empty view.
        return emptyView != null && inner.getItemCount() == 0 && !loadMoreEnabled;
    }

    public View currentFooter() {
        if (!footerEnabled || isEmptyShown()) {
            return null;
        }
        if (loadMoreEnabled) {
            // ERROR without an error view falls back to the loading view. loadingView is made in
            // onCreateViewHolder, so until then this gives null and no footer row is counted.
            return state == LoadState.ERROR && errorView != null ? errorView : loadingView;
        }
        return footerView;
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 10 items and a footer give 13. 2 headers with the empty view shown
        // give 3, since currentFooter is then null.
        int body = isEmptyShown() ? 1 : inner.getItemCount();
        return headerViews.size() + body + (currentFooter() != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // Header index 1 gets type -10001; onBindViewHolder maps it back to index 1.
            return TYPE_HEADER - position;
        }
        position -= headerViews.size();
        if (isEmptyShown()) {
            return position == 0 ? TYPE_EMPTY : TYPE_FOOTER;
        }
        if (position < inner.getItemCount()) {
            // Inner positions are shifted by the header count: with 2 headers, adapter position 5
            // is inner position 3.
            return inner.getItemViewType(position);
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Made once, from the first parent's context, and reused as the loading footer from then
        // on.
        if (loadingView == null) {
            TextView loading = new TextView(parent.getContext());
            loading.setGravity(Gravity.CENTER);
            loading.setPadding(0, 30, 0, 30);
            loading.setText("加载中...");
            loadingView = loading;
        }
        // Wrapper rows share a bare FrameLayout holder; its content is set at bind time, so one
        // holder can serve any header, footer or empty row.
        if (viewType == TYPE_FOOTER || viewType == TYPE_EMPTY || viewType <= TYPE_HEADER) {
            FrameHolder holder = new FrameHolder(new android.widget.FrameLayout(parent.getContext()));
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FrameHolder) {
            int type = getItemViewType(position);
            // Header index comes back from the type: -10002 gives index 2.
            View content = type == TYPE_EMPTY ? emptyView
                    : type == TYPE_FOOTER ? currentFooter() : headerViews.get(TYPE_HEADER - type);
            ((FrameHolder) holder).show(content);
            // Binding the loading footer means it has come into view, which asks for the next
            // page; only IDLE does this, so ERROR waits for a tap.
            if (type == TYPE_FOOTER && content == loadingView && state == LoadState.IDLE) {
                requestMore();
            }
            return;
        }
        // Inner adapter gets its own position, without the headers.
        inner.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // Wrapper rows span the grid's full column count; this only happens if the grid is set
            // before the adapter is attached.
            spanHelper.fullSpan = ((GridLayoutManager) manager).getSpanCount();
            ((GridLayoutManager) manager).setSpanSizeLookup(spanHelper);
        }
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        public FrameHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void show(View content) {
            ViewGroup frame = (ViewGroup) itemView;
            // Clears the content of an earlier bind, since holders are reused.
            frame.removeAllViews();
            if (content != null) {
                // A view can have only one parent, so the content is detached from any frame that
                // held it before, e.g. a footer moving to another holder.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                frame.addView(content);
            }
        }
    }
}
