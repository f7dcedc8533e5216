/*
 * Lists games for one tab, fed by a CategoryAppListPresenter created with 2, with a sort-type
 * strip above the list and a header of "playing" games. The presenter reports two separate lists.
 * The class list goes to onClassListLoaded, which fills the strip and routes each selection back
 * to presenter.setSortKey. The app list goes to onAppListLoaded, which hands it to the
 * HeaderHolder. createDecorator stores that holder, and any app list that arrives before it has
 * run is dropped. Clicking a row opens that game's detail page, and becoming visible logs a page
 * event.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.BestGameListAdapter;
import com.brivivia.android.ui.adapter.H5GamePlayingListAdapter;
import com.brivivia.android.ui.widget.container.SortTypeListVView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;

import analytics.AnalyticsEvents;

import app.list.ListStateViews;
import app.presenter2.CategoryAppListPresenter;

import java.util.List;

public class BestH5Fragment extends BaseListFragment<CategoryAppListPresenter, AppInfo> implements CategoryAppListPresenter.CategoryAppListView {

    /**
     * Bound by BestH5Fragment_ViewBinding. It is made visible only once a non-null class list
     * arrives.
     */
    @BindView(R.id.view_sort_type)
    public SortTypeListVView mViewSortType;

    /**
     * Set by createDecorator. While it is still null, onAppListLoaded skips header updates.
     */
    public HeaderHolder headerHolder = null;

    public static BestH5Fragment newInstance(String pageName, String pageSource) {
        BestH5Fragment fragment = new BestH5Fragment();
        fragment.newArguments(pageName, pageSource);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_sort_ranking;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new BestGameListAdapter(recyclerView,this, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.ppx_view_white));
    }

    /**
     * Changes the caller's list: a "精选" entry with class id "0" is inserted at index 0, so 4
     * classes show as 5 with the new entry first. A null list leaves the strip untouched. Choosing
     * any entry, the inserted one included, sends its class id to presenter.setSortKey.
     */
    @Override
    public void onClassListLoaded(List<ClassInfo> classInfos) {
        if (classInfos != null) {
            ClassInfo jingxuan = new ClassInfo();
            jingxuan.setClassId("0");
            jingxuan.setClassName("精选");
            classInfos.add(0, jingxuan);
            mViewSortType.setVisibility(View.VISIBLE);
            mViewSortType.setDatas(classInfos);
            mViewSortType.setSortTypeAction(this::onSortTypeSelected);
        }
    }

    @Override
    public void onAppListLoaded(List<AppInfo> appList) {
        if (headerHolder != null) {
            headerHolder.updateGames(appList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_GAME_TAB_H5");
        }
    }

    @Override
    public CategoryAppListPresenter createPresenter() {
        return new CategoryAppListPresenter(this, 2);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Stored in headerHolder so onAppListLoaded can reach the header, and the same object is
        // returned as the list config.
        headerHolder = new HeaderHolder(recyclerView, listCallback);
        return headerHolder;
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data != null) {
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
        }
    }

    private void onSortTypeSelected(ClassInfo classInfo) {
        presenter.setSortKey(classInfo.getClassId());
    }

    /**
     * Requires presenter to exist already. The keyword is passed on unchanged.
     */
    public void requestCategory(String category) {
        presenter.setKeyword(category);
    }

    /**
     * List decorator that adds a header holding a nested RecyclerView of playing games, whose
     * content area updateGames shows or hides.
     */
    public static class HeaderHolder extends ListStateViews<AppInfo> {
        public H5GamePlayingListAdapter playingAdapter;

        public View headerContent;

        @Override
        public View createHeaderView() {
            // Inflated against the list's RecyclerView without attaching it. Filling headerContent
            // and playingAdapter here is what updateGames relies on, so the header must be created
            // before any update.
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_header_home_game_h5, getRecyclerView(), false);
            headerContent = headerView.findViewById(R.id.layout_header_content);
            final RecyclerView playingView = (RecyclerView) headerView.findViewById(R.id.recycler_view_playing);
            playingView.setAdapter(playingAdapter = new H5GamePlayingListAdapter());
            return headerView;
        }

        /**
         * A null or empty list hides headerContent and leaves the old items in the adapter. For 3
         * games, the previous items are cleared, the 3 are appended and the whole adapter is
         * redrawn.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void updateGames(List<AppInfo> gameList) {
            if (gameList != null && gameList.size() != 0) {
                headerContent.setVisibility(View.VISIBLE);
                playingAdapter.clearItems();
                playingAdapter.appendItems(gameList);
                playingAdapter.notifyDataSetChanged();
            } else {
                headerContent.setVisibility(View.GONE);
            }
        }

        public HeaderHolder(RecyclerView recyclerView, ListController.DataListener<AppInfo> dataSource) {
            super(recyclerView, dataSource);
        }
    }
}
