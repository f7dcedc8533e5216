/*
 * Fragment version of the paged list screen. After the view is created, initViews looks up the
 * recycler and swipe-refresh views in the fragment's root view, builds the adapter, an optional
 * decorator and a ListController, and gives the controller a ListFragmentCallback. Refresh and
 * load-more requests from the controller reach the presenter through that callback. The
 * presenter's results come back through the ListView methods here and go on to the controller. The
 * controller is released in onDestroyView, so it lives with the fragment's view rather than the
 * fragment. The adapter's page name and source are renewed whenever visibility is dispatched.
 */
package com.brivivia.sdk.common.base.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseBusPresenter;

import app.list.ListStateViews;

import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.lang.ref.WeakReference;

public abstract class BaseListFragment<P extends BaseListPresenter<?, M>, M>
        extends BaseMvpFragment<P> implements BaseListPresenter.ListView<M> {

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
     * Called each time initViews runs, which follows every onViewCreated; it may return null.
     */
    @Nullable
    public abstract BaseRecyclerAdapter<M, ?> createAdapter();

    /**
     * 创建装饰器
     */
    public ListController.ListConfig createDecorator() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return ListStateViews.fragmentListLayout;
    }

    @Override
    public abstract P createPresenter();

    /**
     * Runs before super.onDestroyView, so the controller is released while the view still exists.
     * A recreated view gets a new controller from initViews.
     */
    @Override
    public void onDestroyView() {
        if (listController != null) {
            listController.release();
        }
        super.onDestroyView();
    }

    @Override
    public void dispatchVisible(boolean currentVisible, boolean parentVisible) {
        super.dispatchVisible(currentVisible, parentVisible);
        if (adapter != null) {
            adapter.setPageName(this.getPageName());
            adapter.setPageSource(getPageSource());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are looked up only after the superclass has finished onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Lookups are made in rootView and return null for missing ids. Only the refresh layout is
     * checked before use.
     */
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        if (refreshLayout != null) {
            if (!SdkUtils.isFromAppFlag()) {
                refreshLayout.setBackground(null);
            }
        }

        adapter = createAdapter();

        // The callback needs this fragment and the controller needs the callback, which fixes this
        // order.
        listCallback =  new ListFragmentCallback<M>(this);
        decorator = createDecorator();
        listController = new ListController<>(recyclerView, adapter,
                listCallback, refreshLayout, decorator);
    }

    /**
     * Static so the static callback class can reach the presenter field; the result is cast to
     * BaseListPresenter by the caller.
     */
    public static BaseBusPresenter getPresenterOf(BaseListFragment fragment) {
        return fragment.presenter;
    }

    public abstract void onItemClick(int position, M data);

    /**
     * The fragment is held weakly, so the controller keeping this callback does not keep the
     * fragment reachable. After the fragment is collected, each callback returns without acting.
     */
    public static class ListFragmentCallback<M>
            implements ListController.DataListener<M> {

        public final WeakReference<BaseListFragment<? extends BaseListPresenter<?, M>, M>> fragmentRef;

        public ListFragmentCallback(BaseListFragment<?, M> fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        public final BaseListPresenter<?, M> getPresenter() {
            BaseListFragment<? extends BaseListPresenter<?, M>, M> fragment = fragmentRef.get();
            if (fragment != null) {
                return (BaseListPresenter<?, M>) getPresenterOf(fragment);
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
            BaseListFragment<? extends BaseListPresenter<?, M>, M> fragment = fragmentRef.get();
            if (fragment != null) {
                // Item clicks go straight to the fragment; the presenter is not involved.
                fragment.onItemClick(position, data);
            }
        }
    }

}
