/*
 * Couples a RecyclerView, its adapter, an optional SwipeRefreshLayout and a state-view helper into
 * one paged list, with a ListConfig supplying views, layout and paging flags. Setup is lazy and
 * guarded: initRecyclerView, initAdapter and initSwipeRefresh each run their body at most once,
 * skip after release, and are pulled in by calls such as resetLoadState, load or
 * getLoadMoreAdapter. Data arrives through replaceData or appendData, which first reset load state
 * and build the views, then hand the page to the adapter and update the empty state. User actions
 * flow back through OnDataOpListenerWrapper, which is registered as the item click, load-more and
 * refresh listener.
 */
package com.brivivia.sdk.common.base.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.util.ToastUtils;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.hepler.OnDataOpListenerWrapper;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.ui.widget.recyclerview.LoadMoreAdapter;
import com.brivivia.sdk.ui.widget.recyclerview.RecyclerAdapterBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * M is the item model shared by the adapter, the result pages and the DataListener callbacks.
 */
public class ListController<M> {

    /**
     * Created in the constructor from the list and the config's start page, so it is never null
     * even though methods check it.
     */
    public final StateViewHelper loader;
    public final RecyclerView recyclerView;
    public final BaseRecyclerAdapter<M, ?> adapter;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * One instance serves as item click, load-more and refresh listener, and clearData and
     * loadIfEmpty ask it for the next page.
     */
    public final OnDataOpListenerWrapper<M> listenerWrapper;
    public final ListConfig config;
    /**
     * Stays null until initAdapter builds it; updateEmptyState does nothing while it is null.
     */
    public LoadMoreAdapter loadMoreAdapter;
    /**
     * Each of these flags is set once and never cleared, so the matching init method runs its body
     * at most once.
     */
    public boolean layoutReady = false;    // RecyclerView 已初始化
    public boolean adapterReady = false;   // Adapter build已完成
    public boolean refreshReady = false;   // 刷新初始化已完成
    /**
     * Only the init methods check this; load, data and state calls still reach the adapter and
     * loader after release.
     */
    public boolean released = false;       // 标记是否已被release

    /**
     * 构造一个列表加载器
     *
     * @param recyclerView  RecyclerView 对象
     * @param adapter       Adapter 对象。内部会执行 setItemClickListener操作。
     * @param listener      数据加载监听接口。回调接口包括Item点击回调，Load more回调和SwipeRefresh回调。
     * @param refreshLayout SwipeRefreshLayout 对象（可为null）
     * @param config        列表展示效果相关配置（可为null）
     */
    public ListController(RecyclerView recyclerView, BaseRecyclerAdapter<M, ?> adapter,
                          DataListener<M> listener, SwipeRefreshLayout refreshLayout, ListConfig config) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.listenerWrapper = new OnDataOpListenerWrapper<>(adapter, listener);
        this.refreshLayout = refreshLayout;
        // A null config falls back to ListStateViews built from the list and listener; every
        // ListConfig static getter dereferences this.config, so it must not be null past this
        // point.
        this.config = null == config ? new ListStateViews<>(recyclerView, listener) : config;

