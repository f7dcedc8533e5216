package app.overlay;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.ListStateViews;
import app.support.AppContext;
import app.util.ToastUtils;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.ui.widget.recyclerview.LoadMoreAdapter;
import com.brivivia.sdk.ui.widget.recyclerview.RecyclerAdapterBuilder;

/**
 * Paged list of the list bases in com.brivivia.sdk.common.base: binds a RecyclerView, its adapter
 * and an optional SwipeRefreshLayout to a BaseRequestPresenter. The presenter's results come back
 * through the RequestView, which hands them to this controller. The views come from the
 * ListViewProvider and go where ListController puts the same views: the type-0 loading view and
 * the type-2 retry view over the whole list, the type-1 view as the load-more error footer.
 */
public class ListPageController<M> implements SwipeRefreshLayout.OnRefreshListener,
        LoadMoreAdapter.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener<M> {

    /** List type of the bases: no background colour of its own for the state views. */
    public static final int DEFAULT_LIST_TYPE = -1;

    public final Context context;
    public final ListViewProvider provider;
    public final BaseRequestPresenter.RequestView<M> requestView;
    public final BaseRequestPresenter presenter;
    public final RecyclerView recyclerView;
    public final BaseRecyclerAdapter<M, ?> adapter;
    public final SwipeRefreshLayout refreshLayout;
    public final StateViewHelper loader;
    public LoadMoreAdapter loadMoreAdapter;

    public ListPageController(Context context, ListViewProvider provider, BaseRequestPresenter.RequestView<M> requestView,
                              BaseRequestPresenter presenter, RecyclerView recyclerView, BaseRecyclerAdapter adapter,
                              SwipeRefreshLayout refreshLayout) {
        this(context, provider, requestView, presenter, recyclerView, adapter, refreshLayout, DEFAULT_LIST_TYPE);
    }

    public ListPageController(Context context, ListViewProvider provider, BaseRequestPresenter.RequestView<M> requestView,
                              BaseRequestPresenter presenter, RecyclerView recyclerView, BaseRecyclerAdapter adapter,
                              SwipeRefreshLayout refreshLayout, int listType) {
        this.context = context;
        this.provider = provider;
        this.requestView = requestView;
        this.presenter = presenter;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        // The list type is the background colour of the state views, as in the bases' builders.
        this.loader = new StateViewHelper(recyclerView, listType);
        initRecyclerView();
        initSwipeRefresh();
    }

    public static RecyclerView.LayoutManager createLinearLayoutManager(boolean vertical) {
        return new LinearLayoutManager(AppContext.getContext(),
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
    }

    public static GridLayoutManager createGridLayoutManager(RecyclerView recyclerView, int spanCount) {
        return new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /**
     * Layout of a list fragment: a SwipeRefreshLayout with the recycler_view.
     */
    public static int getDefaultLayoutResId() {
        return ListStateViews.fragmentListLayout;
    }

    public final void initRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = provider.getLayoutManager();
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(context));
        RecyclerView.ItemDecoration itemDecoration = provider.getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (provider.isCacheEnabled()) {
            recyclerView.setItemViewCacheSize(provider.getPreloadCount());
        }
    }

    /**
     * Builds the load-more wrapper on the first data, so the state views stay in charge until then.
     */
    public final void initAdapter() {
        if (loadMoreAdapter != null || recyclerView == null || adapter == null) {
            return;
        }
        adapter.setItemClickListener(this);
        RecyclerAdapterBuilder builder = RecyclerAdapterBuilder.of(adapter);
        builder.setLoadMore(provider.isAutoLoadMore(), presenter != null ? presenter.getPageSize() : 0);
        builder.setOnLoadMoreListener(this);
        builder.setEmptyView(provider.getEmptyView());
        builder.setRefreshEnabled(refreshLayout != null);
        loadMoreAdapter = builder.build(recyclerView);
        loadMoreAdapter.setFooterView(provider.getFooterView());
        loadMoreAdapter.setErrorView(provider.getHeaderView());
    }

    public final void initSwipeRefresh() {
        if (refreshLayout == null) {
            return;
        }
        // Pull-to-refresh is enabled once the first data is in.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Starts the first page when the list is empty and the provider asks for it.
     */
    public ListPageController<M> loadIfEmpty() {
        if (provider.shouldLoadFirstPage()) {
            loadFirstPageIfEmpty();
        }
        return this;
    }

    public void loadFirstPageIfEmpty() {
        if (presenter != null && adapter != null && adapter.getItemCount() == 0) {
            presenter.requestLoadMore(adapter.getNextPage());
        }
    }

    public void showLoading() {
        loader.attachView(provider.getLoadingView());
    }

    /**
     * A loaded page: its items are added to the list. lastPage turns load-more off.
     */
    public void setPageData(PageResult<M> result, boolean lastPage) {
        resetLoadState(lastPage);
        if (adapter != null && result != null) {
            adapter.loadMoreItems(result.getList());
        }
    }

    /**
     * A refreshed first page: it replaces the list and ends the refresh spinner.
     */
    public void appendPageData(PageResult<M> result, boolean lastPage) {
        resetLoadState(lastPage);
        if (adapter != null && result != null) {
            adapter.setItems(result.getList());
        }
        stopRefresh();
    }

    public void onRefreshFailed() {
        stopRefresh();
        ToastUtils.showShortToast("刷新失败");
    }

    /**
     * A failed page: the first page shows the retry view over the list, a later page the error
     * footer, which asks again when tapped.
     */
    public void updateLoadingState(int page) {
        if (page <= 1 && (adapter == null || adapter.getItemCount() == 0)) {
            loader.setCustomView(provider.getErrorView());
        } else if (loadMoreAdapter != null) {
            loadMoreAdapter.state = LoadMoreAdapter.LoadState.ERROR;
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    public final void resetLoadState(boolean lastPage) {
        loader.clearState();
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
        initAdapter();
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setLoadMoreEnabled(provider.isAutoLoadMore() && !lastPage);
        }
    }

    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.requestRefresh();
        } else {
            stopRefresh();
        }
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadState state) {
        if (state != null && state.isLoadMore() && presenter != null && adapter != null) {
            presenter.requestLoadMore(adapter.getNextPage());
        }
    }

    @Override
    public void onItemClick(int position, M data) {
        if (requestView != null) {
            requestView.onItemClick2(position, data);
        }
    }

    /**
     * What a list screen supplies to its controller.
     */
    public interface ListViewProvider {
        boolean isCacheEnabled();

        boolean shouldLoadFirstPage();

        boolean isAutoLoadMore();

        int getPreloadCount();

        RecyclerView.LayoutManager getLayoutManager();

        RecyclerView.ItemDecoration getItemDecoration();

        View getEmptyView();

        View getHeaderView();

        View getFooterView();

        View getErrorView();

        View getLoadingView();

        String getEmptyText();

        String getErrorText();

        String getLoadingText();
    }
}
