/*
 * Lists MockGameActivityInfo entries in the shared list fragment base with a Mock3ListAdapter and
 * a Mock3Presenter holding this fragment as its View; a click runs base handling, then passes the
 * item's jump info to ActivityNavigator.
 */
package com.brivivia.android.ui.fragment;

import com.brivivia.android.common.entity.MockGameActivityInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.Mock3ListAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;

import app.presenter2.Mock3Presenter;

/**
 * 模拟页面示例3
 */
public class Mock3Fragment extends BaseListFragment<Mock3Presenter, MockGameActivityInfo> implements Mock3Presenter.View {

    @Override
    public void onItemClick2(int position, MockGameActivityInfo itemInfo) {
        // Base click handling runs first, before any navigation.
        super.onItemClick2(position, itemInfo);
        // A null item or missing jump info leaves the click with only the base handling.
        if (itemInfo != null && itemInfo.getJumpInfo() != null) {
            //在这里处理页面跳转
            ActivityNavigator.handleJump(itemInfo.getJumpInfo());
        }
    }

    public static Mock3Fragment newInstance() {
        return new Mock3Fragment();
    }

    @Override
    public Mock3ListAdapter createAdapter() {
        return new Mock3ListAdapter();
    }

    @Override
    public Mock3Presenter createPresenter() {
        return new Mock3Presenter(this);
    }
}
