/*
 * Base screen for side-panel lists. On create it finds the recycler and refresh views, builds the
 * subclass adapter, and hands them with the presenter to a ListPageController. The controller
 * queries this class for its layout manager, paging flags and state views. Presenter request
 * callbacks are forwarded to the controller once it exists.
 */
package com.brivivia.sdk.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.overlay.ListPageController;
import app.overlay.StateViewHelper;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;

/**
 * 侧边栏列表基类
 */
public abstract class BaseSideListActivity<P extends BaseRequestPresenter, M> extends BaseSideTitleActivity<P> implements BaseRequestPresenter.RequestView<M>, ListPageController.ListViewProvider {

    public SwipeRefreshLayout refreshLayout;
    /**
     * Null until initView runs, so each callback below checks it and does nothing before then.
     */
    public ListPageController<M> listHelper;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter adapter;

    public BaseSideListActivity() {
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Default list layout; subclasses override this to use a different layout manager.
        return ListPageController.createLinearLayoutManager(true);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public boolean shouldLoadFirstPage() {
        return true;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public int getPreloadCount() {
        // Given to the controller as its preload count; subclasses may override the default of 20.
        return 20;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        // The header attaches to recyclerView as its parent and reuses the error text, so it
        // shares the error view's message.
        return StateViewHelper.StateViewBuilder.ofType(1).withParent(recyclerView).withMessage(getErrorText()).build();
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return StateViewHelper.StateViewBuilder.ofType(0).withMessage(getLoadingText()).build();
    }

    @Override
    public View getErrorView() {
        return StateViewHelper.StateViewBuilder.ofType(2).withMessage(getErrorText()).withClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error view retries by asking the controller to load the first page
                // only when the list holds no items.
                listHelper.loadFirstPageIfEmpty();
            }
        }).build();
    }

    @Override
    public void onItemClick2(int position, M item) {
    }

    @Override
    public void onRefreshFailed() {
        // Skips the call when the controller has not been built yet.
        if (listHelper != null) {
            listHelper.onRefreshFailed();
        }
    }

    @Override
    public void onLoadFailed2(int state) {
        if (listHelper != null) {
            listHelper.updateLoadingState(state);
        }
    }

    @Override
    public void onLoadStart() {
        if (listHelper != null) {
            listHelper.showLoading();
        }
    }

    @Override
    public void onLoadSuccess(PageResult<M> result, boolean hasMore) {
        if (listHelper != null) {
            listHelper.setPageData(result, hasMore);
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<M> result, boolean hasMore) {
        if (listHelper != null) {
            listHelper.appendPageData(result, hasMore);
        }
    }

    /**
     * Called once from initView; the result is stored in adapter and shared with the controller.
     */
    public abstract BaseRecyclerAdapter createAdapter();

    @Override
    public int getContentLayoutId() {
        return R.layout.sideList;
    }

    public void initView() {
        recyclerView = findViewById(R.id.listRecycler);
        refreshLayout = findViewById(R.id.listRefresh);
        adapter = createAdapter();
        // The activity fills all three callback roles, presenter is cast to the base presenter
        // type, and the result of the chained loadIfEmpty call is what gets stored as listHelper.
        listHelper = new ListPageController<M>(this, this, this, (BaseRequestPresenter) presenter, recyclerView, adapter, refreshLayout).loadIfEmpty();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the superclass onCreate has run.
        initView();
    }

    @Override
    public String getEmptyText() {
        // These null texts go straight into the state view builders; override them to show a
        // message.
        return null;
    }

    @Override
    public String getErrorText() {
        return null;
    }

    @Override
    public String getLoadingText() {
        return null;
    }
}
