/*
 * Runs the account registration screen: it binds the form views and makes the four document titles
 * in the licence line open web pages. The eye icon flips the password between hidden and visible,
 * and the register button checks the input before handing name and password to the presenter's
 * login call. The presenter reports back through showLoading, onLoginFailed and onLoginSuccess,
 * which either drive the shared loadingHelper overlay or close the screen.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.overlay.StateViewHelper;

import app.presenter2.LoginPresenter3;

import app.log.Logger2;

import com.brivivia.sdk.common.utils.SubstringUtil;

/**
 * Registration screen. It checks the name, password and licence box locally, hands the request to
 * LoginPresenter3 (the ui2 register screen's presenter), and closes itself on success.
 */
public class RegisterActivity extends BaseTitleActivity<LoginPresenter3>
        implements LoginPresenter3.LoginView {
    @BindView(R.id.app_content_layout)
    public LinearLayout mContentLayout;
    @BindView(R.id.ppx_et_username)
    public EditText mEtUserName;
    @BindView(R.id.ppx_et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.ppx_iv_toggle_pwd)
    public ImageButton mTogglePwd;
    @BindView(R.id.ppx_cb_licence)
    public CheckBox mCbLicence;
    @BindView(R.id.ppx_btn_register)
    public Button mBtnRegister;
    @BindView(R.id.ppx_tv_register_licence)
    public TextView mTvLicence;

    /**
     * Created in onCreate around mContentLayout, so it is null until then; showLoading turns the
     * overlay on and onLoginFailed clears it.
     */
    public StateViewHelper loadingHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName("账号注册");
        loadingHelper = new StateViewHelper(mContentLayout);

        // 128 + 1 is TYPE_TEXT_VARIATION_PASSWORD | TYPE_CLASS_TEXT, which is 129, so the password
        // starts hidden; the toggle in onClick treats any value other than 144 as hidden.
        mEtPwd.setInputType(128 + 1);
        setupLicenceText();
    }

    /**
     * Finds the character range of each of the four titles in content. Only when all four are
     * found does it give each title an underlined clickable span that opens the matching URL from
     * SdkGlobalConfig. If any lookup returns null, it logs the problem and shows the plain text,
     * so a single missing title disables every link.
     */
    public final void setupLicenceText() {
        String content = "已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》";
        int[] rangeUser = SubstringUtil.indexRangeOf(content, "用户协议");
        int[] rangePriv = SubstringUtil.indexRangeOf(content, "隐私政策");
        int[] rangeChild = SubstringUtil.indexRangeOf(content, "儿童协议保护指引");
        int[] rangeSdk = SubstringUtil.indexRangeOf(content, "第三方SDK列表");
        if (rangeUser != null && rangePriv != null && rangeChild != null && rangeSdk != null) {
            SpannableStringBuilder spanString = new SpannableStringBuilder(content);
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(true);//添加下划线
                }
            }, rangeUser[0], rangeUser[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(true);//添加下划线
                }
            }, rangePriv[0], rangePriv[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(true);//添加下划线
                }
            }, rangeChild[0], rangeChild[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setUnderlineText(true);//添加下划线
                }
            }, rangeSdk[0], rangeSdk[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what passes taps on the TextView to the ClickableSpans;
            // without it the titles would still be underlined but would not respond.
            mTvLicence.setMovementMethod(new LinkMovementMethod());
            mTvLicence.setText(spanString);
        } else {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            mTvLicence.setText(content);
        }
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }

    /**
     * Routes all three bound views through one handler by comparing the clicked view's id.
     */
    @OnClick({R.id.ppx_iv_toggle_pwd, R.id.ppx_tv_register_licence, R.id.ppx_btn_register})
    public void onClick(View view) {
        int viewId = view.getId();
        // Visibility switches only on an exact 144. The visible branch sets
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone, which is 144, so taps alternate: 129 becomes
        // 144, then 144 becomes 129, and the icon follows.
        if (viewId == R.id.ppx_iv_toggle_pwd) {
            // 144: visible password text, 129: hidden password text
            if (mEtPwd.getInputType() == 144) {
                mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_hide_gray);
            } else {
                mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_show_gray);
            }
        } else if (viewId == R.id.ppx_tv_register_licence) {
            // A tap on the licence text flips the checkbox, so the whole line acts as a second
            // control for the agreement.
            mCbLicence.setChecked(!mCbLicence.isChecked());
        } else if (viewId == R.id.ppx_btn_register) {
            // Checks run in order: name, then password, then the licence box. The first failure
            // shows a toast and returns, so the presenter is only called when all three pass.
            String userName = mEtUserName.getText().toString();
            String pwd = mEtPwd.getText().toString();
            // Only the length is checked, not which characters are used. For example, "abc" (3
            // characters) is rejected, "abcd" (4) passes, and a 17-character name is rejected.
            if (TextUtils.isEmpty(userName) || userName.length() < 4 || userName.length() > 16) {
                showToast2("请输入4-16位数字/字母账号");
                return;
            }
            if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 16) {
                showToast2("请输入4-16位数字/字母密码");
                return;
            }
            if (!mCbLicence.isChecked()) {
                showToast2("请先勾选同意后再进行注册");
                return;
            }
            // The keyboard is hidden after the request is sent, so the loading overlay is not
            // covered.
            getPresenter().login(userName, pwd);
            hideSoftInputWithFocus(this);
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginFailed() {
        // Removes the overlay so the form can be used again; this method shows no error text
        // itself.
        loadingHelper.clearState();
    }

    @Override
    public void onLoginSuccess() {
        // On success the screen simply closes, leaving whichever activity opened it on top.
        finish();
    }
}
