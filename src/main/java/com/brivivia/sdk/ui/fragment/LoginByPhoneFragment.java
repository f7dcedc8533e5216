/*
 * Runs the phone-number and SMS-code login screen inside LoginActivity. It binds the views, builds
 * tappable agreement and help links, and passes a checked phone, code and invite code to the
 * activity presenter's login. Typing drives two paths: every edit updates the clear icon and the
 * get-code button, and a phone of 11 or more characters asks UserStatePresenter whether the user
 * qualifies, whose reply can reveal the invite-code row that doLogin then requires.
 * SmsCountdownPresenter reports ticks and the end of the countdown through the view callbacks, and
 * saved accounts from setAccounts fill a drop-down popup that writes the chosen number back into
 * the phone field.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.QueryUserStateResp;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.InvitationUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.sdk.ui.activity.LoginActivity;

import app.dialog4.AgreementDialog;
import app.dialog4.LoginAccountPopup;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.overlay.PromotionHelper;
import app.presenter.SmsCountdownPresenter;
import app.presenter.UserStatePresenter;
import app.report.RegisterInterceptEvents;
import app.support.SdkSwitches;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click, text-watcher, countdown, account-popup and user-state listener,
 * so each callback below tells apart the view or presenter that fired it.
 */
public class LoginByPhoneFragment extends BaseFragment implements View.OnClickListener, SmsCountdownPresenter.SmsCountdownView, LoginAccountPopup.AccountOperateListener, TextWatcher, UserStatePresenter.UserStateView {

    /**
     * Assigned in onActivityCreated, not onViewCreated; click handling depends on it, and
     * refreshActivityState returns early while it is still null.
     */
    public LoginActivity loginActivity;
    /**
     * A fresh presenter is created on every get-code tap; doLogin resets the countdown only if one
     * was ever created.
     */
    public SmsCountdownPresenter smsPresenter;
    /**
     * Created only in promotion mode, so outside it queryUserState does nothing and the invite row
     * is never revealed.
     */
    public UserStatePresenter queryPresenter;
    public ProgressDialog progressDialog;

    public LinearLayout accountLayout;
    public EditText phoneEdit;
    public ImageView clearPhoneIcon;
    public ImageView accountArrow;
    public TextView getCodeButton;
    public EditText smsCodeEdit;
    public TextView accountEntryText;
    public Button loginButton;
    public Button oneKeyButton;
    public CheckBox agreeCheckBox;
    public TextView protocolText;
    public TextView serviceLinkText;
    public TextView recordNoText;
    public TextView versionText;
    public LinearLayout inviteLayout;
    public EditText inviteCodeEdit;
    public ImageView shareImage;

    public LoginAccountPopup accountPopup;
    /**
     * Backing list handed to the account popup; setAccounts and onAccountDeleted hide the arrow
     * icon whenever it is empty.
     */
    public final List<UserInfo> accountList = new ArrayList<>();
    /**
     * Counts long presses on the account entry while the one-key button is hidden; goes back to
     * zero once the button is revealed.
     */
    public int longPressCount;

    /**
     * True from the first countdown tick until onCountdownEnd or a login attempt; while true,
     * updateGetCodeState keeps the get-code button disabled even for a valid 11-digit phone.
     */
    private boolean smsCountingDown;

