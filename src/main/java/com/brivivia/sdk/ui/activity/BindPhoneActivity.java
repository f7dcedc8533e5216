/*
 * Binds a phone number to the signed-in account on a full page. The user requests an SMS code
 * through SmsCountdownPresenter, which reports its countdown back through onTick and
 * onCountdownEnd, then submits phone and code through LoginPresenter2 along with the session's
 * username and token. On success the returned user replaces the session user, local broadcasts
 * tell other screens the account changed, and the page closes.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

import app.presenter.LoginPresenter2;
import app.presenter.SmsCountdownPresenter;

import app.overlay.StateViewHelper;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

public class BindPhoneActivity extends BaseTitleActivity<LoginPresenter2> implements View.OnClickListener, SmsCountdownPresenter.SmsCountdownView, LoginPresenter2.LoginView {

    public ScrollView scrollView;
    public TextView tvAccount;
    public EditText etPhone;
    public EditText etCode;
    public TextView btnGetCode;
    public Button btnBind;

    /**
     * Created lazily on the first code request and reused afterwards, so later requests go through
     * the same presenter instance.
     */
    public SmsCountdownPresenter smsPresenter;
    public StateViewHelper loadingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("手机号绑定");
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnGetCode = (TextView) findViewById(R.id.tv_get_code);
        btnBind = (Button) findViewById(R.id.btn_bind);
        btnGetCode.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        tvAccount.setText("账号：" + UserSession.getUserName());
        // The loading overlay covers the scroll view; showLoading raises it and onLoginFailed
        // clears it.
        loadingHelper = new StateViewHelper(scrollView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onClick(View v) {
        if (v == btnGetCode) {
            String phone = etPhone.getText().toString();
            // Only the phone is checked for a code request; an empty phone returns before any
            // presenter is created.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入手机号");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getUserToken();
            if (smsPresenter == null) {
                smsPresenter = new SmsCountdownPresenter(this);
            }
            // The value 4 is passed unchanged to the presenter as part of the SMS request.
            smsPresenter.sendSms(username, token, phone, 4);
            hideSoftInputWithFocus(this);
        } else if (v == btnBind) {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            // Phone is checked before code, so with both fields empty only the phone message
            // appears.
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
            // Binding goes through the presenter's login call with the session credentials plus
            // the entered phone and code.
            presenter.login(username, token, phone, code);
            hideSoftInputWithFocus(this);
        }
    }

    @Override
    public void onTick(int time) {
        // The button stays disabled while counting, so a tick of 45 shows 45s and no new request
        // can start until onCountdownEnd re-enables it.
        btnGetCode.setEnabled(false);
        btnGetCode.setText(time + "s");
    }

    @Override
    public void onCountdownEnd() {
        btnGetCode.setEnabled(true);
        btnGetCode.setText("重新获取");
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
        // Clears the overlay before the error toast so the form is usable again.
        loadingHelper.clearState();
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // A null user skips the session update and broadcasts but still shows success and closes
        // the page.
        if (userInfo != null) {
            // 缓存账号信息
            UserSession.setCurrentUser(userInfo);
            // 发送广播
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            // The broadcasts go out after the session update, so receivers reading UserSession
            // already see the new user.
            BroadcastHelper.sendLocal(new Intent(SDKActions.BIND_PHONE_SUCCESS));
            BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
        }
        ToastUtils.showShortToast("手机号绑定成功");
        finish();
    }
}
