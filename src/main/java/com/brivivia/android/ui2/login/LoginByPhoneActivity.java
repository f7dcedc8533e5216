/*
 * Runs a login screen that signs in with a phone number and an SMS code. onCreate builds the
 * layout through the view binding and decides, from channel and feature flags, which entry points
 * are visible. It also wires the text watchers and the clickable agreement and help text. The
 * activity serves as the view for three presenters: LoginPresenter2 loads accounts and logs in,
 * SmsCountdownPresenter sends the code and drives a resend countdown, and UserStatePresenter
 * checks an 11-character number to decide whether an invite-code field is required. The login
 * button checks, in order, the phone, the code, the invite code when it is required, and the
 * agreement checkbox.
 */
package com.brivivia.android.ui2.login;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppActivityLoginByPhoneBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.QueryUserStateResp;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.login.AccountsPopupWindow;
import app.presenter2.LoginPresenter2;
import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.pay.RegConnectionHelper;
import app.dialog3.UserAgreementDialog;
import app.exposure.FirstTimeEventReporter;
import app.log.Logger2;
import app.overlay.PromotionHelper;
import app.overlay.StateViewHelper;
import app.login.phone.PhoneLoginHelper;
import app.presenter.SmsCountdownPresenter;
import app.presenter.UserStatePresenter;
import app.promotion.InviteCodeTipsDialog;
import app.report.CommEvents;
import app.report.SdkEvents;
import activity.ActivityStack;
import app.support.SdkSwitches;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 */
public class LoginByPhoneActivity extends BaseTitleActivity<LoginPresenter2> implements SmsCountdownPresenter.SmsCountdownView, LoginPresenter2.LoginView, AccountsPopupWindow.AccountsOperateListener, UserStatePresenter.UserStateView, TextWatcher {

    /**
     * Inflated in createContentView; every other method dereferences it, so none of them may run
     * before the content view exists.
     */
    public AppActivityLoginByPhoneBinding binding;
    /**
     * Created lazily on the first call to showAccountPopup and then reused, so its listeners are
     * attached only once.
     */
    public AccountsPopupWindow accountsPopup;
    /**
     * Created on the first tap of get-code, so the countdown callbacks arrive only after that tap.
     */
    public SmsCountdownPresenter smsCountdownPresenter;
    public StateViewHelper stateViewHelper;
    public ProgressDialog progressDialog;
    /**
     * Created only when PromotionHelper.isRegConnectionOk() is true; while it is null,
     * queryUserStateIfReady does nothing.
     */
    public UserStatePresenter userStatePresenter;
    /**
     * One list instance is filled in place by showUserList, passed to the popup, and shrunk by
     * onAccountDeleted, so a position reported by the popup indexes this list.
     */
    public List<UserInfo> accountList = new ArrayList<>();

