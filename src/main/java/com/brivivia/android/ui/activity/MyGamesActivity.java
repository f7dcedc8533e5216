/*
 * Lists the user's games through AppListPresenter, with this activity serving as the presenter's
 * AppListView. Tapping a row opens that game's detail page, passing its id, its name as the title,
 * and this page's source.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MyGamesListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.AppInfo;

import app.presenter2.AppListPresenter;

/**
 * 我的游戏
 */
public class MyGamesActivity
        extends BaseListActivity<AppListPresenter, AppInfo>
        implements AppListPresenter.AppListView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("我的游戏");
    }

    @Override
    public void onItemClick2(int position, AppInfo appInfo) {
        // The app name is passed so the detail screen has a title before its own data loads.
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(),
                getPageSource());
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new MyGamesListAdapter();
    }

    @Override
    public AppListPresenter createPresenter() {
        return new AppListPresenter(this);
    }
}
