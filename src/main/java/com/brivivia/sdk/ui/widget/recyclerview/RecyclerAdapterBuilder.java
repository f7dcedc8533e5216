package com.brivivia.sdk.ui.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects the list options of ListController and builds the LoadMoreAdapter that wraps its
 * adapter, setting it on the RecyclerView.
 */
public class RecyclerAdapterBuilder {

    public final RecyclerView.Adapter adapter;
    public boolean loadMore;
    public int pageSize;
    public boolean refreshEnabled;
    public View emptyView;
    public LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener;

    public RecyclerAdapterBuilder(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public static RecyclerAdapterBuilder of(RecyclerView.Adapter adapter) {
        return new RecyclerAdapterBuilder(adapter);
    }

    /**
     * pageSize is the number of items a full page holds: a first page shorter than that leaves
     * load-more off.
     */
    public void setLoadMore(boolean enabled, int pageSize) {
        this.loadMore = enabled;
        this.pageSize = pageSize;
    }

    public void setOnLoadMoreListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public LoadMoreAdapter build(RecyclerView recyclerView) {
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(adapter);
        loadMoreAdapter.setEmptyView(emptyView);
        if (loadMore) {
            loadMoreAdapter.setOnLoadMoreListener(onLoadMoreListener);
            loadMoreAdapter.setLoadMoreEnabled(adapter.getItemCount() >= pageSize);
        }
        recyclerView.setAdapter(loadMoreAdapter);
        return loadMoreAdapter;
    }
}
