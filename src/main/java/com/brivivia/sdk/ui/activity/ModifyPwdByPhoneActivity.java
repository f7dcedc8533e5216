/*
 * Lets the signed-in user change their password using an SMS code sent to the phone stored in
 * UserSession. onCreate binds the views and routes the clicks of three buttons to onClick. Asking
 * for a code creates an SmsCountdownPresenter, whose onTick and onCountdownEnd callbacks drive the
 * code button's label and enabled state. Submitting checks the input and then passes the phone,
 * new password and code to the LoginPresenter, which answers through onLoginSucceeded or
 * onLoginFailed.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

import app.presenter.LoginPresenter;
import app.presenter.SmsCountdownPresenter;
import app.util.ToastUtils;

public class ModifyPwdByPhoneActivity extends BaseTitleActivity<LoginPresenter> implements View.OnClickListener
        , LoginPresenter.LoginView, SmsCountdownPresenter.SmsCountdownView {

    public TextView accountText;
    public TextView getCodeButton;
    public EditText codeEdit;
    public EditText pwdEdit;
    public android.widget.Button submitButton;
    public android.widget.ImageButton togglePwdButton;
    /**
     * Null until the first code request on this screen; each request replaces it with a new
     * presenter.
     */
    public SmsCountdownPresenter codeSender;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_pwd_by_phone;
    }

    @Override
    public void onTick(int second) {
        // While the countdown runs the button stays disabled, so no further code request fires
        // until onCountdownEnd enables it again; at second 42 the label reads "42s".
        getCodeButton.setEnabled(false);
        getCodeButton.setText(second + "s");
    }

    @Override
    public void onClick(View v) {
        if (v == getCodeButton) {
            // The user name and the session token are sent, with the session phone as the target
            // number.
            String phone = UserSession.getPhone();
            String token = UserSession.getUserToken();
            // A new presenter is built on every tap and replaces any earlier one held in
            // codeSender.
            codeSender = new SmsCountdownPresenter(this);
            codeSender.sendSms(UserSession.getUserName(), token, phone,2);
            hideSoftInputWithFocus(this);
            return;
        } else if (v == submitButton) {
            String pwd = pwdEdit.getText().toString();
            String code = codeEdit.getText().toString();
            // The code is checked before the password, so an empty code shows only the code toast,
            // even if the password is also invalid.
            if (TextUtils.isEmpty(code)) {
                showToast2("请输入手机验证码");
                return;
            }
            // Length limits are inclusive: 4 and 16 characters pass, while "abc" (3) or a
            // 17-character entry shows a toast and nothing is sent.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 16) {
                showToast2("请输入4-16位密码");
                return;
            }
            String phone = UserSession.getPhone();
            // Stays null if no code was requested on this screen, so the reset is skipped.
            if (null != codeSender) {
                codeSender.resetCountdown();
            }
            presenter.changePassword(phone,pwd, code);
            hideSoftInputWithFocus(this);
        } else if (v == togglePwdButton) {
            // Switches the field between its two input types and changes the icon to match.
            if (pwdEdit.getInputType() == 144) {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                togglePwdButton.setImageResource(R.drawable.ic_pwd_hidden);
            } else {
                pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                togglePwdButton.setImageResource(R.drawable.ic_pwd_visible);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("修改密码");
        accountText = findViewById(R.id.tv_account);
        codeEdit = findViewById(R.id.et_verify_code);
        getCodeButton = findViewById(R.id.tv_get_code);
        pwdEdit = findViewById(R.id.et_pwd);
        submitButton = findViewById(R.id.btn_submit);
        togglePwdButton = findViewById(R.id.btn_show_pwd);
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        togglePwdButton.setOnClickListener(this);
        accountText.setText("账号：" + UserSession.getUserName());
        pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onCountdownEnd() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText("重新获取");
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginSucceeded(UserInfo userInfo) {
        // A null userInfo leaves the session user unchanged, but the toast and finish still
        // happen.
        if (userInfo != null) {
            UserSession.setCurrentUser(userInfo);
        }
        ToastUtils.showShortToast("修改成功");
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        // The screen stays open after a failure, so the user can correct the input and submit
        // again.
        ToastUtils.showShortToast(msg);
    }
}
