/*
 * Shows a paged list of AppInfo items in a layout without pull-to-refresh, with
 * AccountAppListPresenter supplying pages and the base class's listController driving loads. After
 * each successful load or refresh, the page's server time is passed to the adapter when it is a
 * NewGameListAdapter, and a load that leaves the adapter on page 1 scrolls back to the top.
 * Tapping an item opens its detail screen and logs the click. Becoming visible loads only when the
 * list is empty. EmptyStateHolder supplies the retry view, whose click reaches the fragment
 * through a soft reference.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import analytics.AnalyticsEvents;
import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.AccountAppListPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.NewGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class HomeMainBtNewListFragment extends BaseListFragment<AccountAppListPresenter, AppInfo> implements AccountAppListPresenter.AccountAppListView {

    public static HomeMainBtNewListFragment newInstance() {
        return new HomeMainBtNewListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AccountAppListPresenter createPresenter() {
        return new AccountAppListPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The decorator is built from the fragment itself, so it picks up recyclerView and
        // listCallback as they are when this method runs.
        return new EmptyStateHolder(this);
    }

    public RecyclerView findRecyclerView() {
        // Returns the RecyclerView field as it is; callers get null before the view has been set
        // up.
        if (recyclerView != null) return recyclerView;
        return null;
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> dataList, boolean isFromCache) {
        super.onLoadSuccess(dataList, isFromCache);
        // The page is checked after the base class has handled the result. The scroll is posted on
        // the RecyclerView with a 300 ms delay rather than run at once, and it is skipped when
        // there is no RecyclerView.
        if (adapter.getPage() == 1) {
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.scrollToPosition(0);
                    }
                }, 300);
            }
        }

        // 使用服务器时间
        if (dataList != null && dataList.getServerTimeMillis() > 0) {
            // A missing page or a server time of zero or less leaves the adapter's today value as
            // it was, and an adapter of any other type ignores the time.
            BaseRecyclerAdapter<AppInfo, ?> mAdapter = adapter;
            if (mAdapter != null && mAdapter instanceof NewGameListAdapter) {
                ((NewGameListAdapter) mAdapter).setTodayMillis(dataList.getServerTimeMillis());
            }
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> dataList, boolean isFromCache) {
        super.onRefreshSuccess(dataList, isFromCache);

        // 使用服务器时间
        if (dataList != null && dataList.getServerTimeMillis() > 0) {
            // Same rule as for loads: only a positive server time reaches a NewGameListAdapter.
            BaseRecyclerAdapter<AppInfo, ?> mAdapter = adapter;
            if (mAdapter != null && mAdapter instanceof NewGameListAdapter) {
                ((NewGameListAdapter) mAdapter).setTodayMillis(dataList.getServerTimeMillis());
            }
        }
    }

    @Override
    public void onItemClick(int position, AppInfo item) {
        // A null item does nothing. Otherwise the detail screen opens with the item's id, name and
        // this page's source, and the same id and name go into the analytics parameters.
        if (item != null) {
            ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), getPageSource());
            HashMap<String, String> map = new HashMap<>();
            map.put("appID", item.getAppId());
            map.put("appName", item.getAppName());
            Analytics.trackWithParams("NEW_ACTION_CLICK_HOMEMAIN_BTNEW_ITEM_GAMEDETAIL", map);
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        NewGameListAdapter mAdapter = new NewGameListAdapter();
        // The adapter is created in NORMAL_MODE; the time-setting code above expects this
        // NewGameListAdapter type.
        mAdapter.setMode(NewGameListAdapter.NORMAL_MODE);
        return mAdapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 不隐藏时候显示
        if (!hidden) {
            // loadIfEmpty means that showing the fragment again does not reload a list that
            // already has data, while the page event is logged every time it is shown.
            listController.loadIfEmpty();
            AnalyticsEvents.trackPage("OPEN_NEW_GAME");
        }
    }

    public void clearAppCache() {
        // The presenter keeps no cache (its request does not use one): the list's data is the cache.
        listController.clearData();
    }


    //----------------------------------------------------------------
    // ListStateViews，提供重试视图
    //----------------------------------------------------------------

    public static class EmptyStateHolder extends ListStateViews<AppInfo> {

        /**
         * A soft reference keeps this holder from holding the fragment strongly; once it is
         * cleared, the retry click does nothing.
         */
        public final SoftReference<HomeMainBtNewListFragment> fragmentRef;

        public EmptyStateHolder(HomeMainBtNewListFragment fragment) {
            // The state views use whatever recyclerView and listCallback hold when this decorator is
            // created.
            super(fragment.recyclerView, fragment.listCallback);
            this.fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createRetryView() {
            // The retry view shows the base class's empty text with 20 dp of top padding,
            // converted to pixels. Tapping it asks the list to load again only if it is still
            // empty.
            return StateViewHelper.StateViewBuilder.ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(20.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeMainBtNewListFragment fragment = fragmentRef.get();
                            if (fragment == null) return;
                            // 重新加载
                            fragment.listController.loadIfEmpty();
                        }
                    })
                    .build();
        }

    }
}
