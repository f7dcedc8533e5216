/*
 * Specializes the shared app search screen for the VIP section. It supplies a fixed default
 * keyword, a result adapter and a suggestion adapter, and a VipTabType presenter that receives
 * this activity.
 */
package com.brivivia.android.ui2.vip;

import com.brivivia.android.common.base.CommonAppSearchActivity;
import com.brivivia.android.ui2.vip.adapter.VipAppSearchAdapter;

import app.vip3.VipTabType;

import app.presenter2.AppSearchPresenter;

public class VipAppSearchActivity extends CommonAppSearchActivity<VipTabType, AppSearchPresenter.AppSearchView, VipAppSearchAdapter> {

    @Override
    public String getDefaultKeyword() {
        return "游戏支持";
    }

    @Override
    public VipAppSearchAdapter createResultAdapter() {
        // Only the boolean differs between the result adapter and the suggestion adapter; both
        // share the list view.
        return new VipAppSearchAdapter(true, recyclerView, this);
    }

    @Override
    public VipAppSearchAdapter createSuggestAdapter() {
        // This suggestion adapter is the same type as the result adapter, built with the flag set
        // to false.
        return new VipAppSearchAdapter(false, recyclerView, this);
    }

    @Override
    public VipTabType createPresenter() {
        // The presenter is given the activity itself, which the generic parameters require to be
        // an AppSearchView.
        return new VipTabType(this);
    }
}
