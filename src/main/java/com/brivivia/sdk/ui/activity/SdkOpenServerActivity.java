/*
 * Lists server openings page by page through a PagedRequest presenter and a
 * SdkOpenServerListAdapter. onCreate seeds the adapter with app info built from the current app id
 * and name. After each successful load or refresh, a positive server time from the page result
 * becomes the adapter's current time. A non-empty ext string is parsed into app info that replaces
 * the seeded one.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.SdkOpenServerListAdapter;

import app.list.PagedRequest;

import app.support.AppContext;

public class SdkOpenServerActivity extends BaseSideListActivity<PagedRequest<ServerInfo>, ServerInfo> {
    /**
     * Item taps are ignored.
     */
    @Override
    public void onItemClick2(int position, ServerInfo serverInfo) {
    }

    @Override
    public PagedRequest<ServerInfo> createPresenter() {
        return new PagedRequest<>(this, ServerInfo.class, 813, true);
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<ServerInfo, ?> createAdapter() {
        return new SdkOpenServerListAdapter();
    }

    /**
     * A server time of 0 or less, or an empty ext, leaves the adapter's earlier value in place.
     * onRefreshSuccess below applies the same rules after a refresh.
     */
    @Override
    public void onLoadSuccess(PageResult<ServerInfo> pageResult, boolean lastPage) {
        super.onLoadSuccess(pageResult, lastPage);
        if (pageResult != null && this.adapter != null && (this.adapter instanceof SdkOpenServerListAdapter)) {
            if (pageResult.getServerTimeMillis() > 0) {
                ((SdkOpenServerListAdapter) this.adapter).setNowTime(pageResult.getServerTimeMillis());
            }
            if (!TextUtils.isEmpty(pageResult.getExt())) {
                ((SdkOpenServerListAdapter) this.adapter).setAppInfo(AppInfo.parseAppInfo(pageResult.getExt()));
            }
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<ServerInfo> pageResult, boolean lastPage) {
        super.onRefreshSuccess(pageResult, lastPage);
        if (pageResult != null && this.adapter != null && (this.adapter instanceof SdkOpenServerListAdapter)) {
            if (pageResult.getServerTimeMillis() > 0) {
                ((SdkOpenServerListAdapter) this.adapter).setNowTime(pageResult.getServerTimeMillis());
            }
            if (!TextUtils.isEmpty(pageResult.getExt())) {
                ((SdkOpenServerListAdapter) this.adapter).setAppInfo(AppInfo.parseAppInfo(pageResult.getExt()));
            }
        }
    }

    /**
     * The cast runs after super.onCreate and needs the adapter to exist by then, or it throws.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setTitleText("开服表");
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(String.valueOf(AppContext.getAppId()));
        appInfo.setAppName(SdkUtils.getAppName());
        ((SdkOpenServerListAdapter) this.adapter).setAppInfo(appInfo);
    }
}
