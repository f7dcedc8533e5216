package com.brivivia.android.ui2.vip;

import com.brivivia.android.common.base.CommonAppSearchActivity;
import com.brivivia.android.ui2.vip.adapter.VipAppSearchAdapter;

import presenter.VipAppSearchPresenter;

import app.presenter2.AppSearchPresenter;

public class VipAppSearchActivity extends CommonAppSearchActivity<VipAppSearchPresenter, AppSearchPresenter.ViewCallback, VipAppSearchAdapter> {

    @Override
    public String getDefaultKeyword() {
        // Default search keyword for this page.
        return "游戏支持";
    }

    @Override
    public VipAppSearchAdapter createResultAdapter() {
        // Only the boolean differs between the result adapter and the suggestion adapter; both
        // share sPageType.
        return new VipAppSearchAdapter(true, sPageType, this);
    }

    @Override
    public VipAppSearchAdapter createSuggestAdapter() {
        return new VipAppSearchAdapter(false, sPageType, this);
    }

    @Override
    public VipAppSearchPresenter createPresenter() {
        return new VipAppSearchPresenter(this);
    }
}
