/*
 * Runs an account-and-password login screen. The user either types credentials or picks a
 * remembered account from a dropdown popup. Picking one with a non-empty token fills the password
 * field with a ten-character mask and switches to token mode; any later change to that field
 * leaves token mode again through pwdWatcher. The login button checks lengths, passes the licence
 * gate in tryLogin, then asks the presenter for a password or token login, and the presenter
 * answers through onLoginStart, onLoginFailed and onLoginSuccess. The fields accounts,
 * savedPwdLogin, savedPassword and savedUid are shared by the popup callbacks, the click handler
 * and the watchers, so the order in which the form is filled matters.
 */
package com.brivivia.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;

import app.login.phone.PhoneLoginHelper;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;

import app.util.ToastUtils;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

import app.overlay.PromotionHelper;
import app.overlay.StateViewHelper;

import app.presenter2.LoginPresenter2;

import app.login.AccountsPopupWindow;
import app.dialog3.UserAgreementDialog;

import com.brivivia.sdk.common.user.UserFileStore;

import app.log.Logger2;

import com.brivivia.sdk.common.utils.SubstringUtil;

/**
 * Serves as the presenter's view and as the accounts popup's listener, so LoginPresenter2 and
 * AccountsPopupWindow call back into the methods below.
 */
public class LoginByAccountActivity extends BaseTitleActivity<LoginPresenter2> implements LoginPresenter2.LoginView, AccountsPopupWindow.AccountsOperateListener {

    @BindView(R.id.ppx_btn_login)
    public Button mBtnLogin;

    /**
     * Licence consent box; tryLogin stops every login from the button while it is unchecked.
     */
    @BindView(R.id.ppx_cb_licence)
    public CheckBox mCbLicence;

    @BindView(R.id.view_loading_content)
    public NestedScrollView mContentLayout;

    @BindView(R.id.ppx_et_pwd)
    public EditText mEtPwd;

    @BindView(R.id.ppx_et_username)
    public EditText mEtUserName;

    @BindView(R.id.ppx_iv_clear_account)
    public ImageView mIvClearAccount;

    @BindView(R.id.ppx_iv_clear_pwd)
    public ImageView mIvClearPwd;

    @BindView(R.id.ppx_iv_more)
    public ImageView mIvMore;

    @BindView(R.id.ll_username)
    public LinearLayout mLlUsername;

    /**
     * Its checked state is written to the auto-login preference when the login button calls the
     * presenter directly; showUserList reads that preference to decide whether the first account's
     * token is kept.
     */
    @BindView(R.id.ppx_cb_save_pwd)
    public CheckBox mPpxCbSavePwd;

    @BindView(R.id.ppx_iv_toggle_pwd)
    public ImageButton mTogglePwd;

    @BindView(R.id.ppx_tv_find_pwd)
    public TextView mTvFindPwd;

    @BindView(R.id.ppx_tv_register_licence)
    public TextView mTvLicence;

    @BindView(R.id.ppx_tv_phone_login)
    public TextView mTvPhoneLogin;

    @BindView(R.id.ppx_tv_account_register)
    public TextView mTvRegister;
    /**
     * Created on first use by showAccountPopup and reused afterwards; it stays null until the
     * dropdown arrow has been tapped, hence the null check in onAccountSelected.
     */
    public AccountsPopupWindow accountPopup;
    /**
     * Working copy of the remembered accounts; the popup is handed this same list, and the
     * positions it reports index into it.
     */
    public List<UserInfo> accounts = new ArrayList<>();
    public StateViewHelper pageState;
    /**
     * True only while the password field holds the mask and savedPassword holds a token;
     * pwdWatcher sets it back to false on any change to the password text.
     */
    public boolean savedPwdLogin;
    /**
     * Token of the selected remembered account, sent to loginByToken in place of a typed password.
     */
    public String savedPassword;
    /**
     * Id of the last selected account; the watchers never reset it, so it keeps its value after
     * the user types new credentials.
     */
    public String savedUid;
    public final String maskedPassword = "XXXXXXXXXX";

