/*
 * Shows the same recharge records as ChargeHistoryActivity, but in the side-panel list layout. It
 * uses its own adapter, a title and a back button, and hides the version label. Tapping an item
 * does nothing.
 */
package com.brivivia.sdk.ui.activity;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.entity.PayRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.ChargeHistorySideAdapter;

import app.list.PagedRequest;

public class ChargeHistorySideActivity extends BaseSideListActivity<PagedRequest<PayRecordInfo>, PayRecordInfo> {
    @Override
    public void initView() {
        super.initView();
        setTitleText("充值记录");
        showBackButton(true);
        setVersionVisible(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.bb_activity_charge_history_side;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<PayRecordInfo, ?> createAdapter() {
        return new ChargeHistorySideAdapter();
    }

    @Override
    public PagedRequest<PayRecordInfo> createPresenter() {
        // These arguments match ChargeHistoryActivity, so both screens request the same records.
        return new PagedRequest<>(this, PayRecordInfo.class, 207, true);
    }

    @Override
    public void onItemClick2(int pos, PayRecordInfo data) {

    }
}
