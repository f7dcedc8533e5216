/*
 * Shows a paged list of issue-handling results fetched by a PagedRequest built with request code
 * 16104. MyIssueListAdapter draws the rows. Tapping a row is a deliberate no-op.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.IssueResultInfo;
import com.brivivia.android.ui.adapter.MyIssueListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.list.PagedRequest;

/**
 * 查询处理结果
 */
public class MyIssueListActivity
        extends BaseListActivity<PagedRequest<IssueResultInfo>, IssueResultInfo> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("查询处理结果");
    }

    @Override
    public PagedRequest<IssueResultInfo> createPresenter() {
        // Each page is parsed into IssueResultInfo items.
        return new PagedRequest<>(this, IssueResultInfo.class, 16104, false);
    }

    /**
     * Rows are read-only; there is no detail screen to open.
     */
    @Override
    public void onItemClick2(int position, IssueResultInfo data) {
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<IssueResultInfo, ?> createAdapter() {
        return new MyIssueListAdapter();
    }
}
