/*
 * Password-reset screen: the user enters an account, an SMS code and a new password, then submits
 * them through ResetPasswordPresenter. SmsCountdownPresenter is created on the first code request,
 * sends the SMS and reports back through onTick and onCountdownEnd, which lock and unlock the
 * get-code button. TextWatchers show each field's clear control, and the password toggle, only
 * while that field has text. On success the screen closes and opens login with the returned
 * username; on failure the loading overlay is cleared.
 */
package com.brivivia.android.ui2.login;

import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.StatusBarHelper;
import app.overlay.StateViewHelper;
import app.presenter.SmsCountdownPresenter;
import app.presenter2.ResetPasswordPresenter;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityFindPwdBinding;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.util.ToastUtils;

public class FindPwdActivity
        extends BaseTitleActivity<ResetPasswordPresenter>
        implements SmsCountdownPresenter.SmsCountdownView, ResetPasswordPresenter.ResetPasswordView {

    public AppActivityFindPwdBinding binding;
    /**
     * Null until the first get-code tap, so submit checks it before resetting the countdown.
     */
    public SmsCountdownPresenter codePresenter;
    /**
     * Built in setupStatusBar and built again over the same layout in initView; the later instance
     * is the one used.
     */
    public StateViewHelper loadingHelper;

    @Override
    public ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    public View createContentView() {
        binding = AppActivityFindPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("找回密码");
        setupStatusBar();
        initView();
    }

    public final void setupStatusBar() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        loadingHelper = new StateViewHelper(binding.layoutContent);
        binding.includeTitle.layoutTitle.setBackgroundColor(Color.TRANSPARENT);
        // The spacer view takes the status-bar height because the immersive status bar lets
        // content draw beneath it.
        binding.viewStatusBar.getLayoutParams().height = SdkUtils.getStatusBarHeight(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Clear and toggle controls start hidden; the watchers reveal them once the field has
        // text.
        binding.layoutClearAccount.setVisibility(View.GONE);
        binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);
        binding.layoutTogglePwd.setVisibility(View.GONE);
        setupServiceLink();
        binding.layoutServiceTip.setVisibility(MockActivity.isAlive ? View.GONE : View.VISIBLE);
        // 加载状态管理
        loadingHelper = new StateViewHelper(binding.layoutContent);
        // 监听Edittext变化
        binding.etAccount.addTextChangedListener(accountWatcher);
        binding.etVerifyCode.addTextChangedListener(verifyCodeWatcher);
        binding.etPwd.addTextChangedListener(pwdWatcher);
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onResetSuccess(String result) {
        finish();
        ActivityNavigator.openLoginWithUsername(result);
    }

    @Override
    public void onResetFailed() {
        // Clears the loading overlay so the form can be used again.
        loadingHelper.clearState();
    }

    @OnClick({
            R.id.layout_clear_account, R.id.layout_get_verify_code, R.id.layout_clear_verify_code,
            R.id.btn_submit, R.id.layout_clear_pwd, R.id.layout_toggle_pwd
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_get_verify_code:
                String account = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showToast2("请输入手机号");
                    return;
                }
                if (codePresenter == null) {
                    codePresenter = new SmsCountdownPresenter(this);
                }
                // Sends the code to the entered account; the first two arguments are passed empty.
                codePresenter.sendSms("", "", account, 2);
                break;
            case R.id.layout_clear_account:
                binding.etAccount.setText("");
                return;
            case R.id.layout_clear_verify_code:
                binding.etVerifyCode.setText("");
                return;
            case R.id.layout_clear_pwd:
                binding.etPwd.setText("");
                return;
            case R.id.layout_toggle_pwd:
                togglePasswordVisibility();
                return;
            case R.id.btn_submit:
                submitPasswordReset();
                return;
        }
    }

    /**
     * 提交
     */
    public final void submitPasswordReset() {
        String account = binding.etAccount.getText().toString();
        String verifyCode = binding.etVerifyCode.getText().toString();
        String newPwd = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast2("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToast2("请输入短信验证码");
            return;
        }
        // Length must be 4 to 16 inclusive: "abc" (3) is rejected, a 16-character password passes,
        // 17 is rejected.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 4 || newPwd.length() > 16) {
            showToast2("请输入4-16位新密码");
            return;
        }
        // 重置倒计时
        if (codePresenter != null) {
            // Resets the countdown before the reset request is sent.
            codePresenter.resetCountdown();
        }
        getPresenter().resetPassword(account, verifyCode, newPwd);
        // Hides the keyboard once the request is issued.
        hideSoftInputWithFocus(FindPwdActivity.this);
    }

    /**
     * 设置联系客服链接
     */
    public final void setupServiceLink() {

        String content = "若账号未绑定手机号，请点击 联系客服";
        // Start and end offsets of the link text, used as span bounds; when null the tip is shown
        // as plain text with no link.
        int[] servicePos = SubstringUtil.indexRangeOf(content, "联系客服");
        if (servicePos == null) {
            binding.tvServiceTip.setText(content);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        // 设置前景色
        int defColor = getResources().getColor(R.color.ppx_text_link);
        ForegroundColorSpan fgSpan = new ForegroundColorSpan(defColor);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        ssb.setSpan(fgSpan, servicePos[0], servicePos[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置点击事件
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                CustomerServiceUtils.openCustomerService();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 不使用默认的链接样式
            }
        };
        ssb.setSpan(clickSpan, servicePos[0], servicePos[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvServiceTip.setMovementMethod(new LinkMovementMethod());
        binding.tvServiceTip.setText(ssb);
    }

    /**
     * 切换密码可见性
     */
    public final void togglePasswordVisibility() {
        // Switches between the two input types set below: when the current type equals 144 it
        // masks the text, otherwise it shows it, and the eye icon is swapped to match.
        if (binding.etPwd.getInputType() == 144) {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);
        } else {
            binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_open);
        }
        // Puts the caret at the end of the text after the input-type change, skipped when the
        // field is empty.
        if (!TextUtils.isEmpty(binding.etPwd.getText())) {
            binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
        }
    }

    public final TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the account clear control only while the field is non-empty.
            binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the code clear control only while the field is non-empty.
            binding.layoutClearVerifyCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both clear and visibility toggle appear only while the password has text.
            binding.layoutClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            binding.layoutTogglePwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onTick(int restSeconds) {
        // Disables the get-code control while counting; for example 60 remaining shows
        // "重新获取（60S）".
        binding.layoutGetVerifyCode.setEnabled(false);
        binding.tvGetVerifyCode.setEnabled(false);
        binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        binding.tvGetVerifyCode.setText("重新获取（" + restSeconds + "S）");

    }

    @Override
    public void onCountdownEnd() {
        // Re-enables the control and restores the link colour so a new code can be requested.
        binding.layoutGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.ppx_text_blue_258dff));
        binding.tvGetVerifyCode.setText("重新获取");
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
