/*
 * Replaces the user's bound phone. It shows the account name and current phone from UserSession
 * and requests SMS codes for the old phone and the newly entered phone. Each request uses its own
 * SmsCountdownPresenter, which drives its button's countdown text. submitRebind checks the three
 * inputs, resets any running countdowns and sends both codes through RegisterPresenter.register.
 * The RegisterView callbacks then show loading on the scroll view, clear it and toast on failure,
 * or store the returned user, broadcast USER_INFO_CHANGED and finish on success.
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

import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.RegisterPresenter;
import app.presenter.SmsCountdownPresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

// 手机号换绑
public class ReBindPhoneActivity extends BaseTitleActivity<RegisterPresenter>
        implements View.OnClickListener, RegisterPresenter.RegisterView {

    public TextView accountText;                   // 显示当前账号
    public TextView originalPhoneText;             // 显示当前原号码

    public EditText newPhoneInput;                 // 新手机号
    public EditText originalCodeInput;             // 原手机号验证码
    public EditText newCodeInput;                  // 新手机号验证码
    public TextView originalCodeButton;            // 获取验证码（原手机号）
    public TextView newCodeButton;                 // 获取验证码（新手机号）
    public Button submitButton;                    // 提交
    public TextView tipText;                       // 无法换绑手机号

    /**
     * Both timers stay null until their code button is first tapped, which is why submitRebind
     * checks them before resetting.
     */
    public SmsCountdownPresenter originalCodeTimer;
    public SmsCountdownPresenter newCodeTimer;

    public ScrollView scrollView;                  // ScrollView
    /**
     * Wraps scrollView so showLoading and onRegisterFailed can set and clear the loading state
     * over the form.
     */
    public StateViewHelper scrollHelper;           // ScrollView StateHelper

    @Override
    public int getLayoutResId() {
        return R.layout.X;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("手机号绑定");

        scrollView = (ScrollView) findViewById(R.id.j6);
        accountText = (TextView) findViewById(R.id.k9);
        originalPhoneText = (TextView) findViewById(R.id.l8);
        originalCodeInput = (EditText) findViewById(R.id.U2);
        newPhoneInput = (EditText) findViewById(R.id.g3);
        newCodeInput = (EditText) findViewById(R.id.V2);
        originalCodeButton = (TextView) findViewById(R.id.p7);
        newCodeButton = (TextView) findViewById(R.id.q7);
        submitButton = (Button) findViewById(R.id.K1);
        tipText = findViewById(R.id.L8);

        originalCodeButton.setOnClickListener(this);
        newCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        accountText.setText("账号：" + UserSession.getUserName());
        originalPhoneText.setText("原手机号：" + UserSession.getPhone());

        scrollHelper = new StateViewHelper(scrollView);

        // 是否显示无法换绑手机号文案提醒
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // When the config is missing or its flag is not 1, the tip stays visible and the top-right
        // icon opens the service center. Only flag 1 hides the tip and leaves the icon without
        // this listener.
        if (otherConfigInfo != null
                && otherConfigInfo.getIsHideFunction() == 1) {
            tipText.setVisibility(View.GONE);
        } else {
            // 右上角图标点击联系客服
            setViewClick(R.id.v0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openServiceCenter();
                }
            });

            tipText.setText("若有疑问，请点击右上角图标联系客服");
        }
    }

    @Override
    public void onClick(View v) {
        // 获取原手机验证码
        if (v == originalCodeButton) {
            // 当前用户账号、令牌、手机
            String phone = UserSession.getPhone();
            String userName = UserSession.getUserName();
            String token = UserSession.getUserToken();

            // Each tap replaces originalCodeTimer with a new instance, so the reset in
            // submitRebind reaches only the latest one.
            originalCodeTimer = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {
                @Override
                public void onSmsSent() {
                    ToastUtils.showShortToast("验证码已发送原手机号，请注意查收");
                }

                @Override
                public void onSmsError(String message) {
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void onTick(int secondsLeft) {
                    // The button stays disabled for the whole countdown, which blocks further taps
                    // until onCountdownEnd re-enables it.
                    originalCodeButton.setEnabled(false);
                    originalCodeButton.setText(secondsLeft + "s");
                }

                @Override
                public void onCountdownEnd() {
                    originalCodeButton.setEnabled(true);
                    originalCodeButton.setText("重新获取");
                }
            });

            // 调用 sendSms() 发送验证码，以及启动倒计时
            originalCodeTimer.sendSms(userName, token, phone, 3);

            hideSoftInputWithFocus(this);
        }
        // 获取新手机验证码
        else if (v == newCodeButton) {
            String newPhone = newPhoneInput.getText().toString();
            // Only emptiness is checked; a non-empty number in any format is passed to sendSms.
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShortToast("请输入新的手机号");
                return;
            }

            // 当前用户账号、令牌
            String userName = UserSession.getUserName();
            String token = UserSession.getUserToken();

            newCodeTimer = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {
                @Override
                public void onSmsSent() {
                    ToastUtils.showShortToast("验证码已发送新手机号，请注意查收");
                }

                @Override
                public void onSmsError(String message) {
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void onTick(int secondsLeft) {
                    newCodeButton.setEnabled(false);
                    newCodeButton.setText(secondsLeft + "s");
                }

                @Override
                public void onCountdownEnd() {
                    newCodeButton.setEnabled(true);
                    newCodeButton.setText("重新获取");
                }
            });

            // 调用 sendSms() 发送验证码，以及启动倒计时
            newCodeTimer.sendSms(userName, token, newPhone, 4);

            hideSoftInputWithFocus(this);
        }
        // 提交
        else if (v == submitButton) {
            submitRebind();
        }
    }

    // 校验输入+调用 Presenter 提交绑定
    public final void submitRebind() {
        // Inputs are read as typed and not trimmed, so a field holding only spaces passes the
        // isEmpty checks below.
        String newPhone = newPhoneInput.getText().toString();
        String originalCode = originalCodeInput.getText().toString();
        String newCode = newCodeInput.getText().toString();

        // 校验逻辑
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.showShortToast("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(originalCode)) {
            ToastUtils.showShortToast("请输入原手机验证码");
            return;
        }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.showShortToast("请输入新手机验证码");
            return;
        }

        // 当前用户账号、令牌
        String userName = UserSession.getUserName();
        String token = UserSession.getUserToken();

        // 重置倒计时状态（若有）
        if (originalCodeTimer != null) {
            originalCodeTimer.resetCountdown();
        }

        if (newCodeTimer != null) {
            newCodeTimer.resetCountdown();
        }

        // 调用 Presenter 提交重绑手机号请求
        presenter.register(userName, token, newPhone, originalCode + newCode);

        // 隐藏软键盘
        hideSoftInputWithFocus(this);
    }

    @Override
    public void showLoading() {
        scrollHelper.showLoading();
    }

    @Override
    public void onRegisterSuccess(UserInfo userInfo) {
        // 更新当前用户信息
        if (userInfo != null) {
            // Only a non-null user replaces the session user and triggers the broadcast; with
            // null, the success toast and finish still happen.
            UserSession.setCurrentUser(userInfo);
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        }

        ToastUtils.showShortToast("新手机号绑定成功");
        finish();
    }

    @Override
    public void onRegisterFailed(String message) {
        // On failure the loading state is cleared and the form stays open for another try.
        scrollHelper.clearState();
        ToastUtils.showShortToast(message);
    }
}
