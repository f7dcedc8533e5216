/*
 * Shows a list of new game releases, with a title bar that appears only when hosted in
 * MainActivity. Loading goes through AccountAppListPresenter and NewUiGameListAdapter, and each
 * successful page passes the server time to the adapter. A TextVideoScrollHelper made in
 * onViewCreated is started and stopped by resumeTracking and pauseTracking, which run on
 * visibility changes, after each load and on scroll-state changes; the helper calls back into
 * onTextStart and onTextScrollTick, which start or stop scrolling across the adapter.
 * onDestroyView removes the scroll listener and releases the helper, after which resume and pause
 * do nothing.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.adapter.NewUiGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import analytics.AnalyticsEvents;

import app.home.TextVideoScrollHelper;

import app.presenter2.AccountAppListPresenter;

/**
 * 新游首发
 */
public class NewGameFirstFragment extends BaseListFragment<AccountAppListPresenter, AppInfo> implements AccountAppListPresenter.AccountAppListView, TextVideoScrollHelper.ScrollListener {

    @BindView(R.id.layout_titlebar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.btn_titlebar_back)
    public AlphaImageView mIvBack;
    @BindView(R.id.tv_titlebar_name)
    public TextView mTvTitlebarName;

    /**
     * Concrete-typed handle on the adapter made in createAdapter, used by the text-scroll
     * callbacks.
     */
    public NewUiGameListAdapter gameListAdapter;
    /**
     * Null before onViewCreated and after onDestroyView; resumeTracking and pauseTracking check
     * for this.
     */
    public TextVideoScrollHelper impressionTracker;

    public static NewGameFirstFragment newInstance(String statusBarKey, String statusBarValue) {
        NewGameFirstFragment fragment = new NewGameFirstFragment();
        fragment.newArguments(statusBarKey, statusBarValue);
        return fragment;
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // Stops the helper's text scrolling while the fragment is hidden; dispatchVisible starts
        // it again.
        pauseTracking();
    }

    @Override
    public void dispatchVisible(boolean beforeState, boolean isFromCache) {
        super.dispatchVisible(beforeState, isFromCache);
        resumeTracking();
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> data, boolean isFromCache) {
        super.onLoadSuccess(data, isFromCache);
        if (null != data) {
            // The instanceof check also rules out a null adapter; a server time of 0 or less
            // counts as missing and leaves the adapter's time unchanged, so a page with time 0 is
            // skipped.
            if (data.getServerTimeMillis() > 0 && adapter != null && adapter instanceof NewUiGameListAdapter) {
                ((NewUiGameListAdapter) adapter).setCurrentTime(data.getServerTimeMillis());
            }
        }
        // Restarts the helper after every load, even when data is null.
        resumeTracking();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> data, boolean isFromCache) {
        super.onRefreshSuccess(data, isFromCache);
        if (null != data) {
            if (data.getServerTimeMillis() > 0 && adapter != null && adapter instanceof NewUiGameListAdapter) {
                ((NewUiGameListAdapter) adapter).setCurrentTime(data.getServerTimeMillis());
            }
        }
        // Same steps as onLoadSuccess, so a refresh also updates the adapter's time and restarts
        // the helper.
        resumeTracking();
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoScrollTick() {


    }

    @Override
    public void onTextScrollTick() {
        // Exceptions from the adapter are caught and printed so they don't propagate into the
        // helper that invoked this callback.
        try {
            if (gameListAdapter != null) {
                gameListAdapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextStart() {
        try {
            if (gameListAdapter != null) {
                gameListAdapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // The listener field is the same instance added in onViewCreated, so this removal
            // matches that add.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (impressionTracker != null) {
            impressionTracker.release();
            // Nulling makes later resume and pause calls no-ops instead of touching the released
            // helper.
            impressionTracker = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_title_common_list;
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        recyclerView.setBackgroundResource(R.color.ppx_view_white);
        // The fragment itself is passed as the ScrollListener, which is how onTextStart and
        // onTextScrollTick get called.
        impressionTracker = new TextVideoScrollHelper(this, SubscribeListFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);
        // Any other host hides the whole title bar.
        if (getActivity() instanceof MainActivity) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.GONE);
            mTvTitlebarName.setVisibility(View.VISIBLE);
            mTvTitlebarName.setText("新游");
        } else {
            mLayoutTitleBar.setVisibility(View.GONE);
        }
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle resumes and dragging pauses; SCROLL_STATE_SETTLING matches no case and leaves
            // the helper as it is.
            switch (newState) {
                // 播放
                case RecyclerView.SCROLL_STATE_IDLE:
                    resumeTracking();
                    break;
                // 暂停播放
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    pauseTracking();
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // Kept in gameListAdapter as well as returned, so the callbacks can call its scroll
        // methods without a cast.
        gameListAdapter = new NewUiGameListAdapter(recyclerView);
        return gameListAdapter;
    }

    @Override
    public AccountAppListPresenter createPresenter() {
        return new AccountAppListPresenter(this);
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        // A null item is ignored, so neither navigation nor the click event fires.
        if (data != null) {
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_NEW_GAME_FIRST_ITEM", data.getAppId());
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            // Jumps straight to the first item; does nothing before the view exists.
            recyclerView.scrollToPosition(0);
        }
    }

    public void resumeTracking(){
        if (impressionTracker == null) {
            return;
        }
        impressionTracker.startTextScroll();
    }

    public void pauseTracking() {
        if (impressionTracker == null) {
            return;
        }
        impressionTracker.stopTextScroll();
    }
}
