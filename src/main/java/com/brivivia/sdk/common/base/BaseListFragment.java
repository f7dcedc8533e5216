/*
 * Fragment counterpart of the paged-list base. Subclasses supply a presenter and an adapter, and
 * initViews builds a ListPageController that drives loading, refresh and the state views. The
 * fragment provides views through ListViewProvider and receives presenter results through
 * RequestView, forwarding each to the controller once it exists. Unlike the activity version, it
 * builds everything in onViewCreated from the inflated view, takes its layout from
 * ListPageController.getDefaultLayoutResId, and may clear the refresh layout's background.
 */
package com.brivivia.sdk.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.overlay.ListPageController;
import app.overlay.StateViewHelper;

/**
 * 列表页Fragment基类
 */
public abstract class BaseListFragment<P extends BaseRequestPresenter, M> extends BaseMvpFragment<P>
        implements
        BaseRequestPresenter.RequestView<M>,
        ListPageController.ListViewProvider {

    public BaseRecyclerAdapter adapter;

    public RecyclerView recyclerView;

    public ListPageController<M> listLoader;

    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets a new adapter and controller.
        initViews(view);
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
        // -1 is the default style, given to the controller and to each state view builder.
        return -1;
    }

    @Override
    public int getLayoutResId() {
        // The layout comes from the controller rather than a fixed resource, so recycler_view and
        // swipe_refresh_layout must exist in it.
        return ListPageController.getDefaultLayoutResId();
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
        return 20;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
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
                .ofTypeWithBackground(2, getListType())
                .withMessage(getLoadingText())
                .withClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dereferences listLoader without a check, relying on initViews having
                        // run.
                        listLoader.loadFirstPageIfEmpty();
                    }
                }).build();
    }

    @Override
    public View getLoadingView() {
        // 视图类型 0
        return StateViewHelper.StateViewBuilder.ofTypeWithBackground(0, getListType())
                .withMessage(getEmptyText())
                .build();
    }

    @Override
    public void onLoadSuccess(PageResult<M> result, boolean cacheData) {
        // Callbacks that arrive before initViews, while listLoader is null, are ignored.
        if (listLoader != null) {
            listLoader.setPageData(result, cacheData);
        }
    }

    /**
     * Routes to appendPageData, whereas onLoadSuccess calls setPageData.
     */
    @Override
    public void onRefreshSuccess(PageResult<M> result, boolean cacheData) {
        if (listLoader != null) {
            listLoader.appendPageData(result, cacheData);
        }
    }

    @Override
    public void onRefreshFailed() {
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

    /**
     * The code goes unchanged to updateLoadingState.
     */
    @Override
    public void onLoadFailed2(int code) {
        if (listLoader != null) {
            listLoader.updateLoadingState(code);
        }
    }

    @Override
    public void onItemClick2(int position, M item) {
        // 子类重写

    }

    public void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = contentView.findViewById(R.id.swipe_refresh_layout);
        // The background is cleared only when SdkUtils.isFromAppFlag() is false. A layout without
        // swipe_refresh_layout is tolerated here, though the null is still passed to the
        // controller.
        if (swipeRefreshLayout != null && !SdkUtils.isFromAppFlag()) {
            swipeRefreshLayout.setBackground(null);
        }

        adapter = createAdapter();
        int listType = getListType();
        // getActivity() is null if the fragment is not attached. The fragment fills the next two
        // slots, and the presenter cast always holds since P extends BaseRequestPresenter. The
        // value returned by loadIfEmpty becomes listLoader.
        listLoader = new ListPageController<>(
                getActivity(),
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
