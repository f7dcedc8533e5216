/*
 * Lets the logged-in user replace the phone number bound to their account. The account name and
 * current phone come from UserSession. Two SmsCountdownPresenter instances send codes, one to the
 * current phone and one to the typed new phone, and each drives the countdown on its own button.
 * Submitting checks the three fields, stops any running countdowns and hands the new phone and
 * both codes to RegisterPresenter.register. The presenter reports back through the RegisterView
 * callbacks: success updates the session user, broadcasts USER_INFO_CHANGED and closes the screen,
 * while failure clears the loading state and shows the message.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.util.BroadcastHelper;

import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;

import app.presenter.RegisterPresenter;
import app.presenter.SmsCountdownPresenter;

/**
 * 手机号重新绑定
 */

public class SdkReBindPhoneActivity extends BaseSideTitleActivity<RegisterPresenter> implements
        RegisterPresenter.RegisterView, View.OnClickListener {

    // 控件定义
    public ScrollView scrollView;
    public TextView accountText;
    public TextView oldPhoneText;
    public EditText newPhoneInput;
    public EditText oldCodeInput;
    public EditText newCodeInput;
    public AlphaButton oldCodeButton;
    public AlphaButton newCodeButton;
    public AlphaButton submitButton;
    public TextView tipText;
    public RelativeLayout oldCodeLayout;
    public RelativeLayout newCodeLayout;

    /**
     * Each tap on a code button builds a new sender and replaces this field, so only the latest
     * sender is kept; submitRebind resets whichever of the two is non-null.
     */
    public SmsCountdownPresenter oldCodeSender;
    public SmsCountdownPresenter newCodeSender;

    /**
     * Wraps scrollView so the presenter's showLoading can cover the form; onRegisterFailed calls
     * clearState to uncover it again.
     */
    public StateViewHelper loadingHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rebind_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("手机号绑定");
        setVersionVisible(false);

        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        accountText = (TextView) findViewById(R.id.tv_account);
        oldPhoneText = (TextView) findViewById(R.id.tv_old_phone);
        oldCodeInput = (EditText) findViewById(R.id.et_old_code);
        newPhoneInput = (EditText) findViewById(R.id.et_new_phone);
        newCodeInput = (EditText) findViewById(R.id.et_new_code);
        oldCodeButton = (AlphaButton) findViewById(R.id.btn_old_code);
        newCodeButton = (AlphaButton) findViewById(R.id.btn_new_code);
        submitButton = (AlphaButton) findViewById(R.id.btn_submit);
        tipText = (TextView) findViewById(R.id.tv_tip);
        oldCodeLayout = (RelativeLayout) findViewById(R.id.layout_old_code);
        newCodeLayout = (RelativeLayout) findViewById(R.id.layout_new_code);

        // 按钮处理
        if (ChannelHelper.isZzChannel()) {
            int[] colors = new int[]{getResources().getColor(R.color.gradient_start),
                    getResources().getColor(R.color.gradient_end)};
            submitButton.setBackground(createGradientDrawable(20f, colors));
        } else {
            submitButton.setBackground(createDefaultGradient(20f));
        }

        oldCodeButton.setOnClickListener(this);
        newCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The two code rows and the new-phone field share the same 4f corner drawable, so they
        // look alike.
        oldCodeLayout.setBackground(createCornerDrawable(4f));
        newCodeLayout.setBackground(createCornerDrawable(4f));
        newPhoneInput.setBackground(createCornerDrawable(4f));

        accountText.setText("账号：" + UserSession.getUserName());
        oldPhoneText.setText("原手机号：" + UserSession.getPhone());
        // Created after scrollView has been looked up, because the helper is built around that
        // view.
        loadingHelper = new StateViewHelper(scrollView);
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();

        // The tip is hidden and the service icon gets no click handler only when the config exists
        // and getIsShowMock() is 1; a null config falls into the else branch and shows both.
        if (null != otherConfigInfo && otherConfigInfo.getIsShowMock() == 1) {
            tipText.setVisibility(View.GONE);
        } else {
            // 进入联系客服
            setViewClick(R.id.iv_title_service, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpNavigator.openServiceCenter();
                }
            });
            tipText.setText("若有疑问，请点击右上角图标联系客服");
        }
    }

    @Override
    public RegisterPresenter createPresenter() {
        // Passes this activity as the RegisterView, so presenter results arrive in showLoading,
        // onRegisterSuccess and onRegisterFailed below.
        return new RegisterPresenter(this);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onRegisterSuccess(UserInfo userInfo) {
        // A null userInfo skips the session update and the broadcast, but the success toast and
        // finish still happen.
        if (userInfo != null) {
            UserSession.setCurrentUser(userInfo);
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        }

        showToastMessage("新手机号绑定成功");
        finish();
    }

    @Override
    public void onRegisterFailed(String errorMessage) {
        // Clears the loading overlay so the user can correct the input and submit again without
        // reopening the screen.
        loadingHelper.clearState();
        showToastMessage(errorMessage);
    }

    @Override
    public void onClick(View v) {
        if (v == oldCodeButton) {
            // The code for the current phone goes to the number stored in the session, not to
            // typed input, so this branch needs no empty check.
            String phone = UserSession.getPhone();
            String userName = UserSession.getUserName();
            String userToken = UserSession.getUserToken();
            // The callbacks disable the button and show the remaining seconds on each tick, then
            // re-enable it with a retry label when the countdown ends.
            oldCodeSender = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {

                @Override
                public void onTick(int seconds) {
                    oldCodeButton.setEnabled(false);
                    oldCodeButton.setText(seconds + "s");
                }

                @Override
                public void onCountdownEnd() {
                    oldCodeButton.setEnabled(true);
                    oldCodeButton.setText("重新获取");
                }

                @Override
                public void onSmsSent() {
                    showToastMessage("验证码已发送原手机号，请注意查收");
                }

                @Override
                public void onSmsError(String message) {
                    showToastMessage(message);
                }
            });
            // Passes type 3 for the current phone; the new-phone branch passes 4 with the same
            // name and token.
            oldCodeSender.sendSms(userName, userToken, phone, 3);
            hideSoftInputWithFocus(this);
        } else if (v == newCodeButton) {
            String phone = newPhoneInput.getText().toString();
            // Only emptiness is checked here; the number's format is not validated before the code
            // is requested.
            if (TextUtils.isEmpty(phone)) {
                showToastMessage("请输入新的手机号");
                return;
            }
            String userName = UserSession.getUserName();
            String userToken = UserSession.getUserToken();
            newCodeSender = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {

                @Override
                public void onTick(int seconds) {
                    newCodeButton.setEnabled(false);
                    newCodeButton.setText(seconds + "s");
                }

                @Override
                public void onCountdownEnd() {
                    newCodeButton.setEnabled(true);
                    newCodeButton.setText("重新获取");
                }

                @Override
                public void onSmsSent() {
                    showToastMessage("验证码已发送新手机号，请注意查收");
                }

                @Override
                public void onSmsError(String message) {
                    showToastMessage(message);
                }
            });
            newCodeSender.sendSms(userName, userToken, phone, 4);
            hideSoftInputWithFocus(this);
        } else if (v == submitButton) {
            submitRebind();
        }
    }

    /**
     * Checks new phone, then old code, then new code, and stops at the first empty one with its
     * own toast. Only when all three are filled does it reset the countdowns and call the
     * presenter, so a submit with a missing field leaves running countdowns untouched.
     */
    public final void submitRebind() {
        String newPhone = newPhoneInput.getText().toString();
        String oldCode = oldCodeInput.getText().toString();
        String newCode = newCodeInput.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            showToastMessage("请输入新手机号");
            return;
        }

        if (TextUtils.isEmpty(oldCode)) {
            showToastMessage("请输入原手机验证码");
            return;
        }

        if (TextUtils.isEmpty(newCode)) {
            showToastMessage("请输入新手机验证码");
            return;
        }

        String userName = UserSession.getUserName();
        String userToken = UserSession.getUserToken();
        if (oldCodeSender != null) {
            oldCodeSender.resetCountdown();
        }
        if (newCodeSender != null) {
            newCodeSender.resetCountdown();
        }
        // 原手机验证码与新手机验证码拼接后一起提交
        presenter.register(userName, userToken, newPhone, oldCode + newCode);
        hideSoftInputWithFocus(this);
    }
}
