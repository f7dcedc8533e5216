/*
 * Shows a paged list of purchase records: BaseListActivity handles loading and paging, and this
 * subclass supplies the layout, title, row adapter and a PagedRequest typed to BuySaveMoneyInfo.
 */
package com.brivivia.android.ui.activity;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BuySaveMoneyInfo;
import com.brivivia.android.ui.adapter.BuySaveMoneyHistoryAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.list.PagedRequest;

public class BuySaveMoneyHistoryActivity extends BaseListActivity<PagedRequest<BuySaveMoneyInfo>, BuySaveMoneyInfo> {


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_buy_save_money_history;
    }

    @Override
    public void initView() {
        // The base setup runs first, then the title is set.
        super.initView();
        showMessage("购买记录");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<BuySaveMoneyInfo, ?> createAdapter() {
        return new BuySaveMoneyHistoryAdapter();
    }

    @Override
    public PagedRequest<BuySaveMoneyInfo> createPresenter() {
        // The request parses pages into BuySaveMoneyInfo; 11128 and false are passed as given.
        return new PagedRequest<BuySaveMoneyInfo>(this, BuySaveMoneyInfo.class, 11128, false);
    }

    @Override
    public void onItemClick2(int position, BuySaveMoneyInfo buySaveMoneyInfo) {

    }
}
