/*
 * Shows the user's reports as a paged list, fetched by a PagedRequest with request code 10619 and
 * drawn by MyReportListAdapter. Tapping a row does nothing.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.ReportInfo;
import com.brivivia.android.ui.adapter.MyReportListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.list.PagedRequest;

/**
 * 我的举报
 */
public class MyReportActivity
        extends BaseListActivity<PagedRequest<ReportInfo>, ReportInfo> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("我的举报");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<ReportInfo, ?> createAdapter() {
        return new MyReportListAdapter();
    }

    @Override
    public PagedRequest<ReportInfo> createPresenter() {
        // Pages are parsed into ReportInfo items.
        return new PagedRequest<>(this, ReportInfo.class, 10619, false);
    }

    /**
     * Rows only display data; taps are ignored.
     */
    @Override
    public void onItemClick2(int position, ReportInfo reportInfo) {

    }
}
