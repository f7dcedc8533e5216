/*
 * Lists games for another tab using a CategoryAppListPresenter created with 1. It has the same
 * sort-type strip as BestH5Fragment but no header. It implements only the class-list view, so the
 * presenter's class list fills the strip, and each selection calls presenter.setSortKey with that
 * class's id. requestCategory forwards a keyword to the presenter. Row clicks open the game detail
 * page, and becoming visible logs a page event.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.BestGameListAdapter;
import com.brivivia.android.ui.widget.container.SortTypeListVView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;

import analytics.AnalyticsEvents;

import app.presenter2.CategoryAppListPresenter;

import java.util.List;

public class BestNormalFragment extends BaseListFragment<CategoryAppListPresenter, AppInfo> implements CategoryAppListPresenter.ClassListView {

    @BindView(R.id.view_sort_type)
    public SortTypeListVView mViewSortType;

    public static BestNormalFragment newInstance(String pageName, String pageSource) {
        BestNormalFragment fragment = new BestNormalFragment();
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
        return new BestGameListAdapter(recyclerView, this, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.ppx_view_white));
    }

    /**
     * Inserts a "精选" entry with class id "0" at the front of the caller's own list before handing
     * it to the strip. A null list leaves the strip as it is.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_GAME_TAB_GOOD");
        }

    }

    @Override
    public CategoryAppListPresenter createPresenter() {
        return new CategoryAppListPresenter(this, 1);
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data != null) {
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
        }
    }

    /**
     * The null check lets callers ask for a category before createPresenter has run. Such a
     * request is dropped, not queued for later.
     */
    public void requestCategory(String category) {
        if (presenter != null) {
            presenter.setKeyword(category);
        }
    }

    /**
     * The class id goes to the presenter as the sort key. For the inserted front entry that id is
     * "0".
     */
    private void onSortTypeSelected(ClassInfo classInfo) {
        presenter.setSortKey(classInfo.getClassId());
    }
}