    /**
     * Returns false when the licence box is checked, meaning the caller goes on with its own login
     * call, and true when it is not, meaning the caller must stop. In the special theme the
     * agreement dialog's confirm performs the login itself, choosing password or token mode from
     * savedPwdLogin as it stands at confirm time; otherwise only a toast asks the user to tick the
     * box.
     */
    public final boolean tryLogin(final String account, final String password) {
        if (!this.mCbLicence.isChecked()) {
            if (FeatureFlags.isSpecialTheme()) {
                UserAgreementDialog.create(this, new UserAgreementDialog.AgreementConfirmListener() {
                    @Override
                    public void confirm() {
                        if (!LoginByAccountActivity.this.savedPwdLogin) {
                            LoginByAccountActivity.this.presenter.loginByPassword(account, password);
                        } else {
                            LoginByAccountActivity.this.presenter.loginByToken(account, LoginByAccountActivity.this.savedPassword, LoginByAccountActivity.this.savedUid);
                        }
                        LoginByAccountActivity.this.hideSoftInputWithFocus(LoginByAccountActivity.this);
                    }
                }).show();
            } else {
                showToast2("请先勾选同意后再进行登录");
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_login_by_account;
    }

    @Override
    public void onAccountDeleted(int position, UserInfo userInfo) {
        // The popup was given this same list, so its position is used directly; after removal the
        // account's stored files are deleted and the list is resent so the popup redraws.
        this.accounts.remove(position);
        UserFileStore.deleteUserFiles(userInfo);
        this.accountPopup.setAccounts(this.accounts);
        // With no accounts left, the dropdown arrow is hidden and the popup is closed.
        if (this.accounts.size() == 0) {
            this.mIvMore.setVisibility(View.GONE);
            this.accountPopup.dismiss();
        }
    }

    /**
     * Fills the form from a remembered account and resets the password to hidden. Setting the
     * password text fires pwdWatcher, which clears savedPassword and savedPwdLogin, so the token
     * and flag are stored only after the mask is written. With an empty token the field is emptied
     * and token mode stays off. Cursors and the clear and toggle icons stay hidden until the user
     * touches a field.
     */
    @Override
    public void onAccountSelected(int position, UserInfo account) {
        // 129 = hidden password input
        this.mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_hide_gray);
        this.savedUid = account.getUserId();
        // Concatenating with "" turns a null user name into the text "null" instead of failing.
        this.mEtUserName.setText("" + account.getUserName());
        EditText editText = this.mEtUserName;
        // Puts the cursor after the last character of the user name.
        editText.setSelection(editText.getText().toString().length());
        if (TextUtils.isEmpty(account.getToken())) {
            this.mEtPwd.setText("");
        } else {
            // Show a placeholder instead of the stored password
            this.mEtPwd.setText("XXXXXXXXXX");
            // 10 is the mask's length, so the cursor sits after its last character.
            this.mEtPwd.setSelection(10);
            this.savedPassword = account.getToken();
            this.savedPwdLogin = true;
        }
        this.mEtUserName.setCursorVisible(false);
        this.mEtPwd.setCursorVisible(false);
        this.mIvClearAccount.setVisibility(View.GONE);
        this.mIvClearPwd.setVisibility(View.GONE);
        this.mTogglePwd.setVisibility(View.GONE);
        PopupWindow popupWindow = this.accountPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Replaces the working list with the given accounts; null or empty input leaves it empty and
     * hides the dropdown arrow. When the username field is still empty, the first account is
     * selected automatically.
     */
    @Override
    public void showUserList(List<UserInfo> accounts) {
        this.accounts.clear();
        if (accounts != null && accounts.size() > 0) {
            this.accounts.addAll(accounts);
        }
        this.mIvMore.setVisibility(this.accounts.size() == 0 ? View.GONE : View.VISIBLE);
        if (this.accounts.size() > 0 && TextUtils.isEmpty(this.mEtUserName.getText().toString())) {
            // Same object as this.accounts' first entry, since the list was copied in order.
            UserInfo userInfo = accounts.get(0);
            // With auto-login off the token is blanked on the shared UserInfo before selection, so
            // the form shows an empty password instead of the mask and stays in typed-password
            // mode.
            if (!BtgoPreferenceHelper.getInstance().isAutoLogin()) {
                userInfo.setToken("");
            }
            onAccountSelected(0, userInfo);
        }
    }

    /**
     * Single handler for the clickable views listed in the annotation, dispatched on the view id.
     */
    @OnClick({R.id.ppx_tv_register_licence, R.id.ppx_iv_clear_account, R.id.ppx_iv_clear_pwd, R.id.ppx_iv_more, R.id.ppx_iv_toggle_pwd, R.id.ppx_tv_phone_login, R.id.ppx_tv_account_register, R.id.ppx_btn_login, R.id.ppx_tv_find_pwd, R.id.ppx_tv_save_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ppx_btn_login:
                String userName = this.mEtUserName.getText().toString();
                String password = this.mEtPwd.getText().toString();
                // Example: "abc" (3 characters) or a 17-character name fails this check and falls
                // through to the account-length toast below.
                if (!TextUtils.isEmpty(userName) && userName.length() >= 4 && userName.length() <= 16) {
                    // In typed-password mode the password must also be 4 to 16 characters; in
                    // token mode the field holds the mask and its length is not checked.
                    if (!this.savedPwdLogin) {
                        if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16) {
                            showToast2("请输入4-16位密码");
                            return;
                        } else if (tryLogin(userName, password)) {
                            return;
                        } else {
                            this.presenter.loginByPassword(userName, password);
                        }
                    } else if (tryLogin(userName, "")) {
                        return;
                    } else {
                        this.presenter.loginByToken(userName, this.savedPassword, this.savedUid);
                    }
                    // Reached only after a direct presenter call; whenever tryLogin returned true
                    // this method has already returned.
                    BtgoPreferenceHelper.getInstance().setAutoLogin(this.mPpxCbSavePwd.isChecked());
                    return;
                }
                showToast2("请输入4-16位账号");
                return;
            case R.id.ppx_iv_clear_account:
                this.mEtUserName.setText("");
                return;
            case R.id.ppx_iv_clear_pwd:
                this.mEtPwd.setText("");
                return;
            case R.id.ppx_iv_more:
                hideSoftInputWithFocus(this);
                // The popup opens 200 ms after the soft-input hide request and only if it is not
                // already showing, so a second tap within that delay does not open a second one.
                // The arrow turns up here and the popup's dismiss listener turns it back down.
                this.mLlUsername.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PopupWindow popupWindow = LoginByAccountActivity.this.accountPopup;
                        if (popupWindow == null || !popupWindow.isShowing()) {
                            LoginByAccountActivity.this.showAccountPopup();
                            LoginByAccountActivity.this.mIvMore.setImageResource(R.drawable.ppx_ic_arrow_up);
                        }
                    }
                }, 200L);
                return;
            case R.id.ppx_iv_toggle_pwd:
                // 144 = visible password input, 129 = hidden password input
                if (this.mEtPwd.getInputType() == 144) {
                    this.mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    this.mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_hide_gray);
                } else {
                    // In token mode the field holds the mask, so it is emptied before becoming
                    // visible; that edit fires pwdWatcher and ends token mode, and the user must
                    // then type the password.
                    if (this.savedPwdLogin) {
                        this.mEtPwd.setText("");
                    }
                    this.mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    this.mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_show_gray);
                }
                // Puts the cursor after the last character when the field has text.
                if (!TextUtils.isEmpty(this.mEtPwd.getText())) {
                    EditText editText = this.mEtPwd;
                    editText.setSelection(editText.getText().toString().length());
                    return;
                }
                return;
            case R.id.ppx_tv_account_register:
                startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                return;
            case R.id.ppx_tv_find_pwd:
                startActivity(new Intent(getBaseContext(), FindPwdActivity.class));
                return;
            case R.id.ppx_tv_phone_login:
                PhoneLoginHelper.getInstance().startPhoneLogin();
                return;
            case R.id.ppx_tv_register_licence:
                // Tapping the licence text flips the consent box.
                CheckBox checkBox = this.mCbLicence;
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case R.id.ppx_tv_save_pwd:
                // performClick toggles the save-password box and runs its own click handling.
                this.mPpxCbSavePwd.performClick();
                return;
            default:
                return;
        }
    }

    /**
     * Clears the loading state shown by onLoginStart and shows the message; when clearPwd is set,
     * the remembered token for the current user name is dropped as well.
     */
    @Override
    public void onLoginFailed(String message, boolean clearPwd) {
        this.pageState.clearState();
        ToastUtils.showShortToast(message);
        if (clearPwd) {
            clearSavedPassword();
        }
    }

    @Override
    public void onLoginStart() {
        this.pageState.showLoading();
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Re-runs initView so a "username" extra in the new intent replaces the form's user name
        // and empties the password.
        super.onNewIntent(intent);
        initView(intent);
    }

    /**
     * Builds the popup once, sized to the username row's width, with this activity as its listener
     * and a dismiss listener that turns the arrow back down. Every call resends the current list
     * and anchors the popup below the row, shifted up by 2 dp through the negative y offset.
     */
    public final void showAccountPopup() {
        if (this.accountPopup == null) {
            AccountsPopupWindow accountListPopup = new AccountsPopupWindow(this, 0);
            this.accountPopup = accountListPopup;
            accountListPopup.setWidth(this.mLlUsername.getWidth());
            this.accountPopup.setOnAccountsOperateListener(this);
            this.accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LoginByAccountActivity.this.mIvMore.setImageResource(R.drawable.ppx_ic_arrow_down);
                }
            });
        }
        this.accountPopup.setAccounts(this.accounts);
        this.accountPopup.showAsDropDown(this.mLlUsername, 0, DeviceInfoUtils.dpToPx(2.0f) * (-1));
    }

    /**
     * Empties the password field, which through pwdWatcher also ends token mode, then blanks the
     * token of every account in the working list whose user name equals the field's text. With an
     * empty user name or an empty list only the field is cleared.
     */
    public final void clearSavedPassword() {
        this.mEtPwd.setText("");
        String userName = this.mEtUserName.getText().toString();
        if (TextUtils.isEmpty(userName) || this.accounts.size() <= 0) {
            return;
        }
        for (UserInfo userInfo : this.accounts) {
            if (TextUtils.equals(userName, userInfo.getUserName())) {
                userInfo.setToken("");
            }
        }
    }

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    /**
     * pageState wraps the content layout and must exist before any presenter callback calls
     * showLoading or clearState, so it is built before initView starts the presenter load.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showMessage("账号登录");
        this.pageState = new StateViewHelper(this.mContentLayout);
        initView(getIntent());
        setupLicenceText();
    }

    /**
     * Resets icons and cursors, sets the register and phone-login visibility, applies an optional
     * "username" extra, then attaches the focus, touch, key and text listeners before asking the
     * presenter to load. onNewIntent calls it too, so every statement here runs again for each new
     * intent.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void initView(Intent intent) {
        this.mIvClearPwd.setVisibility(View.GONE);
        this.mIvClearAccount.setVisibility(View.GONE);
        this.mEtUserName.setCursorVisible(false);
        this.mEtPwd.setCursorVisible(false);
        this.mTogglePwd.setVisibility(View.GONE);
        this.mTvPhoneLogin.setText(getResources().getString(R.string.app_phone_login));
        // When this returns true both the register and phone-login links are hidden; otherwise the
        // register link hides only when the control switch equals 2, and the phone-login link
        // keeps its current visibility.
        if (PromotionHelper.isRegConnectionOk()) {
            this.mTvRegister.setVisibility(View.GONE);
            this.mTvPhoneLogin.setVisibility(View.GONE);
        } else {
            this.mTvRegister.setVisibility(SdkGlobalConfig.getInstance().getControlSwitch() == 2 ? View.GONE : View.VISIBLE);
        }
        if (intent != null) {
            String stringExtra = intent.getStringExtra("username");
            if (!TextUtils.isEmpty(stringExtra)) {
                this.mEtUserName.setText(stringExtra);
                this.mEtUserName.setSelection(stringExtra.length());
                this.mEtPwd.setText("");
            }
        }
        // Each call leaves the password hidden, whatever state the toggle was in.
        this.mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.mTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_hide_gray);
        // Losing focus hides the field's icons; the touch listeners below show them again on the
        // next press.
        this.mEtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    LoginByAccountActivity.this.mIvClearAccount.setVisibility(View.GONE);
                }
            }
        });
        this.mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    LoginByAccountActivity.this.mIvClearPwd.setVisibility(View.GONE);
                    LoginByAccountActivity.this.mTogglePwd.setVisibility(View.GONE);
                }
            }
        });
        // On each press the cursor becomes visible and the clear icon appears only when the field
        // has text.
        this.mEtUserName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the EditText still take focus and handle the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    LoginByAccountActivity.this.mEtUserName.setCursorVisible(true);
                    LoginByAccountActivity.this.mIvClearAccount.setVisibility(TextUtils.isEmpty(LoginByAccountActivity.this.mEtUserName.getText()) ? View.GONE : View.VISIBLE);
                }
                return false;
            }
        });
        this.mEtPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    LoginByAccountActivity.this.mEtPwd.setCursorVisible(true);
                    LoginByAccountActivity.this.mIvClearPwd.setVisibility(TextUtils.isEmpty(LoginByAccountActivity.this.mEtPwd.getText()) ? View.GONE : View.VISIBLE);
                    LoginByAccountActivity.this.mTogglePwd.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // In token mode any delete key wipes the whole mask rather than one character, and that
        // edit ends token mode; returning false still lets the key reach the field.
        this.mEtPwd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Deleting clears the stored-password placeholder
                if (keyCode == KeyEvent.KEYCODE_DEL && LoginByAccountActivity.this.savedPwdLogin) {
                    LoginByAccountActivity.this.mEtPwd.setText("");
                }
                return false;
            }
        });
        // The watchers are attached after the extra handling above, so on the first call that
        // setText does not trigger them.
        this.mEtPwd.addTextChangedListener(this.pwdWatcher);
        this.mEtUserName.addTextChangedListener(this.accountWatcher);
        this.presenter.loadFriends();
    }

    public final void setupLicenceText() {
        // Each title is located inside the same sentence, giving a start and end pair; each result
        // is checked for null below, and any null leads to the plain-text fallback.
        int[] agreementRange = SubstringUtil.indexRangeOf("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》", "用户协议");
        int[] privacyRange = SubstringUtil.indexRangeOf("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》", "隐私政策");
        int[] childRange = SubstringUtil.indexRangeOf("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》", "儿童协议保护指引");
        int[] sdkListRange = SubstringUtil.indexRangeOf("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》", "第三方SDK列表");
        if (agreementRange != null && privacyRange != null && childRange != null && sdkListRange != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》");
            // Each span is underlined and opens one URL from SdkGlobalConfig; flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
            // link.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(true);
                }
            }, agreementRange[0], agreementRange[1], 33);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(true);
                }
            }, privacyRange[0], privacyRange[1], 33);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(true);
                }
            }, childRange[0], childRange[1], 33);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(true);
                }
            }, sdkListRange[0], sdkListRange[1], 33);
            // Without LinkMovementMethod the TextView would not deliver taps to the
            // ClickableSpans.
            this.mTvLicence.setMovementMethod(new LinkMovementMethod());
            this.mTvLicence.setText(spannableStringBuilder);
            return;
        }
        // Fallback: logs the failure and shows the same sentence as plain text without links.
        Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
        this.mTvLicence.setText("已阅读并同意《用户协议》、《隐私政策》、\n《儿童协议保护指引》和《第三方SDK列表》");
    }

    public TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The clear icon follows whether the user name is empty; emptying the user name also
            // empties the password, which fires pwdWatcher and leaves token mode.
            LoginByAccountActivity.this.mIvClearAccount.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(charSequence)) {
                LoginByAccountActivity.this.mEtPwd.setText("");
            }
        }
    };
    public TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        // Also fires for setText calls from code, so anything that writes the mask must set
        // savedPassword and savedPwdLogin afterwards, as onAccountSelected does.
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Any edit invalidates the stored password
            LoginByAccountActivity.this.savedPassword = "";
            LoginByAccountActivity.this.savedPwdLogin = false;
            LoginByAccountActivity.this.mIvClearPwd.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        }
    };
}
