/*
 * Turns youth mode off once the user enters the youth-mode password. A non-empty entry goes to
 * YoungModeSwitchPresenter. On success, the cached user info is marked as out of youth mode and a
 * user-info-changed broadcast tells other listeners to refresh before the screen closes.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.presenter2.YoungModeSwitchPresenter;

import app.util.BroadcastHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 类名: 青少年模式-关闭
 */

public class YoungModeCloseActivity extends BaseTitleActivity<YoungModeSwitchPresenter>
        implements YoungModeSwitchPresenter.YoungModeSwitchView {

    @BindView(R.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.btn_close)
    public AlphaButton mBtnClose;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_young_mode_close;
    }

    @Override
    public YoungModeSwitchPresenter createPresenter() {
        return new YoungModeSwitchPresenter(this);
    }

    @Override
    public void showLoading() {
        // Closed by dismissLarge in both the success and the failure callback.
        ProgressDialogManager.getInstance().showMessage("正在关闭中...");
    }

    @Override
    public void onSwitchSuccess() {
        ProgressDialogManager.getInstance().dismissLarge();
        showMessage("关闭成功");
        // With no user session there is nothing to update, so the broadcast is skipped, but the
        // screen still closes.
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            userInfo.setYoungModState(0);
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        }
        finish();
    }

    @Override
    public void onSwitchFailed() {
        // The screen stays open for another attempt.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("关闭青少年模式");
        initView();
    }

    public final void initView() {

    }

    @OnClick({R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                String pwd = mEtPwd.getText().toString();
                // Only emptiness is checked here; a password of any length is passed to the
                // presenter.
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入4-16位数字/字母");
                    return;
                }
                presenter.switchYoungMode(pwd);
                break;
        }
    }
}
