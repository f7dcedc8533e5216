/*
 * Shows a paged list of banner entries and keeps two timed effects in its adapter, text scrolling
 * and video playback, in step with the fragment's visibility and the user's scrolling. A
 * TextVideoScrollHelper created in initViews calls back into the tick and start methods, which
 * forward to the adapter. Visibility changes, load results and scroll-state changes start or stop
 * the helper. The helper and the scroll listener live from initViews to onDestroyView, and every
 * start or stop method returns early when the helper is null, so calls outside that span do
 * nothing.
 */
package com.brivivia.android.ui2.home;

import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.base.BaseAppListFragment;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.ui2.home.adapter.HomeNewGameBannerListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.exposure.FragmentExposureBinder;

import app.home.TextVideoScrollHelper;

import app.list.PagedRequest;

/**
 * 近期开服
 */
public class HomeNewGameRecentlyLaunchedFragment extends BaseAppListFragment<PagedRequest<BannerInfo>, BannerInfo> implements TextVideoScrollHelper.ScrollListener {
    /**
     * Created in initViews and set back to null in onDestroyView; resumeLoad and resumeScroll
     * start its text and video timers, pauseLoad and pauseScroll stop them.
     */
    public TextVideoScrollHelper loadManager;
    /**
     * Set by createAdapter; every helper callback checks it for null before use.
     */
    public HomeNewGameBannerListAdapter adapter;

    public static HomeNewGameRecentlyLaunchedFragment newInstance(String fragmentKey, String fragmentTitle) {
        HomeNewGameRecentlyLaunchedFragment fragment = new HomeNewGameRecentlyLaunchedFragment();
        fragment.newArguments(fragmentKey, fragmentTitle);
        return fragment;
    }

    public void resumeLoad() {
        if (loadManager == null) return;
        loadManager.startTextScroll();
    }

    public void resumeScroll() {
        if (loadManager == null) return;
        loadManager.startVideoScroll();
    }

    public void pauseLoad() {
        if (loadManager == null) return;
        loadManager.stopTextScroll();
    }

    public void pauseScroll() {
        if (loadManager == null) return;
        loadManager.stopVideoScroll();
    }

    @Override
    public void onVideoStart() {
        try {
            if (adapter != null) {
                adapter.releaseVideoPlayer();
            } else {
                com.brivivia.android.ui.widget.player.VideoPlayerView.pauseAllPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // Releases the video first, then stops both timers so no further tick resumes it while the
        // fragment is hidden.
        onVideoStart();
        pauseScroll();
        pauseLoad();
    }

    /**
     * Restarts the text scroll and the video tick that dispatchInvisible stopped. Scrolling then
     * pauses and resumes both in scrollListener.
     */
    @Override
    public void dispatchVisible(boolean reset, boolean first) {
        super.dispatchVisible(reset, first);
        onTextStart();
        resumeScroll();
        resumeLoad();
    }

    @Override
    public void onLoadSuccess(PageResult<BannerInfo> result, boolean refresh) {
        super.onLoadSuccess(result, refresh);
        // Restarts the text timer after each page load and resets the fragment's exposure tracking
        // against the new data.
        resumeLoad();
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public void onRefreshSuccess(PageResult<BannerInfo> result, boolean refresh) {
        super.onRefreshSuccess(result, refresh);
        resumeLoad();
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public void onTextScrollTick() {
        // Called on each text tick; stops scrolling in every adapter item.
        try {
            if (adapter != null) {
                adapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextStart() {
        try {
            if (adapter != null) {
                adapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds exposure and detaches the listener bound in initViews; nulling loadManager after
        // release turns later pause and resume calls into no-ops.
        FragmentExposureBinder.unbindFragment(this);
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (loadManager != null) {
            loadManager.release();
            loadManager = null;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The helper receives this fragment as its ScrollListener, plus the class's simple name.
        loadManager = new TextVideoScrollHelper(this, HomeNewGameRecentlyLaunchedFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);
        FragmentExposureBinder.bindFragmentWithTitle(this, recyclerView, getPageName());
    }

    @Override
    public void onVideoScrollTick() {
        try {
            if (adapter != null) {
                adapter.resumeVisibleVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PagedRequest<BannerInfo> createPresenter() {
        // Builds the paged request with id 10109 and a single parameter, type set to 2.
        PagedRequest p = new PagedRequest<BannerInfo>(this, BannerInfo.class, 10109, false);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 2);
        p.setParams(params);
        return p;
    }

    @Override
    public void onItemClick(int position, BannerInfo item) {
        // Clicks on items without an AppInfo are ignored; otherwise the game detail page opens
        // with this page's name.
        if (item == null) return;
        if (item.getAppInfo() == null) return;
        AppInfo appInfo = item.getAppInfo();
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageName());
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging pauses both timers and idle resumes them; settling has no case, so after a
            // fling the timers stay paused until the list becomes idle.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    pauseScroll();
                    pauseLoad();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    resumeScroll();
                    resumeLoad();
                    break;
            }
        }
    };

    public void reloadData() {
        // Does nothing before the presenter exists.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Empty-state config returned by createDecorator; it reads the fragment's recyclerView and
     * listCallback, so it must be built after both are set.
     */
    public static class ListTextHelper extends EmptyStateListAdapter<BannerInfo> {

        public ListTextHelper(HomeNewGameRecentlyLaunchedFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            setListKey("暂无游戏");
            setPageKey("本APP是有底线的");
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Kept in the field so the helper callbacks act on the same adapter the list uses.
        adapter = new HomeNewGameBannerListAdapter(recyclerView, true, true, true, false, true, new int[]{1, 3, 4});
        return adapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new ListTextHelper(this);
    }
}
