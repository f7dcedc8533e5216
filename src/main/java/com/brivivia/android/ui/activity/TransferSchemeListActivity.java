/*
 * Lists transfer schemes for one app page by page, using the base list activity. The presenter is
 * a PagedRequest built with a fixed request code and the app id as its "id" parameter. The adapter
 * receives the scheme passed in through the intent. Item clicks do nothing here.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.TransferSchemeInfo;
import com.brivivia.android.ui.adapter.TransferSchemeListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.list.PagedRequest;

/**
 * 转游方案列表
 */
public class TransferSchemeListActivity extends BaseListActivity<PagedRequest<TransferSchemeInfo>, TransferSchemeInfo> {

    public static final String EXTRA_APP_ID = "KEY_APP_ID";
    public static final String EXTRA_RESULT = "KEY_RESULT";

    public String appId;
    public TransferSchemeInfo initialScheme;

    @Override
    public void getIntentData() {
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        // May be null when the caller passes no current scheme; it is handed unchanged to the
        // adapter.
        initialScheme = getIntent().getParcelableExtra(EXTRA_RESULT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("选择转游方案");
    }

    @Override
    public PagedRequest<TransferSchemeInfo> createPresenter() {
        // Reads appId, so getIntentData must have run before the presenter is created.
        PagedRequest<TransferSchemeInfo> presenter = new PagedRequest<>(this, TransferSchemeInfo.class, 18104, false);
        presenter.putParam("id", appId);
        return presenter;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<TransferSchemeInfo, ?> createAdapter() {
        // The adapter receives the scheme from the intent, which may be null.
        return new TransferSchemeListAdapter(initialScheme);
    }

    @Override
    public void onItemClick2(int position, TransferSchemeInfo data) {

    }
}
