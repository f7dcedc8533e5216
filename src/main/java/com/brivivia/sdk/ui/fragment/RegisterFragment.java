/*
 * Registration screen that collects an account, a password and real-name fields that are either
 * optional or required. It validates them when the register button is tapped and passes valid
 * input to the presenter of the hosting LoginActivity. onViewCreated binds the views and
 * listeners, and onActivityCreated captures the host activity. onHiddenChanged rebuilds the
 * real-name section from the server ControlInfo each time the fragment is shown again. Every tap
 * goes through the single onClick dispatcher, which matches on view identity. The agreement
 * checkbox gates registration, and the agreement line carries four clickable links that open side
 * web pages.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ControlInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.sdk.ui.activity.LoginActivity;

import app.dialog4.AgreementDialog;
import app.log.Logger2;
import app.overlay.JumpNavigator;

/**
 * 注册页面
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated; it must be assigned before any register, close or dialog-confirm
     * tap, because all of these call into it.
     */
    public LoginActivity loginActivity;
    public ScrollView scrollView;
    public EditText accountInput;
    public EditText passwordInput;
    public Button registerButton;
    public TextView agreementText;
    public ImageButton passwordToggleButton;
    public CheckBox agreeCheckBox;
    public ImageView closeButton;

    public TextView helpLinkView;

    /**
     * Read in onClick when the close button is tapped, so a change made through setToastGravity
     * applies to later close taps only.
     */
    public int toastGravity = 17;

    /**
     * Container for the name and ID card inputs; its visibility is set by onHiddenChanged and
     * flipped by the toggle image.
     */
    public View realNameLayout;
    public EditText realNameInput;
    public EditText idCardInput;
    public TextView versionText;
    public ImageView realNameToggleImage;
    public View realNameTipLayout;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showToast4(final String message) {
        // Posting to the UI thread lets this be called from any thread; when the fragment has no
        // activity the message is dropped without a toast.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkToast.showToast(message);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is a LoginActivity; any other host throws ClassCastException
        // here.
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order: account length, password length, the real-name rules, then
        // the agreement. Only the first failing check shows its toast, and nothing is sent.
        if (v == registerButton) {
            final String account = accountInput.getText().toString();
            String password = passwordInput.getText().toString();
            String realName = realNameInput.getText().toString();
            String idCard = idCardInput.getText().toString();

            // Length is counted in UTF-16 chars. For example, "abc" (3) fails, "abcd" (4) passes,
            // and a 17-character entry fails.
            if (TextUtils.isEmpty(account) || account.length() < 4 || account.length() > 16) {
                showToast4("请输入4-16位数字/字母账号");
            } else if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16) {
                showToast4("请输入4-16位数字/字母密码");
            }else if(SdkGlobalConfig.getInstance().getRegisterRealNameType() == 2){//如果是强制实名
                // In this mode both fields are required; an empty name is reported before an empty
                // ID card.
                if (TextUtils.isEmpty(realName)) {
                    showToast4("请输入姓名");
                } else if (TextUtils.isEmpty(idCard)) {
                    showToast4("请输入身份证号码");
                } else if (!agreeCheckBox.isChecked()) {
                    // 同意本地协议
                    agreeLocalAgreement(account, password, realName, idCard);

                } else {
                    // The registration result is handled by the presenter, not returned here; the
                    // keyboard is hidden only once a request is actually made.
                    loginActivity.getPresenter().register(account, password, realName, idCard);
                    hideKeyboard(getActivity());
                }
            } else if (TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCard)) {
                showToast4("请输入姓名");
            } else if (TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(realName)) {
                showToast4("请输入身份证号码");
            } else if (!agreeCheckBox.isChecked()) {
                // 同意本地协议
                agreeLocalAgreement(account, password, realName, idCard);
            } else {
                loginActivity.getPresenter().register(account, password,realName,idCard);
                hideKeyboard(getActivity());
            }
        } else if (v == passwordToggleButton) {
            // 密码显示和隐藏
            TransformationMethod method = passwordInput.getTransformationMethod();
            // Only the shared HideReturnsTransformationMethod instance counts as "shown". Any
            // other method, including the PasswordTransformationMethod set in onViewCreated, is
            // treated as hidden and switches to visible.
            if (method == HideReturnsTransformationMethod.getInstance()) {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordToggleButton.setImageResource(R.drawable.ic_password_hide);
            } else {
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordToggleButton.setImageResource(R.drawable.ic_password_show);
            }

        } else if (v == closeButton) {
            loginActivity.showState(toastGravity);

        }else if (v == realNameToggleImage) {
            // 实名信息隐藏/展示
            if (realNameLayout.getVisibility() == View.GONE) {
                // 展开实名信息
                realNameLayout.setVisibility(View.VISIBLE);
                realNameToggleImage.setImageResource(R.drawable.ic_real_name_expanded);
                // With the section expanded, the keyboard's action key moves on from the password
                // to the real-name fields.
                passwordInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            } else {
                // 收起实名信息
                realNameLayout.setVisibility(View.GONE);
                realNameToggleImage.setImageResource(R.drawable.ic_real_name_collapsed);
                // With the section collapsed, the password is the last field, so the action key
                // finishes input.
                passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        } else if (v == helpLinkView) {
            ControlInfo controlInfo = SdkGlobalConfig.getInstance().getControlInfo();
            // The guide opens only if ControlInfo exists and has a non-empty guide URL; otherwise
            // the tap does nothing.
            if (controlInfo != null && !TextUtils.isEmpty(controlInfo.getRealnameauthGuide())) {
                JumpNavigator.openSideWebPage(controlInfo.getRealnameauthGuide());
            }
        }
    }

    /**
     * activity 隐藏界面，此界面可见：重新判断该界面的初始状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the change from hidden to shown reconfigures the section; becoming hidden only
        // calls super.
        if (!hidden) {
            ControlInfo controlInfo = SdkGlobalConfig.getInstance().getControlInfo();
            // -1 stands for missing ControlInfo, so that case falls into the out-of-range branch
            // below.
            int loginType = -1;
            if (controlInfo != null) {
                loginType = controlInfo.getRealnameauthReg();
            }
            // Values outside 1..2 (for example -1, 0 or 3) remove both the section and the tip
            // row. Value 1 shows the section with a collapse toggle. Value 2 shows the section and
            // decides on the tip row by its text.
            if (loginType <= 0 || loginType >2) {
                realNameLayout.setVisibility(View.GONE);
                realNameTipLayout.setVisibility(View.GONE);
                passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else if (loginType == 1) {
                realNameLayout.setVisibility(View.VISIBLE);
                realNameTipLayout.setVisibility(View.VISIBLE);
                // 文本内容
                String text = controlInfo.getRealnameauthRegtips();
                if (TextUtils.isEmpty(text)) {
                    text = "实名认证";
                }
                // Html.fromHtml renders the tip text as markup, so tags in the server text are
                // interpreted rather than shown literally.
                helpLinkView.setText(Html.fromHtml(text));
                realNameToggleImage.setImageResource(R.drawable.ic_real_name_expanded);
                realNameToggleImage.setVisibility(View.VISIBLE);
            } else {
                realNameLayout.setVisibility(View.VISIBLE);

                // 文本内容
                String text = controlInfo.getRealnameauthRegtips();
                // With no tip text, the tip row is removed and the section gets a 15 dp top margin
                // instead. The cast requires the section's parent to be a LinearLayout.
                if (TextUtils.isEmpty(text)) {
                    realNameTipLayout.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) realNameLayout.getLayoutParams();
                    params.topMargin = DeviceInfoUtils.dpToPx(15.0F);
                    realNameLayout.setLayoutParams(params);
                } else {
                    helpLinkView.setText(Html.fromHtml(controlInfo.getRealnameauthRegtips()));
                    realNameTipLayout.setVisibility(View.VISIBLE);
                    // Only this branch hides the toggle; the empty-tip branch leaves the toggle's
                    // visibility as it was.
                    realNameToggleImage.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up by id from fragment_register; each lookup assumes that id is present
        // in the layout.
        scrollView = (ScrollView) view.findViewById(R.id.sv_register);
        accountInput = (EditText) view.findViewById(R.id.et_account);
        passwordInput = (EditText) view.findViewById(R.id.et_password);
        agreeCheckBox = (CheckBox) view.findViewById(R.id.cb_agreement);
        agreementText = (TextView) view.findViewById(R.id.tv_agreement);
        registerButton = (Button) view.findViewById(R.id.btn_register);
        passwordToggleButton = (ImageButton) view.findViewById(R.id.ibtn_password_toggle);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        helpLinkView = (TextView) view.findViewById(R.id.tv_real_name_tip);

        realNameLayout = view.findViewById(R.id.layout_real_name);
        realNameInput = (EditText) view.findViewById(R.id.et_real_name);
        idCardInput = (EditText) view.findViewById(R.id.et_id_card);

        versionText = (TextView) view.findViewById(R.id.tv_version);
        versionText.setText(getString(R.string.version_label) + "3.4.07");
        realNameToggleImage = (ImageView) view.findViewById(R.id.iv_real_name_toggle);
        helpLinkView = (TextView) view.findViewById(R.id.tv_real_name_tip);
        realNameTipLayout = view.findViewById(R.id.layout_real_name_tip);

        // This fragment is the single click listener, and onClick tells the five sources apart by
        // reference.
        registerButton.setOnClickListener(this);
        passwordToggleButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        realNameToggleImage.setOnClickListener(this);
        helpLinkView.setOnClickListener(this);

        setupAgreementText();

        // The password starts masked, so the first toggle tap reveals it (see the check in
        // onClick).
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Strips spaces and newlines as they are typed, then moves the caret to the end. setText
        // fires this watcher again, but the cleaned text holds neither character, so it stops
        // after one extra pass. For example, "ab c" becomes "abc". Other whitespace, such as tabs,
        // is kept.
        realNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().contains(" ") || s.toString().contains("\n")) {
                        String str = s.toString().replace(" ", "").replace("\n", "");
                        realNameInput.setText(str);
                        realNameInput.setSelection(str.length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same space and newline stripping as the name field, so pasted ID numbers with separators
        // are collapsed.
        idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().contains(" ") || s.toString().contains("\n")) {
                        String str = s.toString().replace(" ", "").replace("\n", "");
                        idCardInput.setText(str);
                        idCardInput.setSelection(str.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 这里需要设置动态单击链接
     */
    public final void setupAgreementText() {
        // Each title's position is found with SubstringUtil.indexRangeOf, whose two values become
        // the span start and end. If any lookup returns null, the text is shown plain with no
        // links at all.
        final String text = "已阅读并同意《用户协议》、《隐私协议》、《儿童协议保护指引》和《第三方SDK列表》";
        final int[] indexRange = SubstringUtil.indexRangeOf(text, "用户协议");
        final int[] indexRange2 = SubstringUtil.indexRangeOf(text, "隐私协议");
        final int[] indexRange3 = SubstringUtil.indexRangeOf(text, "儿童协议保护指引");
        final int[] indexRange4 = SubstringUtil.indexRangeOf(text, "第三方SDK列表");
        if (indexRange == null || indexRange2 == null || indexRange3 == null || indexRange4 == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            agreementText.setText("已阅读并同意《用户协议》、《隐私协议》、《儿童协议保护指引》和《第三方SDK列表》");
        } else {
            // Each span is EXCLUSIVE_EXCLUSIVE and covers only its title. updateDrawState does not
            // call super, so it only underlines; the links keep the normal text colour instead of
            // the link colour.
            SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
            // 用户协议
            spannableText.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    // The URL is read from SdkGlobalConfig when the link is tapped, not when the
                    // span is built, so later config changes are picked up.
                    JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, indexRange[0], indexRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 隐私协议
            spannableText.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, indexRange2[0], indexRange2[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 儿童协议保护指引
            spannableText.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, indexRange3[0], indexRange3[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 第三方SDK列表
            spannableText.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            }, indexRange4[0], indexRange4[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan.onClick receives taps only when a LinkMovementMethod is installed;
            // without it the links would draw but not respond.
            agreementText.setMovementMethod(new LinkMovementMethod());
            agreementText.setText(spannableText);
        }
    }

    public int getToastGravity() {
        return toastGravity;
    }

    public void setToastGravity(int toastGravity) {
        this.toastGravity = toastGravity;
    }
    /**
     * 弹出用户协议弹框
     */
    private void agreeLocalAgreement(final String username, final String password,final String realName,final String idCard) {
        // Reached only when the box is unchecked. The normal theme just shows a toast and stops.
        // The special theme shows AgreementDialog instead, and confirming it registers with the
        // captured values while the checkbox stays unticked.
        if (!FeatureFlags.isSpecialTheme()) {
            showToast4("请先阅读并勾选同意相关协议后进行登录");
            return;
        }
        AgreementDialog.newInstance(getActivity(), new AgreementDialog.ConfirmListener() {
            @Override
            public void confirm() {
                loginActivity.getPresenter().register(username, password,realName,idCard);
                hideKeyboard(getActivity());
            }
        }).show();
    }
}
