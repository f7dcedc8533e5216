/*
 * Dialog-style phone binding that takes its notice text and control mode from SdkGlobalConfig.
 * SmsCountdownPresenter sends the code and drives the countdown on the get-code button, and
 * LoginPresenter2 performs the bind with the session username and token. Closing by the close
 * button or back key goes through dismissDialog, which reopens the pay activity with AppContext's
 * pay params unless the control mode is 2. A successful bind reopens the pay activity after
 * updating the session and broadcasting.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseDialogActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

import app.presenter.LoginPresenter2;
import app.presenter.SmsCountdownPresenter;

import app.support.AppContext;

import app.overlay.StateViewHelper;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

public class BindPhoneDialogActivity extends BaseDialogActivity<LoginPresenter2>
        implements View.OnClickListener, SmsCountdownPresenter.SmsCountdownView, LoginPresenter2.LoginView {

    /**
     * Overlay attached to the dialog's content layout; raised by showLoading, cleared on failure.
     */
    public StateViewHelper loadingHelper;
    public EditText etPhone;
    public EditText etCode;
    public TextView btnGetCode;
    public Button btnBind;
    public Button btnClose;
    public TextView tvTitle;
    public View rootView;

    public SmsCountdownPresenter smsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = findViewById(R.id.layout_content);
        tvTitle = (TextView) findViewById(R.id.tv_notice);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnGetCode = (TextView) findViewById(R.id.tv_get_code);
        btnBind = (Button) findViewById(R.id.btn_bind);
        btnClose = (Button) findViewById(R.id.btn_close);
        btnGetCode.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        btnClose.setOnClickListener(this);

        // 设置控制标题
        tvTitle.setText(SdkGlobalConfig.getInstance().getControlNotice());

        loadingHelper = new StateViewHelper(rootView);
    }

    @Override
    public View getContentView() {
        // The dialog body is inflated without a parent view.
        return View.inflate(this, R.layout.dialog_bind_phone, null);
    }

    @Override
    public void onClick(View v) {
        if (v == btnGetCode) {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getUserToken();
            // Created on the first code request and reused, so repeated requests share one
            // countdown presenter.
            if (smsPresenter == null) {
                smsPresenter = new SmsCountdownPresenter(this);
            }
            // The value 4 is passed through unchanged; the keyboard is hidden after the request is
            // issued.
            smsPresenter.sendSms(username, token, phone, 4);
            hideSoftInputWithFocus(this);
        } else if (v == btnBind) {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            // Phone is checked before code; either being empty stops the bind with a toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入手机验证码");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getUserToken();
            presenter.login(username, token, phone, code);
            hideSoftInputWithFocus(this);
        } else if (v == btnClose) {
            // In control mode 2 dismissDialog does nothing, so this finish is what closes the
            // dialog in that mode.
            dismissDialog();
            finish();
        }
    }

    @Override
    public void onTick(int time) {
        btnGetCode.setEnabled(false);
        btnGetCode.setText(time + "s");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first runs dismissDialog, then still hands the event to the default handling
        // through super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCountdownEnd() {
        btnGetCode.setEnabled(true);
        btnGetCode.setText("重新获取");
    }

    public final void dismissDialog() {
        // Unless the control mode is 2, closing returns to the pay activity
        if (SdkGlobalConfig.getInstance().getControlMode() != 2) {
            SdkUtils.startPayActivity(this, AppContext.getPayParams());
            // In control mode 2 neither step runs, so callers that must close the dialog call
            // finish themselves, as the close button does.
            finish();
        }
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String message) {
        ToastUtils.showShortToast(message);
    }


    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    @Override
    public void onLoginFailed(String message) {
        // Clears the overlay before the error toast so the user can retry.
        loadingHelper.clearState();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // A null user skips the session update and broadcasts, but the toast and return to payment
        // still happen.
        if (userInfo != null) {
            // 缓存账号信息
            UserSession.setCurrentUser(userInfo);
            // 发送广播
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            BroadcastHelper.sendLocal(new Intent(SDKActions.BIND_PHONE_SUCCESS));
        }
        ToastUtils.showShortToast("手机号绑定成功");
        // Unlike dismissDialog, this ignores the control mode, so a successful bind returns to the
        // pay activity in every mode.
        SdkUtils.startPayActivity(this, AppContext.getPayParams());
        finish();
    }
}