    public static LoginByPhoneFragment newInstance() {
        return new LoginByPhoneFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragmentLoginByPhone;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountLayout = view.findViewById(R.id.layoutAccount);
        clearPhoneIcon = view.findViewById(R.id.ivClear);
        accountArrow = view.findViewById(R.id.ivArrow);
        phoneEdit = view.findViewById(R.id.etPhone);
        smsCodeEdit = view.findViewById(R.id.etSmsCode);
        getCodeButton = view.findViewById(R.id.tvGetCode);
        accountEntryText = view.findViewById(R.id.tvAccountLogin);
        oneKeyButton = view.findViewById(R.id.btnOneKey);
        loginButton = view.findViewById(R.id.btnLogin);
        agreeCheckBox = view.findViewById(R.id.cbAgree);
        protocolText = view.findViewById(R.id.tvProtocol);
        versionText = view.findViewById(R.id.tvVersion);
        // The version label is a fixed string appended to the localized prefix, not read from the
        // installed package.
        versionText.setText(getString(R.string.versionLabel) + "3.4.07");
        serviceLinkText = view.findViewById(R.id.tvServiceLink);
        recordNoText = view.findViewById(R.id.tvRecordNo);
        // The filing-number row keeps its layout visibility unless the config supplies a non-empty
        // number.
        if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getFilingNumber())) {
            recordNoText.setVisibility(View.VISIBLE);
            recordNoText.setText("App备案：" + SdkGlobalConfig.getInstance().getFilingNumber());
        }
        inviteLayout = view.findViewById(R.id.layoutInvite);
        inviteCodeEdit = view.findViewById(R.id.etInviteCode);
        shareImage = view.findViewById(R.id.ivShare);

        clearPhoneIcon.setOnClickListener(this);
        accountArrow.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        accountEntryText.setOnClickListener(this);
        oneKeyButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        shareImage.setOnClickListener(this);

        // setupContactService fills serviceLinkText here; in promotion mode setupInviteText below
        // overwrites that same view with the invite link.
        setupContactService();
        setupAgreementText();
        setupLongClick();

        // Entry mode 2 or either cloud environment hides the one-key button and sets the login
        // button's left margin to zero, so no gap is left where the hidden button sat.
        if (SdkGlobalConfig.getInstance().getRegisterEntryMode() == 2 || CloudGameHelper.isInCloudGame() || CloudHookHelper.isCloudHookEnabled()) {
            oneKeyButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
            params.leftMargin = 0;
            loginButton.setLayoutParams(params);
        }

        progressDialog = new ProgressDialog(getContext());

        // Promotion mode hides the one-key button, shows the account entry only with special
        // access, and creates queryPresenter so that entering a phone starts user-state checks.
        if (PromotionHelper.isPromotionMode()) {
            RegisterInterceptEvents.trackInterceptRegister("注册页面-显示");
            oneKeyButton.setVisibility(View.GONE);
            if (FeatureFlags.hasSpecialAccess()) {
                accountEntryText.setVisibility(View.VISIBLE);
            } else {
                accountEntryText.setVisibility(View.GONE);
            }
            setupInviteText();
            if (queryPresenter == null) {
                queryPresenter = new UserStatePresenter(this);
            }
            InvitationUtil.showInvitationIfNeeded(getActivity());
        }
        // Runs last so that its dev/test-channel overrides win over every visibility choice made
        // above.
        updateVisibilityByConfig();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be a LoginActivity.
        loginActivity = (LoginActivity) getActivity();
        refreshActivityState();
        clearPhoneIcon.setVisibility(View.GONE);
        // The cursor stays hidden until the first touch; the touch listener below shows it, and
        // shows the clear icon when there is text.
        phoneEdit.setCursorVisible(false);
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearPhoneIcon.setVisibility(View.GONE);
                }
            }
        });
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    phoneEdit.setCursorVisible(true);
                    clearPhoneIcon.setVisibility(TextUtils.isEmpty(phoneEdit.getText()) ? View.GONE : View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch as usual, including
                // focus and cursor placement.
                return false;
            }
        });
        phoneEdit.addTextChangedListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the presenter each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            refreshActivityState();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == loginButton) {
            doLogin();
        } else if (view == accountEntryText) {
            // Passes whatever phone text is typed, possibly empty, to the account-login screen.
            String phone = phoneEdit.getText().toString();
            loginActivity.showAccountLogin(phone);
        } else if (view == oneKeyButton) {
            loginActivity.getRegisterFragment().setToastGravity(16);
            loginActivity.showState(21);
        } else if (view == getCodeButton) {
            String phone = phoneEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast4("请输入手机号");
                return;
            }
            // Each tap builds a new presenter and sends with two empty strings and type 1.
            smsPresenter = new SmsCountdownPresenter(this);
            smsPresenter.sendSms("", "", phone, 1);
        } else if (view == clearPhoneIcon) {
            phoneEdit.setText("");
        } else if (view == accountArrow) {
            // The keyboard is hidden first and the popup opens 200 ms later; the check inside
            // skips opening if a popup is already showing by then, so repeated taps do not stack
            // popups.
            hideKeyboard(getActivity());
            accountLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (accountPopup == null || !accountPopup.isShowing()) {
                        showAccountPopup();
                        accountArrow.setImageResource(R.drawable.arrowUp);
                    }
                }
            }, 200);
        } else if (view == shareImage && getActivity() != null) {
            // Falls back to an empty invite text when no connection info is configured.
            RegConnectionInfo connectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
            InvitationUtil.showInviteDialog(getActivity(), connectionInfo != null ? connectionInfo.getInviteInfo() : "");
        }
    }

    @Override
    public void onTick(int seconds) {
        // Each tick sets the counting flag again, disables the button and shows the remaining
        // seconds, for example 59s.
        smsCountingDown = true;
        getCodeButton.setEnabled(false);
        getCodeButton.setText(seconds + "s");
    }

    @Override
    public void onCountdownEnd() {
        // Re-enables the button directly, without checking the phone length again through
        // updateGetCodeState.
        smsCountingDown = false;
        getCodeButton.setEnabled(true);
        getCodeButton.setText("重新获取");
    }

    @Override
    public void onSmsSent() {
        showToast4("验证码发送成功，请注意查收");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every edit, including programmatic setText, so picking a saved account also
        // refreshes these states.
        clearPhoneIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        updateGetCodeState();
    }

    public final void updateGetCodeState() {
        // Exact length check: 10 digits or 12 characters both leave the button grey and disabled;
        // only exactly 11 with no countdown running enables it.
        if (phoneEdit.getText().length() == 11 && !smsCountingDown) {
            getCodeButton.setTextColor(getResources().getColor(R.color.themeColor));
            getCodeButton.setEnabled(true);
        } else {
            getCodeButton.setTextColor(getResources().getColor(R.color.disabledColor));
            getCodeButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text of 11 or more characters starts a user-state query, so typing a 12th character
        // queries again; shorter input is ignored.
        if (s == null || TextUtils.isEmpty(s) || s.toString().length() < 11) {
            return;
        }
        queryUserState(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onSmsError(String error) {
        showToast4(error);
    }

    @Override
    public void showToast4(String toast) {
        // Posts to the UI thread so that presenter callbacks from other threads can show a toast;
        // does nothing once the fragment is detached and getActivity returns null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkToast.showToast(toast);
                }
            });
        }
    }

    public final void showAccountPopup() {
        // The popup is built once; its width comes from the account row at first creation, and its
        // dismiss listener turns the arrow back down.
        if (accountPopup == null) {
            accountPopup = new LoginAccountPopup(getActivity(), 1);
            accountPopup.setWidth(accountLayout.getWidth());
            accountPopup.setOnAccountsOperateListener(this);
            accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    accountArrow.setImageResource(R.drawable.arrowDown);
                }
            });
        }
        accountPopup.setAccounts(accountList);
        // The negative y offset of 2 dp, converted to pixels, pulls the drop-down up so it
        // slightly overlaps the account row.
        accountPopup.showAsDropDown(accountLayout, 0, DeviceInfoUtils.dpToPx(2.0F) * -1);
    }

    public void setAccounts(List<UserInfo> accounts) {
        // Null or empty input leaves the list empty, which hides the arrow just below.
        accountList.clear();
        if (accounts != null && accounts.size() > 0) {
            accountList.addAll(accounts);
        }
        accountArrow.setVisibility(accountList.size() == 0 ? View.GONE : View.VISIBLE);
        // Fills in the first saved account's phone only when the field is still empty and never in
        // promotion mode; that setText fires the watcher, which can start a user-state query.
        if (accountList.size() > 0 && TextUtils.isEmpty(phoneEdit.getText())) {
            phoneEdit.removeTextChangedListener(this);
            phoneEdit.addTextChangedListener(this);
            updateGetCodeState();
            if (!PromotionHelper.isPromotionMode()) {
                phoneEdit.setText(accountList.get(0).getBindPhoneNum());
            }
        }
    }

    @Override
    public void onAccountSelected(int position, UserInfo account) {
        phoneEdit.setText("" + account.getBindPhoneNum());
        // Puts the cursor at the end of the inserted number.
        phoneEdit.setSelection((account.getBindPhoneNum() + "").length());
        accountPopup.dismiss();
        // Hidden after setText, overriding the visibility that onTextChanged just set.
        clearPhoneIcon.setVisibility(View.GONE);
    }

    @Override
    public void onAccountDeleted(int position, UserInfo account) {
        // Removes by popup position, so the popup must list accountList in the same order; the
        // account's saved files are deleted too.
        accountList.remove(position);
        UserFileStore.deleteUserFiles(account);
        accountPopup.setAccounts(accountList);
        // The last deletion hides the arrow and closes the popup, since nothing is left to choose.
        if (accountList.size() == 0) {
            accountArrow.setVisibility(View.GONE);
            accountPopup.dismiss();
        }
    }

    public final void setupAgreementText() {
        String text = "已阅读并同意《用户协议》、《隐私协议》、《儿童协议保护指引》和《第三方SDK列表》";
        String target1 = "用户协议";
        String target2 = "隐私协议";
        String target3 = "儿童协议保护指引";
        String target4 = "第三方SDK列表";

        // Each range is used as a span's start and end; if any of the four titles cannot be found,
        // none are linked and the plain sentence is shown.
        int[] range1 = SubstringUtil.indexRangeOf(text, target1);
        int[] range2 = SubstringUtil.indexRangeOf(text, target2);
        int[] range3 = SubstringUtil.indexRangeOf(text, target3);
        int[] range4 = SubstringUtil.indexRangeOf(text, target4);
        if (range1 == null || range2 == null || range3 == null || range4 == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            protocolText.setText(text);
            return;
        }

        // Each span opens its own configured URL in a side web page and only forces the underline
        // on.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, range1[0], range1[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, range2[0], range2[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, range3[0], range3[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, range4[0], range4[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod sends taps to the ClickableSpans; without it the text is drawn but
        // cannot be clicked.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(builder);
    }

    public final void setupContactService() {
        try {
            String text = "*长时间未收到验证码请 联系客服";
            String linkText = "联系客服";
            int[] indexRange = SubstringUtil.indexRangeOf(text, linkText);
            // A missing range leaves serviceLinkText as laid out; the try block also catches
            // errors from the span or resource calls.
            if (indexRange == null || indexRange.length <= 0) {
                return;
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    JumpNavigator.openServiceCenter();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(clickableSpan, indexRange[0], indexRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span tints only the link part with the theme colour.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                    indexRange[0], indexRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            serviceLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            serviceLinkText.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupInviteText() {
        try {
            String text = "*联系福利官领取邀请码 点击前往>";
            String linkText = "点击前往>";
            int[] indexRange = SubstringUtil.indexRangeOf(text, linkText);
            if (indexRange == null || indexRange.length <= 0) {
                return;
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Config is read at tap time, so connection info that arrives after setup
                    // still takes effect; nothing happens without a WeChat URL.
                    RegConnectionInfo connectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
                    if (connectionInfo != null && connectionInfo.getWechatUrl() != null) {
                        JumpNavigator.openWebWithTip(connectionInfo.getWechatUrl(), "正在为您拉起微信，请稍后");
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(clickableSpan, indexRange[0], indexRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColor)),
                    indexRange[0], indexRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Writes the same view as setupContactService and replaces the contact-service link.
            serviceLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            serviceLinkText.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void queryUserState(String phone) {
        // Checks the length again because the method is public; also does nothing when
        // queryPresenter was never created outside promotion mode.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return;
        }
        if (queryPresenter != null) {
            queryPresenter.queryUserState(phone);
        }
    }

    @Override
    public void showQueryLoading() {
        // Shows a blocking progress dialog while the query runs; both result callbacks dismiss it.
        progressDialog.setMessage("身份校验中...");
        progressDialog.show();
    }

    @Override
    public void onQueryError(String error) {
        progressDialog.dismiss();
        // An empty error message closes the dialog without a toast.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShortToast(error);
        }
    }

    @Override
    public void onQueryUserState(QueryUserStateResp response) {
        progressDialog.dismiss();
        // The invite row is hidden on every result and stays hidden for a null response or when
        // isAgents is 1.
        inviteLayout.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        if (response.getIsAgents() == 1) {
            return;
        }
        inviteLayout.setVisibility(View.VISIBLE);
        RegConnectionInfo connectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        // The row is shown for every other response; the toast and the invitation popup also need
        // contact text and a WeChat URL in the config.
        if (connectionInfo == null || TextUtils.isEmpty(connectionInfo.getContactText()) || connectionInfo.getWechatUrl() == null) {
            return;
        }
        ToastUtils.showShortToast("您暂未满足体验资格，需要填写邀请码");
        if (getActivity() != null) {
            InvitationUtil.showPopupNow(getActivity());
        }
    }

    public void doLogin() {
        String phone = phoneEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();
        // Checks run in order: phone, SMS code, invite code, then agreement; the first failure
        // shows a message and returns.
        if (TextUtils.isEmpty(phone)) {
            showToast4("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showToast4("请输入短信验证码");
            return;
        }
        String inviteCode = inviteCodeEdit.getText().toString();
        // The invite code is required only in promotion mode and only when onQueryUserState has
        // made the invite row visible.
        if (PromotionHelper.isPromotionMode() && inviteLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showShortToast("您暂未满足体验资格，需要填写邀请码");
            if (getActivity() != null) {
                InvitationUtil.showPopupNow(getActivity());
            }
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("smsCode", smsCode);
        bundle.putString("invitecode", inviteCode);
        // Clears smsCountingDown before the agreement check, so even an attempt stopped by the
        // unticked box ends the local countdown state.
        if (smsPresenter != null) {
            smsPresenter.resetCountdown();
            smsCountingDown = false;
        }
        // With the box unticked, the special theme offers a dialog whose confirm runs the same
        // login with the same bundle; otherwise only a toast is shown.
        if (!agreeCheckBox.isChecked()) {
            if (!FeatureFlags.isSpecialTheme()) {
                showToast4("请先阅读并勾选同意相关协议后进行登录");
            } else {
                AgreementDialog.newInstance(getActivity(), new AgreementDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        loginActivity.getPresenter().login(1, bundle);
                        hideKeyboard(getActivity());
                    }
                }).show();
            }
            return;
        }

        // Login type 1 with the bundle keys phone, smsCode and invitecode; the keyboard is hidden
        // after the call.
        loginActivity.getPresenter().login(1, bundle);
        hideKeyboard(getActivity());
    }

    public final void setupLongClick() {
        // Two long presses on the account entry reveal the hidden register button
        accountEntryText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Once the button is visible, long presses are consumed without counting.
                if (oneKeyButton.getVisibility() != View.GONE) {
                    return true;
                }
                longPressCount++;
                // Example: the first press makes the count 1, and the second makes it 2, which
                // reveals the button and resets the count to 0.
                if (longPressCount >= 2) {
                    showToast4("已开放账号注册入口");
                    oneKeyButton.setVisibility(View.VISIBLE);
                    longPressCount = 0;
                }
                return true;
            }
        });
    }

    public final void refreshActivityState() {
        // Returns quietly when called before onActivityCreated has set loginActivity or while the
        // presenter is absent.
        if (loginActivity == null || loginActivity.getPresenter() == null) {
            return;
        }
        loginActivity.getPresenter().refresh();
    }

    public final void updateVisibilityByConfig() {
        // Outside dev or test channels this method changes nothing.
        if (!FeatureFlags.isDevOrTestChannel()) {
            return;
        }
        if (isPhoneOnlyMode()) {
            accountEntryText.setVisibility(View.GONE);
            oneKeyButton.setVisibility(View.GONE);
        }
        // Debug mode shows the account entry again even after phone-only mode hid it; the one-key
        // button stays hidden.
        if (SdkSwitches.isDebugEnabled()) {
            accountEntryText.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isPhoneOnlyMode() {
        // Phone-only mode means the config value is exactly 1; any other value leaves both entries
        // alone.
        return SdkGlobalConfig.getInstance().getForceUsePhoneLogin() == 1;
    }
}
