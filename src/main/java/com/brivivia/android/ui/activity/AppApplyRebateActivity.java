/*
 * Extends the SDK rebate-application screen. When VIP data arrives it first runs a popup check on
 * a background task, and only then, on the UI thread, does the base handling and shows the renewal
 * customer-service dialog. Its login navigation opens the service center instead.
 */
package com.brivivia.android.ui.activity;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.ui.activity.ApplyRebateActivity;

import app.net.ActivityPopupRequest2;
import app.vip.service.VipCustomerServiceDialog;

/**
 * 申请返利
 */
public class AppApplyRebateActivity extends ApplyRebateActivity {

    @Override
    public void onVipLoaded(final VipInfo vipInfo) {
        // The base onVipLoaded is held back until the popup request on the worker thread has
        // returned. Both UI steps are posted back with runOnUiThread because they touch views.
        TaskHelper.execute(() -> {
            new ActivityPopupRequest2().requestPopupCheck();
            runOnUiThread(() -> {
                super.onVipLoaded(vipInfo);
                VipCustomerServiceDialog.showCustomerDialogForRenewal();
            });
        });
    }

    @Override
    public void navigateLogin() {
        // Replaces the base login navigation with opening the service center.
        ActivityNavigator.openServiceCenter(getFullPageSource());
    }
}
