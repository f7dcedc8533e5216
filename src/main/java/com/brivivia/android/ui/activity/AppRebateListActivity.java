/*
 * Shows the rebate list by hosting a HomeRebateFragment under a title bar that has a history icon
 * and a service-center icon.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsEvents;
import app.base.BaseBusPresenter;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.fragment.HomeRebateFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.android.R;

/**
 * 返利列表
 */
public class AppRebateListActivity extends BaseTitleActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rebate_list;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This screen creates no presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // on a fresh start avoids stacking a duplicate in layout_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_container, HomeRebateFragment.newInstance()).commitAllowingStateLoss();
        }
        showMessage("申请返利");
        setViewClick(R.id.iv_title_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openRebateHistory();
            }
        });
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged as an analytics event before the service center opens.
                AnalyticsEvents.trackEvent("ACTION_CLICK_HOME_SERVICE_CENTER");
                ActivityNavigator.openServiceCenter(getPageName());
            }
        });
    }
}