        this.loader = new StateViewHelper(recyclerView, this.config.getStartPage());
        // With auto-load the loading state shows and a page is requested only if the adapter is
        // empty; the views are built later, for example when replaceData or appendData runs
        // resetLoadState.
        if (ListConfig.isAutoLoad(this.config)) {
            loader.showLoading();
            loadIfEmpty();
        } else {
            // Without auto-load only swipe refresh is set up, still disabled; the list itself is
            // built after 300 ms when a header view exists, otherwise on the first call that needs
            // it.
            initSwipeRefresh();
            if (ListConfig.getHeaderView(this.config) != null) {
                // 设置了头布局时延时初始化列表
                recyclerView.postDelayed(new InitRunnable<>(this), 300);
            }
        }
    }

    /**
     * Holds the controller weakly so a pending delayed post does not keep it reachable; if it was
     * collected, run does nothing, and a released controller stays unbuilt because initViews
     * returns early.
     */
    public static class InitRunnable<M> implements Runnable {
        public final WeakReference<ListController<M>> listRef;

        @Override
        public void run() {
            ListController<M> controller = listRef.get();
            if (null != controller) {
                initialize(controller);
            }
        }

        public InitRunnable(ListController<M> controller) {
            this.listRef = new WeakReference<>(controller);
        }
    }

    /**
     * 根据最新的数据更新列表的空数据状态<p>
     * 注意：列表未初始化完成时不做处理。
     *
     * @param result 列表数据
     */
    public final void updateEmptyState(PageResult<M> result) {
        // All three must exist; before initAdapter has run, loadMoreAdapter is null and this call
        // is a no-op.
        if (null != result && adapter != null && loadMoreAdapter != null) {
            List<M> jsonArray = result.getList();
            // Taken when more pages are reported (hasNext 1) but this page is null or empty: the
            // adapter's page number advances and the footer is disabled. hasNext 1 with 0 items
            // takes it; hasNext 0 with 0 items, or hasNext 1 with 5 items, does not.
            if (result.getHasNext() == 1 && (null == jsonArray || jsonArray.size() == 0)) {
                adapter.incrementPageNumber();
                loadMoreAdapter.setFooterEnabled(false);
            }
        }
    }

    public LoadMoreAdapter getLoadMoreAdapter() {
        // May still return null when released or when recyclerView or adapter is null, because
        // initAdapter then returns before building.
        if (loadMoreAdapter == null) {
            initViews();
        }
        return loadMoreAdapter;
    }

    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 构建并设置Adapter<br>
     * 调用该方法后，配置中的headerView、footerView、emptyView、errorView才会生效
     */
    public void initAdapter() {
        if (adapterReady || released
                || recyclerView == null || adapter == null) {
            return;
        }
        // Set before building, so a later call never registers listeners or adds the header a
        // second time.
        adapterReady = true;
        adapter.setItemClickListener(listenerWrapper);
        RecyclerAdapterBuilder builder = RecyclerAdapterBuilder.of(adapter);
        // Config decides load-more, page size, empty view and refresh; build takes the
        // RecyclerView and returns the LoadMoreAdapter kept in loadMoreAdapter.
        builder.setLoadMore(ListConfig.isLoadMoreEnabled(config), ListConfig.getPageSize(config));
        builder.setOnLoadMoreListener(listenerWrapper);
        builder.setEmptyView(ListConfig.getEmptyView(config));
        builder.setRefreshEnabled(ListConfig.isRefreshEnabled(config));
        loadMoreAdapter = builder.build(recyclerView);
        View headerView = ListConfig.getHeaderView(config);
        // The config caches the header view, so this is the same instance the constructor checked
        // when deciding on the delayed init.
        if (null != headerView) {
            loadMoreAdapter.addHeaderView(headerView);
            loadMoreAdapter.getSpanHelper().setSpanSize(1);
        }
        loadMoreAdapter.setFooterView(ListConfig.getFooterView(config));
        loadMoreAdapter.setErrorView(ListConfig.getErrorView(config));
    }

    /**
     * 设置RecyclerView关键属性
     */
    public final void initRecyclerView() {
        if (layoutReady || released
                || recyclerView == null) {
            return;
        }
        layoutReady = true;
        recyclerView.setHasFixedSize(true);
        // A null layout manager or decoration leaves the RecyclerView as is; both are cached by
        // the config, so repeat lookups return the same object.
        RecyclerView.LayoutManager layoutManager = ListConfig.getLayoutManager(config);
        if (null != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
        RecyclerView.ItemDecoration itemDecoration = ListConfig.getItemDecoration(config);
        if (null != itemDecoration) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 初始化RecyclerView和Adapter
     */
    public final void initViews() {
        // Layout first, then adapter; both are guarded by flags, so callers may invoke this
        // repeatedly.
        initRecyclerView();
        initAdapter();
    }

    /**
     * 初始化下拉刷新组件（SwipeRefreshLayout）
     */
    public final void initSwipeRefresh() {
        if (refreshReady || released
                || refreshLayout == null) return;

        refreshReady = true;

        // Starts disabled; resetLoadState enables it only when the config allows refresh, so a
        // pull before the first data does nothing.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // The spinner travels from offset 0 to 250 pixels, without scaling.
        refreshLayout.setProgressViewOffset(false, 0, 250);
        refreshLayout.setOnRefreshListener(listenerWrapper);
    }

    /**
     * 开始加载指定页：第1页显示状态视图，其余页开启加载更多
     */
    public void load(int pageNum) {
        if (null != loader) {
            // Page 1 shows the config's retry view through the state helper; any other page builds
            // the views and turns load-more on, e.g. load(2) calls initViews then
            // setLoadMoreEnabled(true).
            if (pageNum == 1) {
                loader.setCustomView(ListConfig.getRetryView(config));
            } else {
                initViews();
                if (loadMoreAdapter != null) {
                    loadMoreAdapter.setLoadMoreEnabled(true);
                }
            }
        }
    }

    /**
     * 将数据加载到列表中<br>
     * <p>
     * <b>当lastPage参数为true表示无更多数据，否则表示可能有分页数据！<b>
     *
     * @param list    列表数据
     * @param lastPage 当前页面是否已经是最后一页
     */
    public void replaceData(PageResult<M> list, boolean lastPage) {
        // Builds the views as well, so loadMoreAdapter exists for the empty-state check below.
        resetLoadState(lastPage);
        if (null != adapter) {
            // Requires a non-null list, since getList is called on it; the page's items go to
            // adapter.loadMoreItems.
            adapter.loadMoreItems(list.getList());
            // 需要在resetLoadState设置状态之后再更新空数据状态
            updateEmptyState(list);
        }
    }

    public void onRefreshFailed() {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        // The spinner is stopped before the short toast is shown.
        ToastUtils.showShortToast("刷新失败");
    }

    /**
     * 设置列表数据，并结束下拉刷新。<br/>
     * <p>
     * <b>当lastPage参数为true表示无更多数据，否则表示可能有分页数据！<b/>
     *
     * @param list    列表数据
     * @param lastPage 当前页面是否已经是最后一页
     */
    public void appendData(PageResult<M> list, boolean lastPage) {
        resetLoadState(lastPage);
        if (null != adapter) {
            // Requires a non-null list; here the items go to adapter.setItems, while replaceData
            // uses loadMoreItems.
            adapter.setItems(list.getList());
            // 需要在resetLoadState设置状态之后再更新空数据状态
            updateEmptyState(list);
        }
        // The spinner stops even when adapter is null.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 显示加载动作中的效果
     */
    public void showLoadingView() {
        if (null != loader) {
            // The config creates the loading view once and reuses it on later calls.
            loader.attachView(ListConfig.getLoadingView(config));
        }
    }

    /**
     * 清除列表数据并重新加载
     */
    public void clearData() {
        // With no adapter nothing is cleared and no reload is requested.
        if (null != adapter) {
            adapter.clearItems();
            // The page cursor goes back with the items, so the reload asks for the first page.
            adapter.pageNumber = 0;
            listenerWrapper.loadNextPage();
        }
    }

    /**
     * Called by replaceData and appendData before the adapter gets data. lastPage false gives
     * setLoadMoreEnabled(true); lastPage true gives false.
     */
    public final void resetLoadState(boolean lastPage) {
        if (null != loader) {
            // Order: clear the loader state, make sure swipe refresh is set up and then enable it
            // if the config allows refresh, build the views, and finally set load-more. lastPage
            // true means the last page, so load-more is switched off.
            loader.clearState();
        }
        initSwipeRefresh();
        if (null != refreshLayout) {
            refreshLayout.setEnabled(ListConfig.isRefreshEnabled(config));
        }
        initViews();
        if (null != loadMoreAdapter) {
            loadMoreAdapter.setLoadMoreEnabled(!lastPage);
        }
    }

    /**
     * 当当前列表无数据时加载数据
     */
    public void loadIfEmpty() {
        // With 0 items a page is requested; with any items nothing happens, so repeat calls do not
        // duplicate the first request.
        if (null != adapter && 0 == adapter.getItemCount()) {
            listenerWrapper.loadNextPage();
        }
    }

    /**
     * Raw parameter type lets InitRunnable call this for any M; it only builds the views.
     */
    public static void initialize(ListController controller) {
        controller.initViews();
    }

    /**
     * 列表展示效果相关配置
     */
    public static abstract class ListConfig {

        /**
         * Cache fields: filled by the first obtain call that gets a non-null value and returned
         * afterwards.
         */
        public RecyclerView.LayoutManager layoutManager = null;
        public RecyclerView.ItemDecoration itemDecoration = null;
        public View headerView = null;
        public View footerView = null;
        public View emptyView = null;
        public View loadingView = null;
        public View errorView = null;
        public View retryView = null;

        /**
         * ListController never reads these keys or the empty text; they are only stored and
         * returned here.
         */
        public String pageKey = null;
        public String pageSizeKey = null;
        public String listKey = null;
        public String emptyText = null;
        /**
         * Passed to StateViewHelper by the ListController constructor; -1 unless set.
         */
        public int startPage = -1;
        /**
         * Handed to RecyclerAdapterBuilder.setLoadMore together with the load-more flag.
         */
        public int pageSize = 20;

        public boolean autoLoad = true;              // 创建时是否自动加载
        public boolean loadMoreEnabled_tag = true;   // 是否支持加载更多功能
        public boolean refreshEnabled_tag = true;    // 是否支持下拉刷新功能

        /**
         * Factories called lazily by the obtain methods; ListController skips a null layout
         * manager, decoration or header view.
         */
        public abstract RecyclerView.LayoutManager createLayoutManager();

        public abstract RecyclerView.ItemDecoration createItemDecoration();

        public abstract View createHeaderView();

        public abstract View createFooterView();

        public abstract View createLoadingView();

        public abstract View createEmptyView();

        public abstract View createErrorView();

        public abstract View createRetryView();

        /**
         * Setters return this so configuration calls can be chained.
         */
        public ListConfig setListKey(String listKey) {
            this.listKey = listKey;
            return this;
        }

        public ListConfig setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public ListConfig setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public ListConfig setLoadMoreEnabled(boolean enabled) {
            this.loadMoreEnabled_tag = enabled;
            return this;
        }

        public ListConfig setRefreshEnabled(boolean enabled) {
            this.refreshEnabled_tag = enabled;
            return this;
        }

        public ListConfig setPageSizeKey(String key) {
            this.pageSizeKey = key;
            return this;
        }

        public ListConfig setPageKey(String pageKey) {
            this.pageKey = pageKey;
            return this;
        }

        public ListConfig setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ListConfig setStartPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public String getListKey() {
            return this.listKey;
        }

        public String getEmptyText() {
            return this.emptyText;
        }

        public String getPageSizeKey() {
            return this.pageSizeKey;
        }

        public String getPageKey() {
            return this.pageKey;
        }

        public int getStartPage() {
            return this.startPage;
        }

        public final View obtainFooterView() {
            // A null result is not cached, so the factory runs again on the next call; the same
            // holds for every obtain method.
            if (null == footerView) footerView = createFooterView();
            return footerView;
        }

        public final View obtainRetryView() {
            if (null == retryView) retryView = createRetryView();
            return retryView;
        }

        public final View obtainHeaderView() {
            if (null == headerView) headerView = createHeaderView();
            return headerView;
        }

        public final RecyclerView.ItemDecoration obtainItemDecoration() {
            if (null == itemDecoration) itemDecoration = createItemDecoration();
            return itemDecoration;
        }

        public final RecyclerView.LayoutManager obtainLayoutManager() {
            if (null == layoutManager) layoutManager = createLayoutManager();
            return layoutManager;
        }

        public final View obtainLoadingView() {
            if (null == loadingView) loadingView = createLoadingView();
            return loadingView;
        }

        public final View obtainEmptyView() {
            if (null == emptyView) emptyView = createEmptyView();
            return emptyView;
        }

        public final View obtainErrorView() {
            if (null == errorView) errorView = createErrorView();
            return errorView;
        }

        /**
         * These static accessors dereference config, so a null config throws NullPointerException;
         * ListController always passes its own non-null config.
         */
        public static boolean isAutoLoad(ListConfig config) {
            return config.autoLoad;
        }

        public static View getHeaderView(ListConfig config) {
            return config.obtainHeaderView();
        }

        public static View getErrorView(ListConfig config) {
            return config.obtainErrorView();
        }

        public static View getLoadingView(ListConfig config) {
            return config.obtainLoadingView();
        }

        public static View getRetryView(ListConfig config) {
            return config.obtainRetryView();
        }

        public static View getFooterView(ListConfig config) {
            return config.obtainFooterView();
        }

        public static RecyclerView.LayoutManager getLayoutManager(ListConfig config) {
            return config.obtainLayoutManager();
        }

        public static RecyclerView.ItemDecoration getItemDecoration(ListConfig config) {
            return config.obtainItemDecoration();
        }

        public static boolean isLoadMoreEnabled(ListConfig config) {
            return config.loadMoreEnabled_tag;
        }

        public static int getPageSize(ListConfig config) {
            return config.pageSize;
        }

        public static View getEmptyView(ListConfig config) {
            return config.obtainEmptyView();
        }

        public static boolean isRefreshEnabled(ListConfig config) {
            return config.refreshEnabled_tag;
        }
    }

    /**
     * 列表数据回调
     *
     * @param <M> Model类型
     */
    public interface DataListener<M> {
        void onRefresh();

        void onItemClick(int position, M item);

        void onLoadMore(int pageNum);
    }

    /**
     * 标记为已释放，之后不再初始化
     */
    public void release() {
        // Only stops future init steps; a posted InitRunnable finds initViews returning early, and
        // data calls still run against whatever was built.
        released = true;
    }

}
