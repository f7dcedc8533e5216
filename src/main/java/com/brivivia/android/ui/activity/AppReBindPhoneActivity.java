/*
 * Lets a logged-in user move their account to a new phone number. The user asks for one SMS code
 * on the old phone and one on the new phone. Each send button starts its own countdown presenter,
 * which disables the button and shows the seconds left until the countdown ends. Submitting checks
 * that all three inputs are filled, joins the two codes, stops both countdowns and calls the
 * register presenter. On success the session user is replaced, a local broadcast reports the
 * change and the screen closes. On failure the loading state is cleared and the reason is shown.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

import app.overlay.StateViewHelper;
import app.presenter.RegisterPresenter;
import app.presenter.SmsCountdownPresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 手机重新绑定页
 *
 */
public class AppReBindPhoneActivity extends BaseTitleActivity<RegisterPresenter> implements View.OnClickListener, RegisterPresenter.RegisterView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rebind_phone;
    }

    /**
     * Created in onCreate over the scroll view. onRegisterFailed and showLoading assume it exists.
     */
    public StateViewHelper loadingHelper;
    public ScrollView scrollView;
    public TextView accountText, oldPhoneText, oldSendButton, newSendButton, tipText;
    public EditText newPhoneEdit, oldCodeEdit, newCodeEdit;
    public Button submitButton;
    /**
     * Each timer is null until its send button is first tapped. submitRebind checks for null
     * before resetting it.
     */
    public SmsCountdownPresenter oldCodeTimer;
    public SmsCountdownPresenter newCodeTimer;

    @Override
    public void onRegisterSuccess(UserInfo user) {
        // Only a non-null user is written to the session and broadcast. The success toast and
        // finish happen either way.
        if (user != null) {
            //更新本地用户信息
            UserSession.setCurrentUser(user);
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        }
        ToastUtils.showShortToast("新手机号绑定成功");
        finish();
    }

    @Override
    public void onRegisterFailed(String reason) {
        // Clears the loading overlay so the form can be used again before the reason is shown.
        loadingHelper.clearState();
        ToastUtils.showShortToast(reason);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // A single listener for all three buttons, told apart by comparing references with the
        // stored views.
        if (v == oldSendButton) {
            // 获取原手机的短信验证码
            String phone = UserSession.getPhone();
            String username = UserSession.getUserName();
            String token = UserSession.getUserToken();
            // A new countdown presenter is built on every tap and replaces the one held in
            // oldCodeTimer.
            oldCodeTimer = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {
                @Override
                public void onTick(int seconds) {
                    oldSendButton.setEnabled(false);
                    oldSendButton.setText(seconds + "s");
                }

                @Override
                public void onCountdownEnd() {
                    oldSendButton.setEnabled(true);
                    oldSendButton.setText("重新获取");
                }

                @Override
                public void onSmsError(String message) {
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void onSmsSent() {
                    ToastUtils.showShortToast("验证码已发送原手机号，请注意查收");
                }
            });
            // The old-phone request passes 3 as its last argument. The new-phone request passes 4.
            oldCodeTimer.sendSms(username, token, phone, 3);

            hideSoftInputWithFocus(this);
        } else if (v == newSendButton) {
            // 获取新手机的短信验证码
            String phone = newPhoneEdit.getText().toString();
            // Only an empty new number is rejected. The text is otherwise sent as typed.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast("请输入新的手机号");
                return;
            }
            String username = UserSession.getUserName();
            String token = UserSession.getUserToken();
            newCodeTimer = new SmsCountdownPresenter(new SmsCountdownPresenter.SmsCountdownView() {
                @Override
                public void onTick(int seconds) {
                    newSendButton.setEnabled(false);
                    newSendButton.setText(seconds + "s");
                }

                @Override
                public void onCountdownEnd() {
                    newSendButton.setEnabled(true);
                    newSendButton.setText("重新获取");
                }

                @Override
                public void onSmsError(String message) {
                    ToastUtils.showShortToast(message);
                }

                @Override
                public void onSmsSent() {
                    ToastUtils.showShortToast("验证码已发送新手机号，请注意查收");
                }
            });
            newCodeTimer.sendSms(username, token, phone, 4);

            hideSoftInputWithFocus(this);
        } else if (v == submitButton) {
            // 提交
            submitRebind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("手机号绑定");

        scrollView = findViewById(R.id.scroll_view);
        accountText = findViewById(R.id.tv_account);
        oldPhoneText = findViewById(R.id.tv_old_phone);
        oldCodeEdit = findViewById(R.id.et_old_code);
        newPhoneEdit = findViewById(R.id.et_new_phone);
        newCodeEdit = findViewById(R.id.et_new_code);
        oldSendButton = findViewById(R.id.tv_get_old_code);
        newSendButton = findViewById(R.id.tv_get_new_code);
        submitButton = findViewById(R.id.btn_submit);
        tipText = findViewById(R.id.tv_tips);

        oldSendButton.setOnClickListener(this);
        newSendButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        accountText.setText("账号：" + UserSession.getUserName());
        oldPhoneText.setText("原手机号：" + UserSession.getPhone());
        loadingHelper = new StateViewHelper(scrollView);

        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // With isShowMock equal to 1 the tip is hidden and the service icon gets no click handler.
        // Any other value, or missing config, wires the service icon to the service center and
        // shows the contact tip.
        if (otherConfigInfo != null && otherConfigInfo.getIsShowMock() == 1) {
            tipText.setVisibility(View.GONE);
        } else {
            setViewClick(R.id.iv_title_service, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openServiceCenter(getFullPageSource());
                }
            });
            tipText.setText("若有疑问，请点击右上角图标联系客服");
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    /**
     * Checks the inputs in order: new phone, old code, new code. It stops at the first empty one
     * with a toast, before any countdown is reset or any request is made.
     */
    public final void submitRebind() {
        String newPhone = newPhoneEdit.getText().toString();
        String oldCode = oldCodeEdit.getText().toString();
        String newCode = newCodeEdit.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.showShortToast("请输入新手机号");
            return;
        }
        if (TextUtils.isEmpty(oldCode)) {
            ToastUtils.showShortToast("请输入原手机验证码");
            return;
        }
        if (TextUtils.isEmpty(newCode)) {
            ToastUtils.showShortToast("请输入新手机验证码");
            return;
        }

        String username = UserSession.getUserName();
        String token = UserSession.getUserToken();
        // Both codes go to the server as one string, old code first. For example, "1234" and
        // "5678" become "12345678".
        String validCode = oldCode + newCode;

        // Both running countdowns are reset before the request is sent.
        if (oldCodeTimer != null) {
            oldCodeTimer.resetCountdown();
        }

        if (newCodeTimer != null) {
            newCodeTimer.resetCountdown();
        }

        // The new number and the combined code are sent with the session's user name and token.
        // The result comes back through onRegisterSuccess or onRegisterFailed.
        presenter.register(username, token, newPhone, validCode);

        hideSoftInputWithFocus(this);
    }

}
