package com.brivivia.android.ui2.ralnorio;

import androidx.annotation.Nullable;

import com.brivivia.android.ui2.ralnorio.adapter.RalnoRioHistoryAdapter;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioRecordInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.list.PagedRequest;

/**
 * 超卡购买记录: a paged list of the user's card purchases (card name, time, money). Loading and
 * paging come from BaseListActivity; ActivityNavigator opens it only for a logged-in user.
 */
public class RalnoRioHistoryActivity extends BaseListActivity<PagedRequest<RalnoRioRecordInfo>, RalnoRioRecordInfo> {

    @Override
    public void initView() {
        super.initView();
        showMessage("购买记录");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<RalnoRioRecordInfo, ?> createAdapter() {
        return new RalnoRioHistoryAdapter();
    }

    @Override
    public PagedRequest<RalnoRioRecordInfo> createPresenter() {
        // The card purchase records: the same request and record fields (inserttime, card_name,
        // money) as BuySaveMoneyHistoryActivity.
        return new PagedRequest<RalnoRioRecordInfo>(this, RalnoRioRecordInfo.class, 11128, false);
    }

    /**
     * Tapping a record does nothing.
     */
    @Override
    public void onItemClick2(int position, RalnoRioRecordInfo info) {

    }
}
