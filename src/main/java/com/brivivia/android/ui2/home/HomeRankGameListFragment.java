/*
 * Shows the games of one rank class as a paged list. newInstance packs the class id, type and
 * title into the arguments, and initArguments reads them back. createPresenter then builds a paged
 * request with that id and type as its params. Rows come from HomeSmallGameListAdapter, and the
 * footer and state views from FooterTipAdapter. Scrolling posts the same start and stop bus tags
 * as the single-page rank fragment, so any subscriber to those tags reacts to either list.
 */
package com.brivivia.android.ui2.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.adapter.HomeSmallGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;

import app.list.PagedRequest;
import app.list.ListStateViews;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.util.EventBus;

import app.exposure.BoxEventTracker;

/**
 * 首页排行游戏列表
 */
public class HomeRankGameListFragment extends BaseListFragment<PagedRequest<AppInfo>, AppInfo> {

    public int classId; // 分类ID
    public int classType; // 分类类型
    /**
     * Sent as the tab name when a click is tracked.
     */
    public String classTitle;// 分类标题
    public HomeSmallGameListAdapter gameAdapter;

    /**
     * The arguments bundle is set again after the class fields are added to it, so initArguments
     * can read them.
     */
    public static HomeRankGameListFragment newInstance(int classId, int classType, String classTitle, String pageTitle) {
        HomeRankGameListFragment fragment = new HomeRankGameListFragment();
        Bundle bundle = fragment.newArguments(classTitle, pageTitle);
        bundle.putInt("classId", classId);
        bundle.putInt("classType", classType);
        bundle.putString("classTitle", classTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing keys leave classId and classType at 0 and classTitle null.
     */
    @Override
    public void initArguments() {
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            classType = getArguments().getInt("classType");
            classTitle = getArguments().getString("classTitle");
        }
    }

    @Override
    public PagedRequest<AppInfo> createPresenter() {
        // Reads classId and classType, so initArguments must have run first, or both are sent as
        // 0.
        PagedRequest<AppInfo> p = new PagedRequest<>(this, AppInfo.class, 10243, false);
        ArrayMap<String, Object> params = new ArrayMap<>();
        p.setParams(params);
        params.put("id", classId);
        params.put("type", classType);
        return p;
    }

    /**
     * Kept in gameAdapter so startScrollText and stopScrollText can reach it; it receives whatever
     * recyclerView holds at this point.
     */
    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        gameAdapter = new HomeSmallGameListAdapter(false, recyclerView, true, false);
        return gameAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new FooterTipAdapter(this);
    }

    /**
     * Adds the scroll listener that onDestroyView removes; the white background matches the
     * footer's colour.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Here the detail title is the full page source alone, and click tracking uses the class title
     * from the arguments.
     */
    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data == null) {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(),
                data.getAppName(),
                getFullPageSource());
        BoxEventTracker.trackRankItemClick(getPageName(), classTitle, position);
    }

    /**
     * Public hooks for callers outside this class; both do nothing before createAdapter has run.
     */
    public void startScrollText() {
        if (gameAdapter != null) {
            gameAdapter.startAllScroll();
        }
    }

    public void stopScrollText() {
        if (gameAdapter != null) {
            gameAdapter.stopAllScroll();
        }
    }

    /**
     * Reads recyclerView and listCallback from the fragment, so it must be built after both
     * are set.
     */
    public static class FooterTipAdapter extends ListStateViews<AppInfo> {
        public FooterTipAdapter(HomeRankGameListFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            // -1 read as an ARGB int is opaque white.
            setBackgroundColor(-1);
            setFooterText("本APP是有底线的");
        }
    }

    /**
     * Posts the start tag when the list comes to rest and the stop tag when dragging begins; the
     * settling state is ignored.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
            super.onScrollStateChanged(rv, state);
            switch (state) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    EventBus.post("BUS_HOME_RANK_GAME_SCROLL_START");
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING: {
                    EventBus.post("BUS_HOME_RANK_GAME_SCROLL_STOP");
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };
}
