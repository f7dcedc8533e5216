/*
 * Binds a phone number to the signed-in account in two steps: request an SMS code, then submit the
 * phone and code. The send button lazily creates an SmsCountdownPresenter, whose tick and end
 * callbacks lock the button and show the seconds left. The submit button calls
 * LoginPresenter2.login with the session's user name and token. StateViewHelper shows loading over
 * the scroll view during the request and clears it on failure; on success the returned user
 * becomes the session user, three local broadcasts go out and the screen closes.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.overlay.ChannelHelper;
import app.overlay.StateViewHelper;
import app.presenter.LoginPresenter2;
import app.presenter.SmsCountdownPresenter;
import app.util.BroadcastHelper;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class SdkBindPhoneActivity extends BaseSideTitleActivity<LoginPresenter2> implements View.OnClickListener, SmsCountdownPresenter.SmsCountdownView, LoginPresenter2.LoginView {

    public ScrollView scrollView;
    public TextView accountText;
    public EditText phoneInput;
    public EditText codeInput;
    public AlphaButton sendCodeButton;
    public AlphaButton submitButton;

    /**
     * Loading overlay over the scroll view. showLoading sets it and onLoginFailed clears it, while
     * the success path leaves it set because the activity finishes.
     */
    public StateViewHelper scrollHelper;

    public SmsCountdownPresenter smsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTitleText("手机号绑定");
        setVersionVisible(false);

        scrollView = findViewById(R.id.scroll_view);
        accountText = findViewById(R.id.tv_account);
        phoneInput = findViewById(R.id.et_phone);
        codeInput = findViewById(R.id.et_code);
        sendCodeButton = findViewById(R.id.btn_send_code);
        submitButton = findViewById(R.id.btn_submit);

        phoneInput.setBackground(createCornerDrawable(4.0F));
        codeInput.setBackground(createCornerDrawable(4.0F));

        // On this channel the submit button gets a two-color gradient from app colors with corner
        // radius 20. Other channels use the base class default gradient with the same radius.
        if (ChannelHelper.isZzChannel()){
            submitButton.setBackground(createGradientDrawable(20.0F, new int[]{getResources().getColor(R.color.button_gradient_start), getResources().getColor(R.color.button_gradient_end)}));
        }else {
            submitButton.setBackground(createDefaultGradient(20.0F));
        }

        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        accountText.setText("账号：" + UserSession.getUserName());

        scrollHelper = new StateViewHelper(scrollView);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

//==========================================
//界面操作接口
//==========================================

    @Override
    public void onSmsSent() {
        showToastMessage("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void onTick(int time) {
        // Each tick disables the button and shows the seconds left, so a time of 59 shows as
        // "59s". Only onCountdownEnd enables the button again.
        sendCodeButton.setEnabled(false);
        sendCodeButton.setText(time + "s");
    }

    @Override
    public void onCountdownEnd() {
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText("重新获取");
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // A null user skips the session update and the broadcasts, but the success toast and
        // finish still run.
        if (userInfo != null){
            // 更新用户信息
            UserSession.setCurrentUser(userInfo);
            // 通知账号变更
            Intent accountIntent = new Intent(SDKActions.USER_INFO_CHANGED);
            BroadcastHelper.sendLocal(accountIntent);

            // 通知手机号绑定成功
            Intent registerIntent = new Intent(SDKActions.BIND_PHONE_SUCCESS);
            BroadcastHelper.sendLocal(registerIntent);

            Intent intent = new Intent(SDKActions.GET_MINE_INFO);
            BroadcastHelper.sendLocal(intent);
        }
        showToastMessage("手机号绑定成功");
        finish();
    }

    @Override
    public void onLoginFailed(String message) {
        scrollHelper.clearState();
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        scrollHelper.showLoading();
    }

//==========================================
//处理逻辑
//==========================================

    @Override
    public void onClick(View view) {
        // Only emptiness is checked. The phone is sent as typed, together with the session name,
        // the token and the fixed value 4, straight to sendSms.
        if (view == sendCodeButton){
            // 用户填写的手机号
            String phone = phoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToastMessage("请输入手机号");
                return;
            }

            String account = UserSession.getUserName();
            String token = UserSession.getUserToken();
            // Created on the first send and reused for every later send.
            if (smsPresenter == null){
                smsPresenter = new SmsCountdownPresenter(this);
            }
            smsPresenter.sendSms(account,token,phone,4);
            hideSoftInputWithFocus(this);
        }else if (view == submitButton){
            // 用户填写的手机号
            String phone = phoneInput.getText().toString();
            // 用户填写的短信验证码
            String code = codeInput.getText().toString();
            // The phone is checked before the code, so when both are empty only the phone prompt
            // appears.
            if (TextUtils.isEmpty(phone)) {
                showToastMessage("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToastMessage("请输入手机验证码");
                return;
            }

            String account = UserSession.getUserName();
            String token = UserSession.getUserToken();

            presenter.login(account,token,phone,code);
            hideSoftInputWithFocus(this);
        }
    }
}
