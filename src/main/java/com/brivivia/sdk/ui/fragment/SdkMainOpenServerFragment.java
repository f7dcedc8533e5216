/*
 * Shows a paged list of open servers through ServerListPresenter, which reports back to this
 * fragment as its view, and fills an OpenServerListAdapter. Both success callbacks copy two values
 * from a page result into the adapter before handing the page to the base list fragment: the
 * server timestamp and the game info. onViewCreated first gives the adapter game info built from
 * the local app, and a later result can replace it.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;
import com.brivivia.sdk.ui.adapter.OpenServerListAdapter;

import app.presenter.ServerListPresenter;

import app.support.AppContext;

public class SdkMainOpenServerFragment extends BaseListFragment<ServerListPresenter, ServerInfo>
        implements ServerListPresenter.ServerListView {

    @Override
    public void onLoadSuccess(PageResult<ServerInfo> result, boolean isMoreInfo) {
        // Adapter extras are set before super.onLoadSuccess, so they are already in place when the
        // base class passes the page on. A timestamp of 0 or less keeps the previous one, and an
        // empty ext string keeps the current AppInfo.
        if(result != null && adapter != null && adapter instanceof OpenServerListAdapter){
            // 设置服务器端时间戳
            if(result.getServerTimeMillis() > 0){
                ((OpenServerListAdapter) adapter).setCurrentTime(result.getServerTimeMillis());
            }

            // 设置当前游戏信息
            if(!TextUtils.isEmpty(result.getExt())){
                AppInfo appInfo = AppInfo.parseAppInfo(result.getExt());
                ((OpenServerListAdapter) adapter).setAppInfo(appInfo);
            }
        }
        super.onLoadSuccess(result, isMoreInfo);
    }

    @Override
    public void onRefreshSuccess(PageResult<ServerInfo> result, boolean isMoreInfo) {
        // Same steps as onLoadSuccess, applied to a refreshed page before the base class handles
        // it.
        if(result != null && adapter != null && adapter instanceof OpenServerListAdapter){
            // 设置服务器端时间戳
            if(result.getServerTimeMillis() > 0){
                ((OpenServerListAdapter) adapter).setCurrentTime(result.getServerTimeMillis());
            }

            // 设置当前游戏信息
            if(!TextUtils.isEmpty(result.getExt())){
                AppInfo appInfo = AppInfo.parseAppInfo(result.getExt());
                ((OpenServerListAdapter) adapter).setAppInfo(appInfo);
            }
        }
        super.onRefreshSuccess(result, isMoreInfo);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only under ChooseSubAccountActivity does the list get 80 dp of bottom padding.
        if(getActivity() instanceof ChooseSubAccountActivity) {
            recyclerView.setPadding(0, 0, 0, DeviceInfoUtils.dpToPx(80.0F));
        }
        // Default game info comes from the local app id and app name. Any later result with a
        // non-empty ext string overrides it.
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(String.valueOf(AppContext.getAppId()));
        appInfo.setAppName(SdkUtils.getAppName());
        ((OpenServerListAdapter) adapter).setAppInfo(appInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.open_server_list_fragment;
    }

    @Override
    public ServerListPresenter createPresenter() {
        return new ServerListPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new OpenServerListAdapter();
    }

    /**
     * 创建Fragment
     */
    public static Fragment newInstance() {
        return new SdkMainOpenServerFragment();
    }
}
