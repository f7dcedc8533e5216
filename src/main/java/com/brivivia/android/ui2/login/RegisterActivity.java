/*
 * Registration screen that collects an account and password, checks them locally and passes them
 * to LoginPresenter3, which reports back through showLoading, onLoginSuccess and onLoginFailed.
 * The layout comes from the binding inflated in createContentView, and setupWindow and initView
 * both read that binding, so it must already be assigned when they run. Taps on the register
 * button, the password eye, the agreement text and the two clear buttons all reach onClick, which
 * switches on the view id. Two text watchers keep the clear and eye buttons hidden while their
 * field is empty.
 */
package com.brivivia.android.ui2.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityRegisterBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.log.Logger2;

import app.common.StatusBarHelper;

import app.overlay.StateViewHelper;

import app.presenter2.LoginPresenter3;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseTitleActivity<LoginPresenter3> implements LoginPresenter3.LoginView {
    /**
     * Overlays a loading state on layoutContent; showLoading turns it on and onLoginFailed clears
     * it, while success simply closes the screen.
     */
    public StateViewHelper stateHelper;
    public AppActivityRegisterBinding binding;

    @Override
    public View createContentView() {
        binding = AppActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("账号注册");

        setupWindow();
        initView();
    }

    public final void setupWindow() {
        // The title bar is made transparent over an immersive status bar, and viewStatusBar is
        // sized to the status bar height so the content below it is not covered.
        StatusBarHelper.setImmersiveStatusBar(this, false);
        binding.includeTitle.layoutTitleBar.setBackgroundColor(Color.TRANSPARENT);
        binding.viewStatusBar.getLayoutParams().height = SdkUtils.getStatusBarHeight(this);
    }

    public final void initView() {
        stateHelper = new StateViewHelper(binding.layoutContent);
        // Starts the password masked; togglePasswordVisibility tests for the exact
        // visible-password value, so this masked value sends the first tap to the reveal branch.
        binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setupAgreementText();
        binding.etAccount.addTextChangedListener(accountWatcher);
        binding.etPwd.addTextChangedListener(pwdWatcher);
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }


    // 协议设置
    public final void setupAgreementText() {
        String content = "已阅读并同意《用户协议》和《隐私政策》";
        String userKeyword = "《用户协议》";
        String privacyKeyword = "《隐私政策》";
        // Each result is used as a start and end pair for the span bounds; a null for either
        // keyword falls back to plain text with no links.
        int[] userPos = SubstringUtil.indexRangeOf(content, userKeyword);
        int[] privacyPos = SubstringUtil.indexRangeOf(content, privacyKeyword);
        if (userPos == null || privacyPos == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            binding.tvRegisterLicence.setText(content);
        } else {
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
            int color = getResources().getColor(R.color.ppx_text_link);
            // Each link gets a colour span plus a clickable span over the same range.
            spannableBuilder.setSpan(new ForegroundColorSpan(color), userPos[0], userPos[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                // Leaving updateDrawState empty stops ClickableSpan from applying its default
                // underline and link colour, so the ForegroundColorSpan colour shows instead.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, userPos[0], userPos[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(color), privacyPos[0], privacyPos[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, privacyPos[0], privacyPos[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass touches to the clickable
            // spans, and the links would not open.
            binding.tvRegisterLicence.setMovementMethod(new LinkMovementMethod());
            binding.tvRegisterLicence.setText(spannableBuilder);
        }
    }

    @OnClick({R.id.btn_reg, R.id.layout_toggle_pwd, R.id.tv_register_licence, R.id.layout_clear_account, R.id.layout_clear_pwd})
    public void onClick(View view) {
        int id = view.getId();
        // Checks run account, then password, then agreement box, and the first failure shows its
        // toast and returns, so one tap shows at most one message. Lengths 4 to 16 inclusive pass:
        // a 3-character account stops here, and a 16-character one goes on.
        if (id == R.id.btn_reg) {
            String account = binding.etAccount.getText().toString();
            String pwd = binding.etPwd.getText().toString();
            if (TextUtils.isEmpty(account) || account.length() < 4 || account.length() > 16) {
                showToast2("请输入4-16位数字/字母账号");
                return;
            }
            if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 16) {
                showToast2("请输入4-16位数字/字母密码");
                return;
            }
            if (!binding.cbLicence.isChecked()) {
                showToast2("请先勾选同意后再进行注册");
                return;
            }
            getPresenter().login(account, pwd);
            hideSoftInputWithFocus(this);
        }else if (id == R.id.layout_toggle_pwd) {
            togglePasswordVisibility();
        } else if (id == R.id.tv_register_licence) {
            // Tapping the agreement text flips the checkbox, so the text acts as the box's label.
            binding.cbLicence.setChecked(!binding.cbLicence.isChecked());
        } else if (id == R.id.layout_clear_account) {
            binding.etAccount.setText("");
        } else if (id == R.id.layout_clear_pwd) {
            binding.etPwd.setText("");
        }
    }

    /**
     * Shows the account clear button only while the field holds text; setText("") from the clear
     * button also fires this and hides it again.
     */
    public final TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same rule for the password field, applied to both its clear button and the visibility eye.
     */
    public final TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.layoutClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            binding.layoutTogglePwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final void togglePasswordVisibility() {
        // The comparison is against the bare visible-password value that the reveal branch sets:
        // the first tap after initView reveals, and the second masks again with the closed-eye
        // icon.
        if (binding.etPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);
        } else {
            binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_open);
        }
        // Changing the input type can move the cursor, so it is placed back at the end of any
        // existing text.
        if (!TextUtils.isEmpty(binding.etPwd.getText())) {
            binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
        }
    }

    @Override
    public void showLoading() {
        stateHelper.showLoading();
    }

    @Override
    public void onLoginSuccess() {
        // Success closes the screen; failure only clears the loading overlay so the user can try
        // again.
        finish();
    }

    @Override
    public void onLoginFailed() {
        stateHelper.clearState();
    }
}
