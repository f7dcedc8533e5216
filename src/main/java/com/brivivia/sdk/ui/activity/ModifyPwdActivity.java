/*
 * Lets the signed-in user change their password by entering the old and the new one. onCreate
 * binds the views, shows the session account and starts both fields masked. onClick either
 * validates the input and sends the request through the presenter, or flips one field between
 * masked and plain text. The presenter answers through onLoginSucceeded or onLoginFailed, and only
 * success updates the session and closes the screen.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

import app.presenter.ThirdPartyLoginPresenter;
import app.util.ToastUtils;

public class ModifyPwdActivity extends BaseTitleActivity<ThirdPartyLoginPresenter> implements View.OnClickListener
        , ThirdPartyLoginPresenter.ThirdPartyLoginView {

    public TextView accountText;

    public EditText oldPwdEdit;
    public EditText newPwdEdit;


    public android.widget.Button submitButton;
    public android.widget.ImageButton toggleOldPwdButton;
    public android.widget.ImageButton toggleNewPwdButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            String oldPwd = oldPwdEdit.getText().toString();
            // Length counts the raw characters without trimming, and spaces count too. "abc" (3)
            // fails, "abcd" (4) and a 16-character value pass, and 17 characters fail.
            if (TextUtils.isEmpty(oldPwd) || oldPwd.length() < 4 || oldPwd.length() > 16) {
                showToast2("请输入4-16位旧密码");
                return;
            }
            String newPwd = newPwdEdit.getText().toString();
            if (TextUtils.isEmpty(newPwd) || newPwd.length() < 4 || newPwd.length() > 16) {
                showToast2("请输入4-16位新密码");
                return;
            }
            // The account sent with the request comes from the session; accountText only displays
            // it.
            String account = UserSession.getUserName();
            presenter.changePassword(account, oldPwd, newPwd);
            // The keyboard is hidden after the request is issued. Both result callbacks below only
            // toast, and the failure path leaves the screen open.
            hideSoftInputWithFocus(this);
        } else if (v == toggleOldPwdButton) {
            // This is an identity check against the shared singleton. The field counts as visible
            // only when it holds exactly that instance. Any other method, including the masked
            // start state set in onCreate, counts as hidden, so the tap switches the field to
            // visible.
            if (oldPwdEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The icon always shows the state the field is now in.
                toggleOldPwdButton.setImageResource(R.drawable.ic_pwd_hidden);
            } else {
                oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                toggleOldPwdButton.setImageResource(R.drawable.ic_pwd_visible);
            }
        } else if (v == toggleNewPwdButton) {
            // Same toggle as for the old password, so each field and its icon flip on their own.
            if (newPwdEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                toggleNewPwdButton.setImageResource(R.drawable.ic_pwd_hidden);
            } else {
                newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                toggleNewPwdButton.setImageResource(R.drawable.ic_pwd_visible);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("修改密码");
        accountText = findViewById(R.id.tv_account);
        oldPwdEdit = findViewById(R.id.et_old_pwd);
        newPwdEdit = findViewById(R.id.et_new_pwd);
        submitButton = findViewById(R.id.btn_submit);
        toggleOldPwdButton = findViewById(R.id.btn_show_old_pwd);
        toggleNewPwdButton = findViewById(R.id.btn_show_new_pwd);
        submitButton.setOnClickListener(this);
        toggleOldPwdButton.setOnClickListener(this);
        toggleNewPwdButton.setOnClickListener(this);
        accountText.setText("账号：" + UserSession.getUserName());
        // Masking both fields here gives the toggles a known starting state, so the first tap on
        // either button reveals its field.
        oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onLoginSucceeded(UserInfo userInfo) {
        if (userInfo != null) {
            // A null userInfo keeps the current session user, but the toast and finish still
            // happen.
            UserSession.setCurrentUser(userInfo);
        }
        ToastUtils.showShortToast("修改成功");
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        // Failure only shows the message, and both fields keep their text so the user can correct
        // it and resubmit.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public ThirdPartyLoginPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how the two result callbacks
        // above are reached.
        return new ThirdPartyLoginPresenter(this);
    }
}
