/*
 * Runs the account-and-password login screen: it fills the form, checks the input and the
 * agreement checkbox, and passes the login to LoginPresenter2, whose LoginView callbacks then show
 * loading, report failure or close the screen. A remembered account is stored as three fields
 * (hasSavedPassword, savedPassword, savedUid). Picking that account puts a ten-character
 * placeholder in the password box and logs in with the token instead of typed text. The two
 * TextWatchers clear that saved state whenever the password text changes, so any code that sets
 * the placeholder must set the saved fields after calling setText. userList is shared with the
 * accounts popup, which reports picks and deletions back through AccountsOperateListener.
 */
package com.brivivia.android.ui2.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppActivityLoginByAccountBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.common.AppUtils;
import app.common.StatusBarHelper;

import app.dialog3.UserAgreementDialog;

import app.log.Logger2;

import app.login.AccountsPopupWindow;

import app.overlay.PromotionHelper;
import app.overlay.StateViewHelper;

import app.login.phone.PhoneLoginHelper;

import app.presenter2.LoginPresenter2;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号登录界面
 */
public class LoginByAccountActivity extends BaseTitleActivity<LoginPresenter2> implements LoginPresenter2.LoginView,
        AccountsPopupWindow.AccountsOperateListener {
    /**
     * Created in createContentView; every view access in this class goes through it.
     */
    public AppActivityLoginByAccountBinding binding;

    /**
     * Created in initStatusBar on the content layout, and used later by onLoginStart and
     * onLoginFailed to show and clear the loading state.
     */
    public StateViewHelper stateViewHelper;

    //是否已经保存了密码
    public boolean hasSavedPassword;

    //已保存的账号密码
    public String savedPassword;

    //已保存账号的Uid
    public String savedUid;

    //用户选择列表
    public final List<UserInfo> userList = new ArrayList<>();

    /**
     * Created lazily on first use in showAccountPopup and reused afterwards, so its listeners are
     * attached only once.
     */
    public AccountsPopupWindow accountsPopup;

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews(Intent intent) {
        binding.layoutClearPwd.setVisibility(View.GONE);
        binding.layoutClearAccount.setVisibility(View.GONE);
        binding.layoutTogglePwd.setVisibility(View.GONE);

        // If PromotionHelper.isRegConnectionOk() is true, registration, other login options and
        // the bottom links are all hidden. Otherwise registration shows unless the control switch
        // equals 2.
        if (PromotionHelper.isRegConnectionOk()) {
            binding.layoutRegAccount.setVisibility(View.GONE);
            binding.layoutLoginOptions.setVisibility(View.GONE);
            binding.layoutBottomLinks.setVisibility(View.GONE);
        } else {
            binding.layoutRegAccount.setVisibility(SdkGlobalConfig.getInstance().getControlSwitch()
                    != 2 ? View.VISIBLE : View.GONE);
        }

        // Runs after the branch above, so the premium-channel check can still hide registration
        // even when the control switch allowed it.
        hideLimitedEntry();

        if (intent != null) {
            String accountName = intent.getStringExtra("username");
            if (!TextUtils.isEmpty(accountName)) {
                binding.etAccount.setText(accountName);
                binding.etAccount.setSelection(accountName.length());
                // Clearing the password also fires passwordWatcher, which drops any saved-password
                // state left from an earlier account.
                binding.etPassword.setText("");
            }
        }

        // Starts masked with the closed-eye icon, the same state togglePasswordVisibility checks
        // against.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);

        //账号编辑框触摸事件监听
        binding.etAccount.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //获取焦点时显示清除按钮
                    case MotionEvent.ACTION_DOWN:
                        binding.etAccount.setCursorVisible(true);
                        binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(binding.etAccount.getText()) ? View.GONE : View.VISIBLE);
                        break;
                    default:
                }
                // Returning false lets the EditText still handle the touch itself (focus, cursor
                // placement); the listener only adjusts the clear button.
                return false;
            }
        });

        //密码编辑框触摸事件监听
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //获取焦点时显示清除按钮
                    case MotionEvent.ACTION_DOWN:
                        binding.etPassword.setCursorVisible(true);
                        binding.layoutClearPwd.setVisibility(TextUtils.isEmpty(binding.etPassword.getText()) ? View.GONE : View.VISIBLE);
                        // The visibility toggle shows as soon as the password box is touched, even
                        // while it is empty.
                        binding.layoutTogglePwd.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
                return false;
            }
        });

        //密码编辑框按键事件监听
        binding.etPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //判断是否点击回删键（KEYCODE_DEL）
                if (KeyEvent.KEYCODE_DEL == keyCode && hasSavedPassword) {
                    binding.etPassword.setText("");
                }
                // Returning false passes the delete on to the now-empty field, where it has no
                // effect.
                return false;
            }
        });

        binding.etAccount.addTextChangedListener(accountWatcher);
        binding.etPassword.addTextChangedListener(passwordWatcher);

        // Asks the presenter to load the stored accounts used for the dropdown.
        presenter.loadFriends();
    }

    public final void hideLimitedEntry() {
        // Premium-channel builds never show the registration entry; onClick checks the same flag
        // again.
        if (FeatureFlags.isPremiumChannel()) {
            binding.layoutRegAccount.setVisibility(View.GONE);
        }
    }

    public final void initStatusBar() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        stateViewHelper = new StateViewHelper(binding.layoutContent);
        binding.includeTitle.layoutTitleBar.setBackgroundColor(Color.TRANSPARENT);
        //设置状态栏的高度
        binding.viewStatusBar.getLayoutParams().height = SdkUtils.getStatusBarHeight(this);
    }

    public final void setAgreementText() {
        String text = "已阅读并同意《用户协议》和《隐私政策》";
        // Each range is used as a start and end pair for setSpan. If either phrase is missing, the
        // else branch shows plain, unclickable text.
        int[] protocolRange = SubstringUtil.indexRangeOf(text, "《用户协议》");
        int[] privacyRange = SubstringUtil.indexRangeOf(text, "《隐私政策》");
        if (protocolRange != null && privacyRange != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ppx_text_link));
            stringBuilder.setSpan(protocolColorSpan, protocolRange[0], protocolRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan protocolSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转到用户协议
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //不下划线
                }
            };
            stringBuilder.setSpan(protocolSpan, protocolRange[0], protocolRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ppx_text_link));
            stringBuilder.setSpan(privacyColorSpan, privacyRange[0], privacyRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //不下划线
                }
            };
            stringBuilder.setSpan(privacySpan, privacyRange[0], privacyRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
            // taps.
            binding.tvRegisterLicence.setMovementMethod(new LinkMovementMethod());
            binding.tvRegisterLicence.setText(stringBuilder);
        } else {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            binding.tvRegisterLicence.setText(text);
        }
    }

    public final void showAccountDropdown() {
        //隐藏键盘
        hideSoftInputWithFocus(this);
        // Waits 200 ms after hiding the keyboard so the popup is placed against the layout after
        // it has resized. The check inside skips a second show if the popup is already open.
        binding.layoutAccount.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (accountsPopup == null || !accountsPopup.isShowing()) {
                    showAccountPopup();
                    binding.ivMoreArrow.setImageResource(R.drawable.app_ic_login_arrow_up);
                }
            }
        }, 200);
    }

    public final void showAccountPopup() {
        if (accountsPopup == null) {
            accountsPopup = new AccountsPopupWindow(this, 0);
            // Width is the screen width minus 44dp, for example 1080 - 132 = 948 px at 3x density.
            accountsPopup.setWidth(AppUtils.getScreenSize()[0] - AppUtils.dpToPx(44));
            accountsPopup.setOnAccountsOperateListener(this);
            accountsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.ivMoreArrow.setImageResource(R.drawable.app_ic_login_arrow_down);
                }
            });
        }
        // The list is handed over again on every show, so the popup reflects additions, deletions
        // and token changes made since the last time.
        accountsPopup.setAccounts(userList);
        accountsPopup.showAsDropDown(binding.layoutAccount, -AppUtils.dpToPx(5), AppUtils.dpToPx(6));
    }

    public final void togglePasswordVisibility() {
        //当前显示密码时切换为隐藏
        if (binding.etPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);
        } else {
            //清空默认密码
            if (hasSavedPassword) {
                // The placeholder is removed before the text is revealed, so it never shows as if
                // it were the real password. The watcher then clears the saved token too.
                binding.etPassword.setText("");
            }
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_open);
        }
        // Changing the input type can move the cursor, so it is put back at the end.
        if (!TextUtils.isEmpty(binding.etPassword.getText())) {
            binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
        }
    }

    public final void login() {
        String account = binding.etAccount.getText().toString();
        String password = binding.etPassword.getText().toString();

        // Length limits are inclusive: "abc" (3) and a 17-character name are rejected, while 4 and
        // 16 pass.
        if (TextUtils.isEmpty(account) || account.length() < 4 || account.length() > 16) {
            showToast2("请输入4-16位账号");
            return;
        }

        // With a saved token the typed text is only the placeholder, so the password check is
        // skipped and the token and uid are sent instead.
        if (!hasSavedPassword) {
            if (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16) {
                showToast2("请输入4-16位密码");
                return;
            }

            if (interceptIfNotAgreed(account, password)) return;

            presenter.loginByPassword(account, password);
        } else {
            if (interceptIfNotAgreed(account, "")) return;

            presenter.loginByToken(account, savedPassword, savedUid);
        }

        // Reached only when a login call was sent from this method. A login started from the
        // agreement dialog's confirm does not pass through here.
        BtgoPreferenceHelper.getInstance().setAutoLogin(true);
    }

    /**
     * Returns true whenever the box is unchecked, whether a dialog or a toast is shown, so the
     * caller must stop. On the special theme, confirming the dialog sends the same kind of login
     * that login() would have sent, reading hasSavedPassword at the moment of confirming.
     */
    public final boolean interceptIfNotAgreed(final String account, final String password) {
        if (!binding.agreementCheckBox.isChecked()) {
            //需要弹窗
            if (FeatureFlags.isSpecialTheme()) {
                UserAgreementDialog.create(this, new UserAgreementDialog.AgreementConfirmListener() {
                    @Override
                    public void confirm() {
                        //没有保存过密码
                        if (!hasSavedPassword) {
                            presenter.loginByPassword(account, password);
                        } else {
                            // The password argument is not used on this path; the token comes from
                            // the fields instead.
                            presenter.loginByToken(account, savedPassword, savedUid);
                        }
                        hideSoftInputWithFocus(LoginByAccountActivity.this);
                    }
                }).show();
            } else {
                showToast2("请先勾选同意后再进行登录");
            }
            return true;
        }
        return false;
    }

    public final TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing in the account field clears a saved password, because its token belongs to
            // the previously selected account.
            if (hasSavedPassword) {
                binding.etPassword.setText("");
            }
            // The clear button follows the account text: hidden when the text is empty, shown
            // otherwise.
            binding.layoutClearAccount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 当密码发生变更时，清除已保存的密码（引用）
         * @param s 改变后的字符串序列
         * @param start 变更起始地方
         * @param before 变更前存在文本的长度
         * @param count 新增/删除的文本的长度
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //清除已保存的密码
            savedPassword = "";
            // This also runs for changes made in code, such as setText of the placeholder, so
            // callers must set the saved fields after changing the text.
            hasSavedPassword = false;
            binding.layoutClearPwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            // The eye toggle hides again when the field becomes empty, unlike the touch listener,
            // which shows it on any touch.
            binding.layoutTogglePwd.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final void clearPasswordForAccount() {
        binding.etPassword.setText("");
        String account = binding.etAccount.getText().toString();
        // Clears the token on every entry whose name matches, so picking that account again from
        // the dropdown shows an empty password instead of the placeholder.
        if (!TextUtils.isEmpty(account) && userList != null && !userList.isEmpty()) {
            //清除账号密码
            for (UserInfo userInfo : userList) {
                if (TextUtils.equals(account, userInfo.getUserName())) {
                    userInfo.setToken("");
                }
            }
        }
    }

    /**
     * LoginView回调实现
     */

    @Override
    public void onLoginStart() {
        stateViewHelper.showLoading();
    }

    @Override
    public void onLoginFailed(String errMsg, boolean isPasswordError) {
        // Removes the loading state shown by onLoginStart before the error toast.
        stateViewHelper.clearState();
        //提示登录失败
        ToastUtils.showShortToast(errMsg);
        if (isPasswordError) {
            //清除账号密码
            clearPasswordForAccount();
        }
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void showUserList(List<UserInfo> users) {
        // Cleared and refilled in place, because the popup holds this same list object. A null or
        // empty input leaves it empty and hides the dropdown arrow.
        userList.clear();
        if (users != null && !users.isEmpty()) {
            userList.addAll(users);
        }

        //账号下拉箭头
        binding.layoutMoreAccount.setVisibility(userList.isEmpty() ? View.GONE : View.VISIBLE);

        //设置默认选择项
        if (!userList.isEmpty() && TextUtils.isEmpty(binding.etAccount.getText().toString())) {
            UserInfo userInfo = userList.get(0);
            //判断本地设置开关是否处于开启自动登录设置，未开启情况怎设置为未登录
            if (!BtgoPreferenceHelper.getInstance().isAutoLogin()) {
                // Clearing the token on this in-memory entry makes onAccountSelected show an empty
                // password, so the user must type it.
                userInfo.setToken("");
            }
            onAccountSelected(0, userInfo);
        }
    }

    /**
     * AccountsOperateListener
     */
    @Override
    public void onAccountDeleted(int position, UserInfo userInfo) {
        // Removes by position, so the position must match the list the popup was given.
        userList.remove(position);
        UserFileStore.deleteUserFiles(userInfo);
        accountsPopup.setAccounts(userList);

        // When the last account is deleted, the arrow is hidden and the popup closed, since there
        // is nothing left to choose.
        if (userList == null || userList.isEmpty()) {
            binding.layoutMoreAccount.setVisibility(View.GONE);
            accountsPopup.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAccountSelected(int position, UserInfo userInfo) {
        // Resets to the masked state, so a password left revealed earlier is not shown for the new
        // account.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.ivTogglePwd.setImageResource(R.drawable.app_ic_login_eyes_close);
        savedUid = userInfo.getUserId();
        // Setting the account text fires accountWatcher, which clears the password if a token from
        // the previous account was loaded.
        binding.etAccount.setText(userInfo.getUserName() + "");
        binding.etAccount.setSelection(binding.etAccount.getText().toString().length());
        if (TextUtils.isEmpty(userInfo.getToken())) {
            binding.etPassword.setText("");
        } else {
            //已保存密码时显示占位符
            binding.etPassword.setText("XXXXXXXXXX");
            binding.etPassword.setSelection(10);
            // Must come after setText: passwordWatcher resets both fields when the placeholder is
            // written, so setting them earlier would lose them.
            savedPassword = userInfo.getToken();
            hasSavedPassword = true;
        }
        //隐藏信息
        binding.layoutClearAccount.setVisibility(View.GONE);
        // Watchers fired by the setText calls above may have shown these buttons; they are hidden
        // again so a fresh selection starts clean.
        binding.layoutClearPwd.setVisibility(View.GONE);
        binding.layoutTogglePwd.setVisibility(View.GONE);

        if (accountsPopup != null) {
            accountsPopup.dismiss();
        }
    }

    /**
     * Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initStatusBar creates stateViewHelper before initViews, and setAgreementText runs last
        // on the finished views.
        super.onCreate(savedInstanceState);
        showMessage("账号登录");

        //状态栏
        initStatusBar();

        //初始化控件
        initViews(getIntent());

        //设置协议
        setAgreementText();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the view setup again for the new intent, so a passed username fills the form and
        // the account list is requested again.
        initViews(intent);
    }

    @Override
    public View createContentView() {
        binding = AppActivityLoginByAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public LoginPresenter2 createPresenter() {
        return new LoginPresenter2(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.layout_more_account, R.id.layout_clear_account, R.id.layout_clear_pwd,
            R.id.layout_toggle_pwd, R.id.btn_login, R.id.layout_quick_phone_login,
            R.id.layout_find_pwd, R.id.layout_reg_account, R.id.tv_register_licence})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_more_account:  {
                showAccountDropdown();
                break;
            }
            case R.id.layout_clear_account: {
                binding.etAccount.setText("");
                break;
            }
            case R.id.layout_clear_pwd: {
                binding.etPassword.setText("");
                break;
            }
            case R.id.layout_toggle_pwd: {
                //切换显示密码
                togglePasswordVisibility();
                break;
            }
            case R.id.btn_login: {
                //登陆
                login();
                break;
            }
            case R.id.layout_quick_phone_login: {
                //点击快捷手机号码登陆
                PhoneLoginHelper.getInstance().login();
                break;
            }
            case R.id.layout_find_pwd: {    //忘记密码时
                //跳转到找回密码界面
                startActivity(new Intent(getBaseContext(), FindPwdActivity.class));
                break;
            }
            case R.id.layout_reg_account: {
                // Same premium-channel rule as hideLimitedEntry, in case the entry is clicked
                // anyway.
                if (FeatureFlags.isPremiumChannel()) {
                    return;
                }
                startActivity(new Intent(getBaseContext(), RegisterActivity.class));
                break;
            }
            case R.id.tv_register_licence: {
                //协议
                binding.agreementCheckBox.setChecked(!binding.agreementCheckBox.isChecked());
                break;
            }
            default:
        }
    }
}
