/*
 * Shows the current user's sub-accounts, with two buttons that open the sell and recycle
 * sub-account screens. initView reads the sub-accounts from UserSession once at creation and
 * passes a non-empty list to SubAccountView. Both buttons are hidden when the global
 * special-shield setting is 1.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SubAccountView;

import app.base.BaseBusPresenter;
import app.overlay.JumpNavigator;

import java.util.List;

/**
 * 小号管理页面
 */
public class SdkSubAccountActivity extends
        BaseSideTitleActivity<BaseBusPresenter> implements
        View.OnClickListener {

    public SubAccountView subAccountView;
    public Button addSubAccountButton;
    public Button manageSubAccountButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText("小号管理");
        setVersionVisible(false);
        initView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.sdk_activity_sub_account;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This screen creates no presenter and returns null.
        return null;
    }

    public final void initView() {
        subAccountView = (SubAccountView) findViewById(R.id.view_sub_account);
        addSubAccountButton = (Button) findViewById(R.id.btn_sell_sub_account);
        manageSubAccountButton = (Button) findViewById(R.id.btn_recycle_sub_account);

        addSubAccountButton.setOnClickListener(this);
        manageSubAccountButton.setOnClickListener(this);

        // The list is read once, so changes made elsewhere are not shown until the activity is
        // recreated. A null or empty list leaves SubAccountView untouched.
        List<SubAccountInfo> infos = UserSession.getUserInfo().getSubAccountInfos();
        if (infos != null && infos.size() > 0) {
            subAccountView.showSubAccounts(infos);
        }
        if (SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 1) {
            addSubAccountButton.setVisibility(View.GONE);
            manageSubAccountButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // addSubAccountButton opens the sell screen and manageSubAccountButton opens the recycle
        // screen.
        if (v == addSubAccountButton) {
            JumpNavigator.openSellSubAccount();
        } else if (v == manageSubAccountButton) {
            JumpNavigator.openRecycleSubAccount();
        }
    }
}
