/*
 * Shows the paged list of past recharge records on a full screen. The base list activity draws the
 * items with ChargeHistoryAdapter and fetches PayRecordInfo pages through a PagedRequest built
 * with the values 207 and true. Tapping an item does nothing.
 */
package com.brivivia.sdk.ui.activity;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.PayRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.ChargeHistoryAdapter;

import app.list.PagedRequest;

public class ChargeHistoryActivity extends BaseListActivity<PagedRequest<PayRecordInfo>, PayRecordInfo> {
    @Override
    public void initView() {
        super.initView();
        showMessage("充值记录");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bb_activity_charge_history;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<PayRecordInfo, ?> createAdapter() {
        return new ChargeHistoryAdapter();
    }

    @Override
    public PagedRequest<PayRecordInfo> createPresenter() {
        return new PagedRequest<>(this, PayRecordInfo.class, 207, true);
    }

    @Override
    public void onItemClick2(int pos, PayRecordInfo data) {

    }
}