    /**
     * Shows the clear button of the code field only while the field holds text.
     */
    public final TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.layoutClearVerifyCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps below all touch binding, so they rely on the base onCreate having installed
        // the content view first.
        super.onCreate(savedInstanceState);
        // Closes this page again when ActivityStack reports another LoginByPhoneActivity at index
        // 1.
        finishIfLoginTop();
        showMessage("手机号登录");
        setupWindow();
        setupNoCodeHint();
        initView();
    }

    /**
     * Any exception from the stack lookup is printed and ignored, so the page then stays open.
     */
    public final void finishIfLoginTop() {
        try {
            if (ActivityStack.getInstance().getActivityAt(1) instanceof LoginByPhoneActivity) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 窗口初始化与状态栏
     */
    public final void setupWindow() {
        // The title bar is made transparent, and the placeholder status-bar view takes the real
        // status-bar height so that content begins below it.
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.FALSE);
        stateViewHelper = new StateViewHelper(binding.layoutContent);
        binding.includeTitle.layoutTitleBar.setBackgroundColor(Color.TRANSPARENT);
        binding.viewStatusBar.getLayoutParams().height = SdkUtils.getStatusBarHeight(this);
    }

    @Override
    public View createContentView() {
        binding = AppActivityLoginByPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Reused by showQueryLoading and dismissed in both user-state callbacks.
        progressDialog = new ProgressDialog(this);

        // Visibility is set several times in this method, and the last writer wins: the branch
        // below, then hideInviteIfPremium, then showDebugQuickLogin can each override what
        // updateRegSection set.
        updateRegSection();

        // With a working registration connection, the self-registration entry is hidden and the
        // account-login entry depends on special access. Otherwise the friends list is loaded, and
        // the registration entry shows unless the register entry mode is 2.
        if (PromotionHelper.isRegConnectionOk()) {
            FirstTimeEventReporter.reportFirstRegisterPageShown();
            if (FeatureFlags.hasSpecialAccess()) {
                binding.layoutLoginByAccount.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLoginByAccount.setVisibility(View.GONE);
            }
            binding.layoutRegAccount.setVisibility(View.GONE);
        } else {
            presenter.loadFriends();
            binding.layoutRegAccount.setVisibility(SdkGlobalConfig.getInstance().getRegisterEntryMode() == 2 ? View.GONE : View.VISIBLE);
        }

        hideInviteIfPremium();

        binding.layoutClearAccount.setVisibility(View.GONE);
        // The cursor stays hidden until the field is first pressed.
        binding.etAccount.setCursorVisible(false);
        binding.etAccount.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.etAccount.setCursorVisible(true);
                binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(binding.etAccount.getText()) ? View.GONE : View.VISIBLE);
            }
            // Returning false lets the EditText still handle the touch, for focus and cursor
            // placement.
            return false;
        });
        // The activity is the watcher itself: it toggles the clear button and starts the
        // user-state query.
        binding.etAccount.addTextChangedListener(this);
        setupAgreementText();

        // The banner and the user-state check are set up only on this path, so invite-code
        // handling exists only when the registration connection is ok.
        if (PromotionHelper.isRegConnectionOk()) {
            loadRegConnectionBanner();
            if (userStatePresenter == null) {
                userStatePresenter = new UserStatePresenter(this);
            }
        }

        binding.etVerifyCode.addTextChangedListener(verifyCodeWatcher);
        showDebugQuickLogin();
    }

    public final void updateRegSection() {
        // Only dev or test channels change anything here; in other channels this method leaves the
        // layout as it is.
        if (FeatureFlags.isDevOrTestChannel()) {
            if (FeatureFlags.isConfigFlagEnabled()) {
                binding.layoutLoginByAccount.setVisibility(View.GONE);
                binding.viewDivider.setVisibility(View.GONE);
                binding.layoutRegAccount.setVisibility(View.GONE);
            }
            updateQuickLoginEntry();
        }
    }

    public final void updateQuickLoginEntry() {
        // Quick phone login is offered only in dev or test channels, and only when
        // PhoneLoginHelper reports it is available.
        if (!FeatureFlags.isDevOrTestChannel()) {
            binding.layoutQuickPhoneLogin.setVisibility(View.GONE);
            return;
        }
        if (PhoneLoginHelper.getInstance().isPhoneLoginAvailable()) {
            binding.layoutQuickPhoneLogin.setVisibility(View.VISIBLE);
        } else {
            binding.layoutQuickPhoneLogin.setVisibility(View.GONE);
        }
    }

    public final void hideInviteIfPremium() {
        if (FeatureFlags.isPremiumChannel()) {
            binding.layoutRegAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the agreement line with two clickable ranges, one opening the protocol page and one
     * opening the privacy page.
     */
    public final void setupAgreementText() {
        String text = "已阅读并同意《用户协议》和《隐私政策》";
        int[] agreementRange = SubstringUtil.indexRangeOf(text, "《用户协议》");
        int[] privacyRange = SubstringUtil.indexRangeOf(text, "《隐私政策》");
        // When either range is not found, the plain text is shown and the links are not clickable.
        if (agreementRange != null && privacyRange != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            int color = getResources().getColor(R.color.ppx_text_link);
            sb.setSpan(new ForegroundColorSpan(color), agreementRange[0], agreementRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The empty updateDrawState removes link colour and underline, so the colour comes
            // only from the ForegroundColorSpan on the same range.
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                // 不使用默认的链接样式
                @Override
                public void updateDrawState(TextPaint ds) {}
            }, agreementRange[0], agreementRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(color), privacyRange[0], privacyRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                // 不使用默认的链接样式
                @Override
                public void updateDrawState(TextPaint ds) {}
            }, privacyRange[0], privacyRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
            binding.tvRegisterLicence.setMovementMethod(new LinkMovementMethod());
            binding.tvRegisterLicence.setText(sb);
        } else {
            Logger2.log("===登录界面的协议，处理有异常，将不能点击链接。");
            binding.tvRegisterLicence.setText(text);
        }
    }

    public final void setupNoCodeHint() {
        // Tapping it records a click event and then opens a message page that shows the configured
        // SMS-code tips, with a contact-service option.
        ClickableSpan noCodeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommEvents.trackClick(getPageSource(), getPageName(),"登录页-收不到验证码");

                String content = SdkGlobalConfig.getInstance().getSmsCodeTips();
                JumpInfo jump = new JumpInfo();
                jump.setType(220001);
                ActivityNavigator.showAppMessage("验证码拦截说明", content, true,"\n\n若以上操作无效，请联系客服","联系客服", jump, false,"验证码拦截说明页-联系客服");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        SpannableStringBuilder sb = new SpannableStringBuilder("收不到验证码？");
        // The range 0 to 7 covers all seven characters of the hint, so the whole text is one
        // underlined link.
        sb.setSpan(noCodeSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvNoVerifyCode.setMovementMethod(new LinkMovementMethod());
        binding.tvNoVerifyCode.setText(sb);

        binding.layoutContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommEvents.trackClick(getPageSource(), getPageName(),"登录页-联系客服");
                CustomerServiceUtils.openService();
            }
        });
    }

    public final void loadRegConnectionBanner() {
        RegConnectionInfo item = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        // The banner stays in its layout default unless all four conditions hold: config present,
        // banner status 1, a non-empty image URL and a jump target.
        if (item == null || item.getBannerStatus() != 1 || TextUtils.isEmpty(item.getImgUrl()) || item.getJumpInfo() == null) {
            return;
        }
        binding.layoutBanner.setVisibility(View.VISIBLE);
        // Loads with the application context and caches the source data on disk, showing a
        // placeholder until the image arrives.
        Glide.with(BaseApplication.getAppContext()).load(item.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ppx_img_default_image)
                .into(binding.ivBanner);
        binding.ivBanner.setOnClickListener(v -> onBannerClick(item, v));
    }

    /**
     * Records both click events, then opens the registration connection page for jump type 107;
     * every other type goes to the generic jump handler.
     */
    public static void onBannerClick(RegConnectionInfo item, View v) {
        FirstTimeEventReporter.reportFirstLoginBannerClick();
        SdkEvents.trackPromotionClick("登录页建联底部banner");
        JumpInfo jumpInfo = item.getJumpInfo();
        if (jumpInfo.getType() == 107) {
            ActivityNavigator.startRegConnectionPage(item.getJumpUrl(), item.getJumpInfo(), item.getTips());
            return;
        }
        ActivityNavigator.handleJump(jumpInfo);
    }

    /**
     * Bound through the ButterKnife annotation; each id listed above is handled by one case below.
     */
    @OnClick({R.id.layout_clear_account, R.id.layout_more_account, R.id.layout_get_verify_code, R.id.layout_clear_verify_code, R.id.layout_invite_question, R.id.btn_login, R.id.layout_login_by_account, R.id.layout_reg_account, R.id.layout_quick_phone_login, R.id.tv_register_licence})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_clear_account:
                binding.etAccount.setText("");
                break;
            case R.id.layout_more_account:
                hideSoftInputWithFocus(this);
                // The popup is shown 200 ms after the keyboard-hide request. The check inside run
                // prevents a second popup if one is already showing by then.
                binding.layoutAccount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (accountsPopup == null || !accountsPopup.isShowing()) {
                            showAccountPopup();
                            binding.ivArrow.setImageResource(R.drawable.app_ic_login_arrow_up);
                        }
                    }
                }, 200);
                break;
            case R.id.layout_get_verify_code:
                String account = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showToast2("请输入手机号");
                    return;
                }
                // Only the phone field is required here; the presenter then reports through
                // onSmsSent, onSmsError and the countdown callbacks.
                if (smsCountdownPresenter == null) {
                    smsCountdownPresenter = new SmsCountdownPresenter(this);
                }
                smsCountdownPresenter.sendSms("", "", account, 1);
                break;
            case R.id.layout_clear_verify_code:
                binding.etVerifyCode.setText("");
                break;
            case R.id.layout_invite_question:
                RegConnectionInfo item = SdkGlobalConfig.getInstance().getRegConnectionInfo();
                if (item != null && !TextUtils.isEmpty(item.getTips())) {
                    InviteCodeTipsDialog.showWhyInviteCode(item.getTips());
                }
                break;
            case R.id.btn_login:
                String phone = binding.etAccount.getText().toString();
                String verifyCode = binding.etVerifyCode.getText().toString();
                String inviteCode = binding.etInviteCode.getText().toString();

                // The checks stop at the first failure and show one toast each: phone, then code,
                // then the invite code, then agreement.
                if (TextUtils.isEmpty(phone)) {
                    showToast2("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast2("请输入短信验证码");
                    return;
                }
                // The invite code is required only when the connection check passes and
                // onQueryUserState has made the invite field visible.
                if (PromotionHelper.isRegConnectionOk()
                        && binding.layoutInviteCode.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(inviteCode)) {
                    showToast2("您暂未满足体验资格，需要填写邀请码");
                    return;
                }
                // When this returns true, the login either waits for the dialog confirmation or is
                // refused by a toast.
                if (interceptIfNotAgreed(phone, verifyCode, inviteCode)) {
                    return;
                }

                FirstTimeEventReporter.reportFirstLoginButtonClick();
                presenter.loginByPhone(phone,verifyCode,inviteCode);
                break;
            case R.id.layout_login_by_account:
                startActivity(new Intent(getBaseContext(), LoginByAccountActivity.class));
                break;
            case R.id.layout_reg_account:
                // Premium channels ignore this tap, which matches hideInviteIfPremium hiding the
                // entry.
                if (FeatureFlags.isPremiumChannel()) {
                    return;
                }
                Intent regIntent = new Intent(getBaseContext(), RegisterActivity.class);
                startActivity(regIntent);
                break;
            case R.id.layout_quick_phone_login:
                PhoneLoginHelper.getInstance().login();
                break;
            case R.id.tv_register_licence:
                // Tapping the agreement text also toggles the checkbox.
                binding.cbRegisterLicence.setChecked(!binding.cbRegisterLicence.isChecked());
                break;
        }
    }

    /**
     * Returns true whenever the box is unchecked. Under the special theme, the dialog confirmation
     * logs in with the values captured now, bypassing the checkbox.
     */
    public final boolean interceptIfNotAgreed(String phone, String verifyCode, String inviteCode) {
        if (binding.cbRegisterLicence.isChecked()) {
            return false;
        }
        if (FeatureFlags.isSpecialTheme()) {
            UserAgreementDialog.create(this, new UserAgreementDialog.AgreementConfirmListener() {
                @Override
                public void confirm() {
                    FirstTimeEventReporter.reportFirstLoginButtonClick();
                    presenter.loginByPhone(phone, verifyCode, inviteCode);
                    hideSoftInputWithFocus(LoginByPhoneActivity.this);
                }
            }).show();
        } else {
            showToast2("请先勾选同意后再进行登录");
        }
        return true;
    }

    public final void queryUserStateIfReady(String account) {
        // Does nothing for fewer than 11 characters; for example, typing the 11th digit sends the
        // first query.
        if (TextUtils.isEmpty(account) || account.length() < 11 || userStatePresenter == null) {
            return;
        }
        userStatePresenter.queryUserState(account);
    }

    public final void showDebugQuickLogin() {
        // Needs both a dev or test channel and the debug switch; it runs last in initView, so it
        // overrides earlier hiding of the account-login entry.
        if (!FeatureFlags.isDevOrTestChannel() || !SdkSwitches.isDebugEnabled()) {
            return;
        }
        binding.layoutLoginByAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSmsError(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(int leftTimeInSecond) {
        // Disables the get-code button and shows the remaining time; for example, 45 gives
        // "重新获取（45S）".
        binding.layoutGetVerifyCode.setEnabled(false);
        binding.tvGetVerifyCode.setEnabled(false);
        binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        binding.tvGetVerifyCode.setText("重新获取（" + leftTimeInSecond + "S）");
    }

    @Override
    public void onCountdownEnd() {
        // Enables the button again and restores the blue colour and the resend label.
        binding.layoutGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setEnabled(true);
        binding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.ppx_text_blue_258dff));
        binding.tvGetVerifyCode.setText("重新获取");
    }

    @Override
    public void onLoginStart() {
        stateViewHelper.showLoading();
    }

    @Override
    public void onLoginSuccess() {
        // Only success closes the page; a failure clears the loading state and shows the message.
        finish();
    }

    @Override
    public void onLoginFailed(String msg, boolean forcePop) {
        stateViewHelper.clearState();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Toggles the clear-account button while the account field changes.
        binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Queries the user state at 11 or more characters, so every edit beyond the 11th sends a
        // new query.
        if (s != null && !TextUtils.isEmpty(s) && s.toString().length() >= 11) {
            queryUserStateIfReady(s.toString());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAccountSelected(int position, UserInfo item) {
        // Puts the cursor after the name, then closes the popup and hides the clear button.
        binding.etAccount.setText("" + item.getUserName());
        binding.etAccount.setSelection(("" + item.getUserName()).length());
        accountsPopup.dismiss();
        binding.layoutClearAccount.setVisibility(View.GONE);
    }

    @Override
    public void onAccountDeleted(int position, UserInfo item) {
        // Deletes the account's stored files and refreshes the popup. Removing the last account
        // hides the more-accounts entry and closes the popup.
        accountList.remove(position);
        UserFileStore.deleteUserFiles(item);
        accountsPopup.setAccounts(accountList);
        if (accountList.isEmpty()) {
            binding.layoutMoreAccount.setVisibility(View.GONE);
            accountsPopup.dismiss();
        }
    }

    public final void showAccountPopup() {
        if (accountsPopup == null) {
            accountsPopup = new AccountsPopupWindow(this, 1);
            // Width is the screen width minus 44 dp; the popup drops 5 dp left of and 6 dp below
            // the account row.
            accountsPopup.setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(44.0F));
            accountsPopup.setOnAccountsOperateListener(this);
            accountsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.ivArrow.setImageResource(R.drawable.app_ic_login_arrow_down);
                }
            });
        }
        // The accounts are passed again on each show, so the popup always reflects the current
        // list.
        accountsPopup.setAccounts(accountList);
        accountsPopup.showAsDropDown(binding.layoutAccount, -AppUtils.dpToPx(5.0F), AppUtils.dpToPx(6.0F));
    }

    @Override
    public void showQueryLoading() {
        if (progressDialog != null) {
            progressDialog.setMessage("身份校验中...");
            progressDialog.show();
        }
    }

    @Override
    public void onQueryUserState(QueryUserStateResp item) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The invite field is hidden first, so a null result or an agent result (isAgents 1)
        // leaves it hidden.
        binding.layoutInviteCode.setVisibility(View.GONE);
        if (item == null) {
            return;
        }
        if (item.getIsAgents() == 1) {
            return;
        }
        // Any other result shows the invite field and, when a jump URL is configured, opens the
        // connection flow: open mode 1 uses RegConnectionHelper, and anything else opens the
        // registration connection page.
        binding.layoutInviteCode.setVisibility(View.VISIBLE);
        RegConnectionInfo connection = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        if (connection == null || TextUtils.isEmpty(connection.getJumpUrl())) {
            return;
        }
        showToast2("您暂未满足体验资格，需要填写邀请码");
        if (connection.getOpenMode() == 1) {
            RegConnectionHelper.openRegConnection(this);
            return;
        }
        ActivityNavigator.startRegConnectionPage(connection.getJumpUrl(), connection.getJumpInfo(), connection.getTips());
    }

    @Override
    public void onQueryError(String errorMsg) {
        // An empty error message only closes the dialog, with no toast.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShortToast(errorMsg);
        }
    }

    @Override
    public void showUserList(List<UserInfo> list) {
        // Replaces the contents in place, so the popup and deletion keep the same list instance.
        accountList.clear();
        if (list != null && !list.isEmpty()) {
            accountList.addAll(list);
        }
        binding.layoutMoreAccount.setVisibility(accountList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!accountList.isEmpty()) {
            // The watcher is detached while the first account is filled in, so prefilling neither
            // toggles the clear button nor starts a user-state query.
            binding.etAccount.removeTextChangedListener(this);
            binding.etAccount.setText(accountList.get(0).getUserName());
            binding.etAccount.addTextChangedListener(this);
        }
    }
}
