/*
 * Paged-list activity built on the side title activity, using R.layout.layout_side_list as its
 * content layout. initView builds the adapter, an optional decorator and a ListController over the
 * recycler and swipe-refresh views, and passes the controller a SideListActivityCallback. The
 * controller's refresh and load-more requests reach the presenter through that callback. The
 * presenter's results return through the ListView methods here and are forwarded to the controller
 * when it exists. Subclasses provide the adapter, the presenter and item-click handling.
 */
package com.brivivia.sdk.common.base.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseBusPresenter;

import app.list.ListStateViews;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.lang.ref.WeakReference;

public abstract class BaseSideListActivity<P extends BaseListPresenter<?, M>, M>
        extends BaseSideTitleActivity<P> implements BaseListPresenter.ListView<M> {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public BaseRecyclerAdapter<M, ?> adapter;
    public ListController.DataListener<M> listCallback;
    public ListController<M> listController;
    public ListController.ListConfig decorator;

    @Override
    public void setRefreshing2(boolean refreshing) {
        if (!refreshing) {
            return;
        }
        if (listController != null) {
            listController.stopRefresh();
        }
    }

    @Override
    public void onRefreshFailed() {
        if (listController != null) {
            listController.onRefreshFailed();
        }
    }

    @Override
    public void onLoadFailed2(int page) {
        if (listController != null) {
            listController.load(page);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<M> pageResult, boolean lastPage) {
        if (listController != null) {
            listController.replaceData(pageResult, lastPage);
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<M> pageResult, boolean lastPage) {
        if (listController != null) {
            listController.appendData(pageResult, lastPage);
        }
    }

    @Override
    public void onLoadStart() {
        if (listController != null) {
            listController.showLoadingView();
        }
    }

    /**
     * Called once from initView, before the controller is built; a null result is passed on to
     * ListController.
     */
    @Nullable
    public abstract BaseRecyclerAdapter<M, ?> createAdapter();

    /**
     * 创建装饰器
     */
    public ListController.ListConfig createDecorator() {
        return null;
    }

    /**
     * Lookups return null for ids missing from the layout, and only the refresh layout is checked
     * before use.
     */
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        if (refreshLayout != null) {
            if (!SdkUtils.isFromAppFlag()) {
                refreshLayout.setBackground(null);
            }
        }

        adapter = createAdapter();

        // The callback needs this activity and the controller needs the callback, so this order is
        // required.
        listCallback = new SideListActivityCallback<>(this);
        decorator = createDecorator();
        listController = new ListController<>(recyclerView, adapter,
                listCallback, refreshLayout, decorator);
    }

    /**
     * Content layout returned separately from getLayoutResId below.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.layout_side_list;
    }

    @Override
    public int getLayoutResId() {
        return ListStateViews.activityListLayout;
    }

    @Override
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after super.onCreate has returned.
        initView();
    }

    @Override
    public void onDestroy() {
        // The controller is released before the superclass handles destruction.
        if (listController != null) {
            listController.release();
        }
        super.onDestroy();
    }

    /**
     * Static so the static callback class can read the presenter field; the callback casts the
     * result to BaseListPresenter.
     */
    public static BaseBusPresenter getPresenterOf(BaseSideListActivity activity) {
        return activity.presenter;
    }

    public abstract void onItemClick2(int position, M data);

    /**
     * The activity is held weakly, so this callback, kept by the controller, does not keep the
     * activity reachable. Once the activity is collected, each method returns without acting.
     */
    public static class SideListActivityCallback<M>
            implements ListController.DataListener<M> {

        public final WeakReference<BaseSideListActivity<? extends BaseListPresenter<?, M>, M>> activityRef;

        public SideListActivityCallback(BaseSideListActivity<?, M> activity) {
            activityRef = new WeakReference<>(activity);
        }

        public final BaseListPresenter<?, M> getPresenter() {
            BaseSideListActivity<? extends BaseListPresenter<?, M>, M> activity = activityRef.get();
            if (activity != null) {
                return (BaseListPresenter<?, M>) getPresenterOf(activity);
            }
            return null;
        }

        @Override
        public void onRefresh() {
            BaseListPresenter<?, M> presenter = getPresenter();
            if (presenter != null) {
                presenter.refresh();
            }
        }

        @Override
        public void onLoadMore(int page) {
            BaseListPresenter<?, M> presenter = getPresenter();
            if (presenter != null) {
                presenter.loadMore(page);
            }
        }

        @Override
        public void onItemClick(int position, M data) {
            BaseSideListActivity<? extends BaseListPresenter<?, M>, M> activity = activityRef.get();
            if (activity != null) {
                // Item clicks go directly to the activity's onItemClick2; the presenter is not
                // involved.
                activity.onItemClick2(position, data);
            }
        }
    }
}
