/*
 * Adapts swipe-refresh, load-more and item-click callbacks onto one ListController.DataListener.
 * It holds the listener and adapter only through weak references, so these registrations do not
 * keep them alive. Each callback is dropped once its referent has been collected.
 */
package com.brivivia.sdk.common.base.list.hepler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.ui.widget.recyclerview.LoadMoreAdapter;

import java.lang.ref.WeakReference;

public class OnDataOpListenerWrapper<M> implements SwipeRefreshLayout.OnRefreshListener, LoadMoreAdapter.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener<M> {

    public final WeakReference<ListController.DataListener<M>> listenerRef;
    public final WeakReference<BaseRecyclerAdapter<M, ?>> adapterRef;

    public OnDataOpListenerWrapper(BaseRecyclerAdapter<M, ?> adapter, ListController.DataListener<M> listener) {
        this.listenerRef = new WeakReference<>(listener);
        this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadState state) {
        // Only a non-null state whose isLoadMore is true triggers a request; other load states are
        // ignored.
        if (null != state && state.isLoadMore()) {
            loadNextPage();
        }
    }

    /**
     * The page number is read from the adapter at call time, so ListController.clearData can reset
     * the adapter first and then call this. Nothing happens unless both references are still
     * alive.
     */
    public void loadNextPage() {
        ListController.DataListener<M> listener = listenerRef.get();
        BaseRecyclerAdapter<M, ?> adapter = adapterRef.get();
        if (null != listener && null != adapter) {
            listener.onLoadMore(adapter.getNextPage());
        }
    }

    @Override
    public void onRefresh() {
        ListController.DataListener<M> listener = listenerRef.get();
        if (null != listener) {
            listener.onRefresh();
        }
    }

    @Override
    public void onItemClick(int position, M item) {
        ListController.DataListener<M> listener = listenerRef.get();
        if (null != listener) {
            listener.onItemClick(position, item);
        }
    }
}
