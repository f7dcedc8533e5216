/*
 * Lets the user change the youth-mode password. The confirm button checks the three input fields
 * locally and, if they pass, hands the old and new password to YoungModePwdPresenter. Its view
 * callbacks show a progress message and close the screen on success. A separate row opens the
 * find-password screen instead.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.presenter2.YoungModePwdPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 类名: 青少年模式-修改密码
 */

public class YoungModeChangePwdActivity extends BaseTitleActivity<YoungModePwdPresenter>
        implements YoungModePwdPresenter.YoungModePwdView {

    @BindView(R.id.layout_find_pwd)
    public LinearLayout mLayoutFindPwd;
    @BindView(R.id.et_old_pwd)
    public EditText mEtOldPwd;
    @BindView(R.id.et_pwd1)
    public EditText mEtPwd1;
    @BindView(R.id.et_pwd2)
    public EditText mEtPwd2;
    @BindView(R.id.btn_confirm)
    public AlphaButton mBtnConfirm;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_young_mode_change_pwd;
    }

    @Override
    public YoungModePwdPresenter createPresenter() {
        return new YoungModePwdPresenter(this);
    }

    @Override
    public void showLoading() {
        // Paired with dismissLarge in both onSuccess and onFailed, so the dialog is closed
        // whichever way a request ends.
        ProgressDialogManager.getInstance().showMessage("正在修改中...");
    }

    @Override
    public void onSuccess() {
        ProgressDialogManager.getInstance().dismissLarge();
        showMessage("修改成功");
        finish();
    }

    @Override
    public void onFailed() {
        // The screen stays open so the user can correct the input and retry.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("修改青少年模式密码");
        initView();
    }

    public final void initView() {

    }

    @OnClick({R.id.layout_find_pwd, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_find_pwd:
                ActivityNavigator.openYoungModeFindPwd();
                break;
            case R.id.btn_confirm:
                // The checks run in order and stop at the first failure with a single message.
                String oldPwd = mEtOldPwd.getText().toString();
                String newPwd1 = mEtPwd1.getText().toString();
                String newPwd2 = mEtPwd2.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) {
                    showMessage("请输入旧密码");
                    return;
                }
                // Only the lower bound is checked here: "abc" is rejected and "abcd" passes.
                if (TextUtils.isEmpty(newPwd1) || newPwd1.length() < 4) {
                    showMessage("请输入4-16位数字/字母的新密码");
                    return;
                }
                // Both entries must match exactly, so "abcd" and "abce" stop here.
                if (!TextUtils.equals(newPwd1, newPwd2)) {
                    showMessage("新密码两次输入不一致");
                    return;
                }
                // newPwd2 equals newPwd1 at this point, so either could be sent.
                presenter.changePassword(oldPwd, newPwd2);
                break;
        }
    }
}
