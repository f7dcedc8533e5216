/*
 * Runs the screen where a user logs in with a phone number and an SMS code.
 * PromotionHelper.isRegConnectionOk() picks the setup in onCreate. When it is true, the screen
 * reports the page view, loads a promotion banner and creates a UserStatePresenter, so that each
 * phone number of 11 or more characters is queried and the answer can show an invite-code row.
 * When it is false, the login presenter is asked for friends, and showUserList fills the phone
 * field and the saved-account drop-down. The activity is the callback target for the SMS
 * countdown, login, user-state and account-popup interfaces. The login button checks its inputs in
 * a fixed order before it calls presenter.loginByPhone.
 */
package com.brivivia.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.QueryUserStateResp;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;

import app.util.ToastUtils;

import app.presenter.UserStatePresenter;
import app.presenter.SmsCountdownPresenter;

import app.exposure.FirstTimeEventReporter;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

import app.overlay.PromotionHelper;
import app.overlay.StateViewHelper;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.pay.RegConnectionHelper;

import app.presenter2.LoginPresenter2;

import activity.ActivityStack;

import app.report.SdkEvents;

import app.login.AccountsPopupWindow;
import app.dialog3.UserAgreementDialog;

import com.brivivia.sdk.common.user.UserFileStore;

import app.log.Logger2;

import com.brivivia.sdk.common.utils.SubstringUtil;

import app.promotion.InviteCodeTipsDialog;

/**
 * 手机号登录
 */
public class LoginByPhoneActivity extends BaseTitleActivity<LoginPresenter2> implements TextWatcher, SmsCountdownPresenter.SmsCountdownView, LoginPresenter2.LoginView, AccountsPopupWindow.AccountsOperateListener, UserStatePresenter.UserStateView {

    /**
     * ButterKnife assigns these fields from the layout given by getLayoutResId, which is why they
     * are not private.
     */
    @BindView(R.id.ppx_iv_banner)
    public ImageView mIvBanner;
    @BindView(R.id.ppx_layout_banner)
    public AutoFitLayout mLayoutBanner;
    @BindView(R.id.view_loading_content)
    public NestedScrollView mContentLayout;
    @BindView(R.id.ppx_et_phone)
    public EditText mEtPhone;
    @BindView(R.id.ppx_et_code)
    public EditText mEtSmsCode;
    @BindView(R.id.ppx_tv_get_code)
    public TextView mTvGetCode;
    @BindView(R.id.ppx_iv_clear)
    public ImageView mIvClear;
    @BindView(R.id.ll_phone)
    public LinearLayout mLlPhone;
    @BindView(R.id.ppx_tv_account_login)
    public TextView mTvAccountLogin;
    @BindView(R.id.ppx_tv_account_register)
    public TextView mTvRegister;
    @BindView(R.id.ppx_iv_more)
    public ImageView mIvMore;
    @BindView(R.id.ppx_btn_login)
    public Button mBtnLogin;
    @BindView(R.id.ppx_tv_register_licence)
    public TextView mTvLicence;
    @BindView(R.id.ppx_cb_licence)
    public CheckBox mCbLicence;

    @BindView(R.id.et_invite_code)
    public EditText mEtInviteCode;

    /**
     * This row's visibility is the only thing that makes the invite code mandatory at login, and
     * onQueryUserState is the only method that sets it.
     */
    @BindView(R.id.ppx_layout_invite_code)
    public RelativeLayout mLayoutInviteCode;


