/*
 * Runs a password-recovery screen where the user enters a phone number, an SMS code and a new
 * password. A text watcher on the phone field enables the send-code button only at 11 characters.
 * Tapping it creates a fresh SmsCountdownPresenter with this fragment as its view, and that
 * presenter reports back through onTick, onCountdownEnd, onSmsSent and onSmsError. Confirm
 * validates the inputs, resets any countdown and hands the data to the hosting LoginActivity's
 * presenter. The activity field is set only in onActivityCreated, so the confirm and back handlers
 * rely on that call having happened first.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.activity.LoginActivity;

import app.overlay.JumpNavigator;
import app.presenter.SmsCountdownPresenter;
import app.util.ToastUtils;

/**
 * 描述：找回密码
 */
public class FindPwdFragment extends BaseFragment implements View.OnClickListener, SmsCountdownPresenter.SmsCountdownView {
    /**
     * Cast from getActivity() in onActivityCreated, so the host must be a LoginActivity or the
     * cast throws; it is null before that callback.
     */
    public LoginActivity activity;

    public EditText phoneInput, codeInput, passwordInput;
    public TextView sendCodeButton, helpView, versionView;
    public Button confirmButton;
    public ImageView backButton;
    public LinearLayout contentLayout;

    /**
     * Null until the first send-code tap, and replaced by a new instance on every later tap.
     */
    public SmsCountdownPresenter smsSender;// 倒计时全局实例对象

    public static FindPwdFragment newInstance() {
        return new FindPwdFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_pwd;
    }

    /**
     * 提交输入内容，修改密码
     */
    public final void submitPasswordReset() {
        // All three fields are read first, then checked in order: phone, code, password. The first
        // failing check shows its toast and returns, so only one message appears at a time.
        String phone = phoneInput.getText().toString();
        String code = codeInput.getText().toString();
        String password = passwordInput.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showToast4("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast4("请输入短信验证码");
            return;
        }
        // Length bounds are inclusive: a 3-character password is rejected, while 4 and 16
        // characters pass and 17 fails.
        if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16) {
            showToast4("请输入4-16位新密码");
            return;
        }

        if (smsSender != null) {
            // 停止倒计时
            smsSender.resetCountdown();
        }

        // Only submission happens here; handling the result is left to the activity's presenter.
        activity.getPresenter().resetPassword(phone, code, password);

        // 尝试收起键盘
        hideKeyboard(getActivity());
    }

    public final void updateSendCodeButton() {
        // Counts characters, not digits: exactly 11 enables the button, while 10 or 12 disables
        // it.
        if (phoneInput.getText().length() == 11) {
            sendCodeButton.setTextColor(getResources().getColor(R.color.text_enabled));
            sendCodeButton.setEnabled(true);
        } else {
            sendCodeButton.setTextColor(getResources().getColor(R.color.text_disabled));
            sendCodeButton.setEnabled(false);
        }
    }

    public static void refreshSendCodeButton(FindPwdFragment fragment) {
        fragment.updateSendCodeButton();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (LoginActivity) getActivity();
    }

    @Override
    public void onClick(View v) {
        // Dispatch compares the clicked view by identity against the fields bound in
        // onViewCreated.
        if (v == confirmButton) {
            submitPasswordReset();
        } else if (v == sendCodeButton) {
            String phone = phoneInput.getText().toString();

            // Only emptiness is checked here; the 11-character rule is enforced only through the
            // button's enabled state.
            if (TextUtils.isEmpty(phone)) {
                showToast4("请输入手机号");
                return;
            }

            // The previous presenter is told to reset before its reference is overwritten by the
            // new one.
            if (smsSender != null) {
                smsSender.resetCountdown();
            }
            smsSender = new SmsCountdownPresenter(this);
            smsSender.sendSms("", "", phone, 2);
        } else if (v == backButton) {
            activity.showState(17);
        } else if (v == helpView) {
            JumpNavigator.openServiceCenter();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        phoneInput = view.findViewById(R.id.et_phone);
        codeInput = view.findViewById(R.id.et_code);
        passwordInput = view.findViewById(R.id.et_password);
        sendCodeButton = view.findViewById(R.id.tv_send_code);
        confirmButton = view.findViewById(R.id.btn_confirm);
        backButton = view.findViewById(R.id.iv_back);
        contentLayout = view.findViewById(R.id.layout_content);
        helpView = view.findViewById(R.id.tv_help);
        versionView = view.findViewById(R.id.tv_version);

        // The label resource is joined directly to the literal version text.
        String appName = getString(R.string.sdk_version_label);
        versionView.setText(appName + "3.4.07");

        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        helpView.setOnClickListener(this);

        // Called once so the button matches any text already in the field, then again on every
        // change through the watcher below.
        updateSendCodeButton();

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendCodeButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onTick(int remain) {
        // Keeps the button disabled while counting and shows the remaining seconds, so a remain of
        // 42 displays "42s".
        sendCodeButton.setEnabled(false);
        sendCodeButton.setText(remain + "s");
    }

    @Override
    public void onCountdownEnd() {
        // Re-enabled whatever the phone field currently holds.
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText("重新获取");
    }

    @Override
    public void showToast4(final String msg) {
        // Posting to the UI thread lets callers use this from any thread; if the fragment is
        // detached, getActivity() is null and the message is dropped.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkToast.showToast(msg);
                }
            });
        }
    }

    @Override
    public void onSmsError(String error) {
        // Presenter errors and success notices go straight to ToastUtils rather than through
        // showToast4.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }
}
