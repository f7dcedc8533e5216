/*
 * Provides a paged list screen: a RecyclerView with swipe-to-refresh, driven by a
 * ListPageController that the activity builds in initView. The activity serves as the controller's
 * view provider, supplying the layout manager, preload count and the loading, error and header
 * state views. It is also the presenter's request view, and it forwards each load, refresh and
 * failure callback from the presenter to that controller. Subclasses supply the adapter and can
 * override the texts, list type and item clicks.
 */
package com.brivivia.sdk.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;

import app.overlay.ListPageController;
import app.overlay.StateViewHelper;

/**
 * 列表界面基类
 */
public abstract class BaseListActivity<P extends BaseRequestPresenter, M> extends BaseTitleActivity<P>
        implements
        BaseRequestPresenter.RequestView<M>,
        ListPageController.ListViewProvider {

    public BaseRecyclerAdapter adapter;

    public RecyclerView recyclerView;

    public ListPageController<M> listLoader;

    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the recycler and refresh views can already be found by
        // id.
        initView();
    }

    /**
     * 是否启用缓存
     */
    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * 创建Adapter
     */
    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * 列表样式
     */
    public int getListType() {
        // -1 is passed on unchanged to the controller and to every state-view builder as the list
        // type.
        return -1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_page;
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
    public int getPreloadCount() {
        // Tells the controller how many items before the end to begin loading the next page when
        // auto-loading is on.
        return 20;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Creates a linear layout manager through the controller's own factory.
        return ListPageController.createLinearLayoutManager(true);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getHeaderView() {
        // 视图类型 1
        return StateViewHelper.StateViewBuilder
                .ofTypeWithBackground(1, getListType())
                .withParent(recyclerView)
                .withMessage(getErrorText())
                .build();
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public String getEmptyText() {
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

    @Override
    public View getErrorView() {
        // 视图类型 2，点击后重新加载
        return StateViewHelper.StateViewBuilder
                .ofTypeWithBackground(2,getListType())
                .withMessage(getErrorText())
                .withClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retrying reloads the first page only if the list holds no data yet.
                        listLoader.loadFirstPageIfEmpty();
                    }
                }).build();
    }

    @Override
    public View getLoadingView() {
        // 视图类型 0
        return StateViewHelper.StateViewBuilder.ofTypeWithBackground(0, getListType())
                .withMessage(getLoadingText())
                .build();
    }

    @Override
    public void onItemClick2(int position, M item) {
        // 子类重写

    }

    @Override
    public void onLoadSuccess(PageResult<M> result, boolean cacheData) {
        // Presenter callbacks arriving before initView has assigned listLoader are dropped, not
        // queued.
        if (listLoader != null) {
            listLoader.setPageData(result, cacheData);
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<M> result, boolean cacheData) {
        if (listLoader != null) {
            // A refresh result replaces the data through appendPageData, which also ends the
            // refresh spinner; onLoadSuccess adds a page through setPageData.
            listLoader.appendPageData(result, cacheData);
        }
    }

    @Override
    public void onRefreshFailed() {
        // Handed to the controller with no handling of its own.
        if (listLoader != null) {
            listLoader.onRefreshFailed();
        }
    }

    @Override
    public void onLoadStart() {
        if (listLoader != null) {
            listLoader.showLoading();
        }
    }

    @Override
    public void onLoadFailed2(int code) {
        if (listLoader != null) {
            // The failure code goes straight to the controller, which chooses the state to show.
            listLoader.updateLoadingState(code);
        }
    }


    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        // The adapter must exist before the controller is built, since it is passed into the
        // constructor.
        adapter = createAdapter();

        int listType = getListType();
        // The activity fills the first three constructor arguments, and loadIfEmpty returns the
        // controller, which is then stored in listLoader.
        listLoader = new ListPageController<>(
                this,
                this,
                this,
                (BaseRequestPresenter) presenter,
                recyclerView,
                adapter,
                swipeRefreshLayout,
                listType
                )
                .loadIfEmpty();
    }

}