    /**
     * Wraps the scrolling content: onLoginStart shows its loading state and onLoginFailed clears
     * it.
     */
    public StateViewHelper loadingHelper;
    /**
     * Created lazily on the first showAccountPopup call and reused afterwards; it stays null until
     * the more arrow has been tapped once.
     */
    public AccountsPopupWindow accountPopup;
    /**
     * Created lazily on the first tap of the get-code view, so the countdown callbacks cannot fire
     * before then.
     */
    public SmsCountdownPresenter smsCodePresenter;
    /**
     * The same list object is handed to the popup by setAccounts, and onAccountDeleted removes
     * entries from it in place.
     */
    public List<UserInfo> accounts = new ArrayList<>();
    /**
     * Created only when the reg connection is OK; while it is null, queryUserState does nothing.
     */
    public UserStatePresenter phoneCheckPresenter;
    /**
     * showQueryLoading shows this dialog, and either onQueryError or onQueryUserState dismisses
     * it.
     */
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_login_by_phone;
    }

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 当前页已是手机号登录页时关闭本页
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof LoginByPhoneActivity) {
            finish();
        }

        showMessage("手机号登录");
        // Built before any query can start, because the user-state callbacks show and dismiss it
        // with no null check.
        progressDialog = new ProgressDialog(this);

        loadingHelper = new StateViewHelper(mContentLayout);

        if (PromotionHelper.isRegConnectionOk()) {
            FirstTimeEventReporter.reportFirstRegisterPageShown();
            // Account login is offered only to the channels with special access.
            if (canUseAccountLogin()) {
                mTvAccountLogin.setVisibility(View.VISIBLE);
            } else {
                mTvAccountLogin.setVisibility(View.GONE);
            }
            mTvRegister.setVisibility(View.GONE);
        }
        else {
            // Saved accounts are only requested on this branch, so the more arrow and the
            // prefilled number appear only when the reg connection is not OK.
            presenter.loadFriends();

            //关闭注册入口
            mTvRegister.setVisibility(SdkGlobalConfig.getInstance().getRegisterEntryMode() == 2 ? View.GONE : View.VISIBLE);
        }

        // The clear button and the cursor start hidden; the first touch on the field reveals them.
        mIvClear.setVisibility(View.GONE);
        mEtPhone.setCursorVisible(false);
        mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
        mEtPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mEtPhone.setCursorVisible(true);
                    mIvClear.setVisibility(TextUtils.isEmpty(mEtPhone.getText()) ? View.GONE : View.VISIBLE);
                }
                // Returning false leaves the EditText to handle the touch itself, so focus and
                // cursor placement still work.
                return false;
            }
        });

        // The activity itself is the watcher, which lets showUserList detach and reattach it
        // around programmatic text changes.
        mEtPhone.addTextChangedListener(this);
        setupLicenceText();

        // The banner and the phone-check presenter are set up last, after the views and listeners
        // above are ready.
        if (PromotionHelper.isRegConnectionOk()) {
            loadBanner();

            if (phoneCheckPresenter == null) {
                phoneCheckPresenter = new UserStatePresenter(this);
            }
        }
    }

    /**
     * Finds the range of each of the four document titles inside one sentence and marks each range
     * as a clickable, underlined span that opens its URL from SdkGlobalConfig. Each int[] is used
     * as the span's start and end. If any title is not found, the plain text is shown with no
     * links at all.
     */
    public final void setupLicenceText() {
        //用户协议
        String agreementText = "已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》";
        int[] arr1 = SubstringUtil.indexRangeOf(agreementText, "用户协议");
        int[] arr2 = SubstringUtil.indexRangeOf(agreementText, "隐私政策");
        int[] arr3 = SubstringUtil.indexRangeOf(agreementText, "儿童协议保护指引");
        int[] arr4 = SubstringUtil.indexRangeOf(agreementText, "第三方SDK列表");

        if (arr1 == null || arr2 == null || arr3 == null || arr4 == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            mTvLicence.setText(agreementText);
            return;
        }

        SpannableStringBuilder licenceBuilder = new SpannableStringBuilder(agreementText);
        licenceBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, arr1[0], arr1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        licenceBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, arr2[0], arr2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        licenceBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, arr3[0], arr3[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        licenceBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, arr4[0], arr4[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps are only dispatched when the TextView has a LinkMovementMethod.
        mTvLicence.setMovementMethod(new LinkMovementMethod());
        mTvLicence.setText(licenceBuilder);
    }

    @OnClick({R.id.ppx_iv_clear, R.id.ppx_iv_more, R.id.ppx_tv_get_code, R.id.ppx_tv_account_login, R.id.ppx_tv_account_register, R.id.ppx_btn_login, R.id.ppx_tv_register_licence, R.id.ic_reg_invite_question})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ppx_tv_account_register: //没有账号，去注册
                startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                break;

            case R.id.ppx_tv_get_code: //获取验证码
                // Only an empty number is rejected here; any non-empty text is sent as it is, and
                // the countdown is then driven through onTick and onCountdownEnd.
                String phone = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast2("请输入手机号");
                    return;
                }
                if (smsCodePresenter == null) {
                    smsCodePresenter = new SmsCountdownPresenter(this);
                }
                smsCodePresenter.sendSms("", "", phone, 1);
                break;

            case R.id.ppx_btn_login: //登录

                final String loginPhone = mEtPhone.getText().toString();
                final String smsCode = mEtSmsCode.getText().toString();

                String inviteCode = mEtInviteCode.getText().toString();

                // Checks run in order: phone, SMS code, invite code, then licence; the first one
                // that fails shows its toast and stops the login.
                if (TextUtils.isEmpty(loginPhone)) {
                    showToast2("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    showToast2("请输入短信验证码");
                    return;
                }

                if (PromotionHelper.isRegConnectionOk()) {
                    // The invite code is required only when the reg connection is OK and
                    // onQueryUserState has made the invite row visible.
                    if(mLayoutInviteCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(inviteCode))
                    {
                        showToast2("您暂未满足体验资格，需要填写邀请码");
                        return;
                    }
                }

                //-- 登录前先确认协议
                if (needsLicenceConfirm(loginPhone, smsCode, inviteCode)) return;

                FirstTimeEventReporter.reportFirstLoginButtonClick();
                presenter.loginByPhone(loginPhone, smsCode ,inviteCode);

                break;
            case R.id.ppx_iv_clear:
                mEtPhone.setText("");
                break;
            case R.id.ppx_iv_more:
                // The keyboard is hidden first and the popup opens 200 ms later; the guard inside
                // skips it if the popup is already showing.
                hideSoftInputWithFocus(this);
                mLlPhone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (accountPopup != null && accountPopup.isShowing()) {
                            return;
                        }
                        showAccountPopup();
                        mIvMore.setImageResource(R.drawable.ppx_ic_arrow_up);
                    }
                }, 200);
                break;
            case R.id.ppx_tv_account_login:
                startActivity(new Intent(getBaseContext(), LoginByAccountActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ppx_tv_register_licence:
                // Tapping the licence text also toggles the checkbox.
                mCbLicence.setChecked(!mCbLicence.isChecked());
                break;
            case R.id.ic_reg_invite_question:

                RegConnectionInfo regConnectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
                // The explanation dialog only opens when the config holds non-empty tips text;
                // otherwise the tap does nothing.
                if (regConnectionInfo != null && !TextUtils.isEmpty(regConnectionInfo.getTips())) {
                    InviteCodeTipsDialog.showWhyInviteCode(regConnectionInfo.getTips());
                }
                break;
        }
    }

    /**
     * The popup is built once, with its width matched to the phone row and its dismiss listener
     * set to restore the down arrow. Every show hands it the current account list again.
     */
    public final void showAccountPopup() {
        if (accountPopup == null) {
            accountPopup = new AccountsPopupWindow(LoginByPhoneActivity.this, 1);
            accountPopup.setWidth(mLlPhone.getWidth());
            accountPopup.setOnAccountsOperateListener(LoginByPhoneActivity.this);
            accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvMore.setImageResource(R.drawable.ppx_ic_arrow_down);
                }
            });
        }
        accountPopup.setAccounts(accounts);
        // dpToPx(2) * -1 gives a negative y offset, which lifts the popup 2 dp so it slightly
        // overlaps the bottom of the phone row.
        accountPopup.showAsDropDown(mLlPhone, 0, DeviceInfoUtils.dpToPx(2) * -1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button tracks whether the field has text on every edit, including programmatic
        // ones.
        mIvClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A query runs on every change while the text has 11 or more characters. Typing a twelfth
        // character queries again, and deleting down to 10 stops the queries.
        if (s != null && !TextUtils.isEmpty(s) && s.toString().length() >= 11) {
            queryUserState(s.toString());
        }
    }

    @Override
    public void onLoginSuccess() {
        // A successful login simply closes this screen.
        finish();
    }

    @Override
    public void onLoginFailed(String err, boolean visitorAvailable) {
        // Failure removes the loading state so the form can be used again, then shows the error
        // text.
        loadingHelper.clearState();
        ToastUtils.showShortToast(err);
    }

    @Override
    public void onLoginStart() {
        loadingHelper.showLoading();
    }

    @Override
    public void onTick(int second) {
        // The button stays disabled for the whole countdown and is enabled again in
        // onCountdownEnd.
        mTvGetCode.setEnabled(false);
        mTvGetCode.setText(second + "s");
    }

    @Override
    public void onCountdownEnd() {
        mTvGetCode.setEnabled(true);
        // The view is re-enabled with retry text once the countdown finishes.
        mTvGetCode.setText("重新获取");
    }

    @Override
    public void showQueryLoading() {
        // The query runs behind a modal progress dialog.
        progressDialog.setMessage("身份校验中...");
        progressDialog.show();
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onSmsError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onQueryError(String error) {
        progressDialog.dismiss();
        // An empty error only dismisses the dialog and shows no toast.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShortToast(error);
        }
    }

    @Override
    public void showUserList(List<UserInfo> data) {
        // Replaces the whole list; null or empty data leaves it empty and hides the more arrow.
        // Otherwise the first account's name fills the phone field with the watcher detached, so
        // that fill neither starts a user-state query nor changes the clear button.
        accounts.clear();
        if (data != null && data.size() > 0) {
            accounts.addAll(data);
        }
        mIvMore.setVisibility(accounts.size() == 0 ? View.GONE : View.VISIBLE);
        if (accounts.size() > 0) {
            mEtPhone.removeTextChangedListener(this);
            mEtPhone.setText(accounts.get(0).getUserName());
            mEtPhone.addTextChangedListener(this);
        }
    }

    @Override
    public void onAccountDeleted(int position, UserInfo data) {
        // position is an index into the shared list. The account's files are deleted and the popup
        // is refreshed; when the last account goes, the arrow is hidden and the popup is closed.
        accounts.remove(position);
        UserFileStore.deleteUserFiles(data);
        accountPopup.setAccounts(accounts);
        if (accounts.size() == 0) {
            mIvMore.setVisibility(View.GONE);
            accountPopup.dismiss();
        }
    }

    @Override
    public void onAccountSelected(int position, UserInfo data) {
        // setText goes through the watcher: onTextChanged makes the clear button visible,
        // afterTextChanged may query an 11-character name, and the clear button is hidden again at
        // the end.
        mEtPhone.setText("" + data.getUserName());
        // Moves the cursor to the end of the chosen name.
        mEtPhone.setSelection(("" + data.getUserName()).length());
        accountPopup.dismiss();
        mIvClear.setVisibility(View.GONE);
    }

    public final boolean canUseAccountLogin() {
        return FeatureFlags.hasSpecialAccess();
    }

    /**
     * 是否需要先确认协议
     */
    public final boolean needsLicenceConfirm(String phone, String smsCode,String inviteCode) {
        // With the box unchecked, the special theme shows an agreement dialog whose confirm button
        // logs in directly without ticking the checkbox; other themes only show a toast. Both
        // paths return true, so the caller stops.
        if (!mCbLicence.isChecked()) {
            if (FeatureFlags.isSpecialTheme()) {
                UserAgreementDialog.create(LoginByPhoneActivity.this, new UserAgreementDialog.AgreementConfirmListener() {
                    @Override
                    public void confirm() {
                        FirstTimeEventReporter.reportFirstLoginButtonClick();
                        presenter.loginByPhone(phone, smsCode , inviteCode);

                        hideSoftInputWithFocus(LoginByPhoneActivity.this);
                    }
                }).show();
            }
            else {
                showToast2("请先勾选同意后再进行登录");
            }
            return true;
        }
        return false;
    }

    /**
     *  查询手机号的用户状态
     */
    public final void queryUserState(String phone)
    {
        // Direct callers also pass through this length guard; for example, a 10-character number
        // returns at once.
        if(TextUtils.isEmpty(phone) || phone.length() < 11 ) return;

        // No presenter means the reg connection was not OK, so the query is skipped.
        if( phoneCheckPresenter != null)
        {
            phoneCheckPresenter.queryUserState(phone);
        }
    }

    @Override
    public void onQueryUserState(QueryUserStateResp resp) {
        // Every response first dismisses the dialog and hides the invite row, so a null response
        // or an isAgents value of 1 leaves the row hidden.
        progressDialog.dismiss();
        mLayoutInviteCode.setVisibility(View.GONE);

        if (resp == null) return;

        if (resp.getIsAgents() == 1) {
            return;
        }

        // Any other isAgents value shows the row, which the login button then requires to be
        // filled.
        mLayoutInviteCode.setVisibility(View.VISIBLE);

        RegConnectionInfo regConnectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        // The toast and the redirect only happen when a non-empty jump URL is configured;
        // otherwise the row is shown with no prompt.
        if (regConnectionInfo != null && !TextUtils.isEmpty(regConnectionInfo.getJumpUrl())) {
            showToast2("您暂未满足体验资格，需要填写邀请码");

            // Open mode 1 goes through RegConnectionHelper; any other mode opens the connection page.
            if (regConnectionInfo.getOpenMode() == 1) {
                RegConnectionHelper.openRegConnection(LoginByPhoneActivity.this);
            } else {
                ActivityNavigator.startRegConnectionPage(regConnectionInfo.getJumpUrl(), regConnectionInfo.getJumpInfo(), regConnectionInfo.getTips());
            }
        }
    }

    /**
     *  加载banner
     */
    public final void loadBanner()
    {
        // The banner is only shown when the config exists, bannerStatus is 1, the image URL is
        // non-empty and jump info is present; in every other case the banner layout's visibility
        // is left unchanged.
        RegConnectionInfo info = SdkGlobalConfig.getInstance().getRegConnectionInfo();

        if (info != null && info.getBannerStatus() == 1) {

            if (!TextUtils.isEmpty(info.getImgUrl()) && info.getJumpInfo() != null) {

                mLayoutBanner.setVisibility(View.VISIBLE);
                // The load is tied to the application context rather than to this activity, and
                // the placeholder is shown until the image arrives.
                RequestBuilder signUpModalImgManage = (RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getContext()).load(info.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.ppx_img_default_image);

                signUpModalImgManage.into(mIvBanner);
                
                mIvBanner.setOnClickListener(view -> {
                    FirstTimeEventReporter.reportFirstLoginBannerClick();
                    SdkEvents.trackPromotionClick("登录页建联底部banner");
                    // Jump type 107 opens the reg connection page with the config's URL and tips;
                    // every other type goes through the generic jump handler.
                    if (info.getJumpInfo().getType() == 107) {
                        ActivityNavigator.startRegConnectionPage(info.getJumpUrl(), info.getJumpInfo(), info.getTips());
                    }
                    else {
                        ActivityNavigator.handleJump(info.getJumpInfo());
                    }
                });
            }
        }
    }
}
