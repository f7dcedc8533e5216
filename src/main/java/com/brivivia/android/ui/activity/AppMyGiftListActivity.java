/*
 * Lists the current user's gift packs through a generic paged request that loads AppInfo entries.
 * Rows use the gift-list adapter built without a presenter, and row taps are ignored.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.ui.adapter.AppGiftListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.AppInfo;

import app.list.PagedRequest;

/**
 * 我的礼包
 *
 */
public class AppMyGiftListActivity extends BaseListActivity<PagedRequest<AppInfo>, AppInfo>  {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("我的礼包");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // Built without a presenter, unlike the all-gifts screen, which passes one.
        return new AppGiftListAdapter();
    }

    @Override
    public PagedRequest<AppInfo> createPresenter() {
        // The paged request is built from the entry class and fixed arguments, and the activity is
        // passed in as its view.
        return new PagedRequest<>(this, AppInfo.class, 10503, false);
    }

    /**
     * Left empty, so taps on a row do nothing.
     */
    @Override
    public void onItemClick2(int position, AppInfo data) {
    }

}
