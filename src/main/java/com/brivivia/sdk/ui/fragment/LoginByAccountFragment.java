/*
 * Runs the account-and-password login screen hosted by LoginActivity. It binds the layout's views,
 * keeps a list of saved accounts for a dropdown popup, and turns the two inputs into a login
 * request for the activity's presenter. Two modes share the fields token, tokenLogin and userId.
 * When the user types a password, login type 2 is sent with that password. When a saved account is
 * picked or passed in through arguments, the password box shows a fixed mask and type 3 is sent
 * with the stored token instead. Any password edit clears the token state, so code that fills the
 * box programmatically must respect that watcher.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.sdk.ui.activity.LoginActivity;

import app.dialog4.AgreementDialog;
import app.dialog4.LoginAccountPopup;
import app.log.Logger2;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.PromotionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for eight of its views and as the popup's listener for selecting
 * and deleting saved accounts.
 */
public class LoginByAccountFragment extends BaseFragment implements
        View.OnClickListener, LoginAccountPopup.AccountOperateListener {

    /**
     * Assigned in onActivityCreated, which runs after onViewCreated, so only handlers that fire
     * later may use it.
     */
    public LoginActivity activity;

    public TextView filingText;
    public TextView versionText;
    public TextView agreementText;
    public TextView registerText;
    public TextView forgotPasswordText;
    public Button phoneLoginButton;
    public Button loginButton;
    public LinearLayout accountLayout;
    public ImageView dropdownArrow;
    public EditText accountInput;
    public EditText passwordInput;

    public ImageView clearAccountIcon;
    public ImageView clearPasswordIcon;

    public ImageButton togglePasswordButton;

    public CheckBox agreementCheckBox;

    /**
     * Final list that is changed in place and handed to the popup through setAccounts; positions
     * reported by popup callbacks index into this list.
     */
    public final List<UserInfo> savedAccounts = new ArrayList<>();
    /**
     * Created on the first dropdown tap and reused after that.
     */
    public LoginAccountPopup accountsPopup;

    /**
     * Stored credential of the chosen account; doLogin sends it instead of a password only while
     * tokenLogin is true.
     */
    public String token;
    /**
     * Becomes true only in onAccountSelected or fillLoginInfo when a non-empty token is present;
     * passwordWatcher resets it on every password change.
     */
    public boolean tokenLogin;
    /**
     * Sent only with token logins; password edits do not clear it.
     */
    public String userId;
    /**
     * Fills the password box during token login so the field looks filled; doLogin never sends it,
     * because that mode sends the token instead.
     */
    public final String maskedPassword = "XXXXXXXXXX";

    /**
     * Attaches an empty Bundle so getArguments() is non-null and the username, token and userid
     * keys can be added before onViewCreated reads them.
     */
    public static LoginByAccountFragment newInstance() {
        LoginByAccountFragment fragment = new LoginByAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.t1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host is not a LoginActivity; the presenter is refreshed
        // each time the activity is created.
        activity = (LoginActivity) getActivity();
        activity.getPresenter().refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes again each time the fragment is shown after being hidden, not when it is
            // hidden.
            activity.getPresenter().refresh();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountLayout = view.findViewById(R.id.V5);
        clearAccountIcon = view.findViewById(R.id.K3);
        clearPasswordIcon = view.findViewById(R.id.L3);
        dropdownArrow = view.findViewById(R.id.d4);
        accountInput = view.findViewById(R.id.r3);
        passwordInput = view.findViewById(R.id.i3);
        registerText = view.findViewById(R.id.m8);
        forgotPasswordText = view.findViewById(R.id.m7);
        phoneLoginButton = view.findViewById(R.id.X1);
        loginButton = view.findViewById(R.id.V1);

        togglePasswordButton = view.findViewById(R.id.p4);

        agreementCheckBox = view.findViewById(R.id.E2);
        agreementText = view.findViewById(R.id.B8);

        versionText = view.findViewById(R.id.I8);
        // The label is a string resource followed by a fixed version literal.
        versionText.setText(getString(R.string.u3) + "3.4.07");

        filingText = view.findViewById(R.id.ab);
        // Without a configured filing number the label keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getFilingNumber())) {
            filingText.setVisibility(View.VISIBLE);
            filingText.setText("App备案：" + SdkGlobalConfig.getInstance().getFilingNumber());
        }

        clearAccountIcon.setOnClickListener(this);
        clearPasswordIcon.setOnClickListener(this);
        dropdownArrow.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        phoneLoginButton.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        togglePasswordButton.setOnClickListener(this);

        // initListeners attaches both text watchers, and the argument prefill below depends on
        // them already being attached because it detaches and reattaches them.
        initAgreementText();

        initListeners();

        // Argument keys are removed once read, so a later call to onViewCreated on the same
        // fragment does not prefill again.
        if (getArguments() != null) {
            if (getArguments().containsKey("username") &&
                    getArguments().containsKey("token") &&
                    getArguments().containsKey("userid")) {
                String userName = getArguments().getString("username");
                String userFigure = getArguments().getString("token");
                String userId = getArguments().getString("userid");
                getArguments().remove("username");
                getArguments().remove("token");
                getArguments().remove("userid");
                fillLoginInfo(userName, userFigure, userId);
            } else if (getArguments().containsKey("username")) {
                String userName = getArguments().getString("username");
                accountInput.setCursorVisible(false);
                accountInput.removeTextChangedListener(accountWatcher);
                accountInput.setText(userName);
                accountInput.setSelection(userName.length());
                accountInput.addTextChangedListener(accountWatcher);
                getArguments().remove("username");
            }
        }

        // If any of the four conditions holds, the phone-login button is hidden and the login
        // button's left margin is set to 0, so no gap is left for the hidden button.
        if (PromotionHelper.isRegConnectionOk()
                || SdkGlobalConfig.getInstance().getControlSwitch() == 2
                || CloudGameHelper.checkCloudMark()
                || CloudHookHelper.checkCloudHookMark()) {
            phoneLoginButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
            params.leftMargin = 0;
            loginButton.setLayoutParams(params);
        }

    }

    /**
     * Emptying the account box also empties the password box, which fires passwordWatcher and
     * drops any token state. For example, after selecting a saved account (mask shown, tokenLogin
     * true), deleting the account text leaves tokenLogin false.
     */
    public final TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearAccountIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(s)) {
                passwordInput.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Fires on every change, including programmatic setText, so code that shows the mask must
     * either detach this watcher or set token and tokenLogin after setting the text.
     */
    public final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            token = "";
            tokenLogin = false;

            clearPasswordIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound fields.
        if (v == loginButton) {
            doLogin();
        } else if (v == registerText) {
            activity.showState(16);
        } else if (v == phoneLoginButton) {
            activity.getRegisterFragment().setToastGravity(17);
            activity.showState(21);
        } else if (v == forgotPasswordText) {
            activity.showState(22);
        } else if (v == togglePasswordButton) {
            // Compares the current transformation by reference with the shared singleton to decide
            // whether the password is currently shown.
            if (passwordInput.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                togglePasswordButton.setImageResource(R.drawable.p3);
            } else {
                // Before revealing the text in token mode, the mask is cleared so it is never
                // shown as plain text; clearing also resets tokenLogin through the watcher, so the
                // user must type a real password.
                if (tokenLogin) {
                    passwordInput.setText("");
                }
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                togglePasswordButton.setImageResource(R.drawable.s3);
            }
            // Puts the caret after the last character once the display mode has switched.
            if (!TextUtils.isEmpty(passwordInput.getText())) {
                passwordInput.setSelection(passwordInput.getText().toString().length());
            }
        } else if ( v == dropdownArrow ) {
            // The keyboard is hidden first, and the popup opens after a 200 ms delay posted on the
            // account layout, only if it is not already showing; the popup's dismiss listener
            // restores the arrow icon.
            hideKeyboard(getActivity());
            accountLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (accountsPopup == null || !accountsPopup.isShowing()) {
                        showAccountPopup();
                        dropdownArrow.setImageResource(R.drawable.p2);
                    }
                }
            }, 200);
        } else if ( v == clearAccountIcon ) {
            // Clearing the account also clears the password, which ends token mode.
            accountInput.setText("");
            passwordInput.setText("");
        } else if ( v == clearPasswordIcon ) {
            passwordInput.setText("");
        }
    }

    /**
     * Each of the four titles inside the sentence becomes an underlined clickable span whose page
     * URL is read from SdkGlobalConfig at tap time, not when the span is built. If any title
     * lookup returns null, the plain sentence is shown with no links and a log line is written.
     * Elements 0 and 1 of each range are used as the span's start and end.
     */
    public final void initAgreementText() {
        String txt = "已阅读并同意《用户协议》、《隐私协议》、《儿童协议保护指引》和《第三方SDK列表》";
        int[] range1 = SubstringUtil.indexRangeOf(txt, "用户协议");
        int[] range2 = SubstringUtil.indexRangeOf(txt, "隐私协议");
        int[] range3 = SubstringUtil.indexRangeOf(txt, "儿童协议保护指引");
        int[] range4 = SubstringUtil.indexRangeOf(txt, "第三方SDK列表");
        if (range1 == null || range2 == null || range3 == null || range4 == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            agreementText.setText(txt);
            return;
        }

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(txt);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spanBuilder.setSpan(clickableSpan, range1[0], range1[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spanBuilder.setSpan(clickableSpan, range2[0], range2[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spanBuilder.setSpan(clickableSpan, range3[0], range3[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spanBuilder.setSpan(clickableSpan, range4[0], range4[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreementText.setMovementMethod(new LinkMovementMethod());
        agreementText.setText(spanBuilder);
    }

    /**
     * Sets the starting look: icons, cursors and the toggle are hidden and the password is masked.
     * The touch, key and editor listeners all return false, so default handling such as focus,
     * caret placement and IME actions still runs.
     */
    public final void initListeners() {

        clearPasswordIcon.setVisibility(View.GONE);
        clearAccountIcon.setVisibility(View.GONE);

        accountInput.setCursorVisible(false);
        passwordInput.setCursorVisible(false);

        togglePasswordButton.setVisibility(View.GONE);

        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        togglePasswordButton.setImageResource(R.drawable.p3);

        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear icon; it reappears on the next touch if the box has
                // text.
                if (!hasFocus) {
                    clearAccountIcon.setVisibility(View.GONE);
                }
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The toggle is shown only while the password field is being used.
                if (!hasFocus) {
                    clearPasswordIcon.setVisibility(View.GONE);
                    togglePasswordButton.setVisibility(View.GONE);
                }
            }
        });

        accountInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // The cursor and clear icon are revealed on ACTION_DOWN, so the first touch shows
                // them.
                if (action == MotionEvent.ACTION_DOWN) {
                    accountInput.setCursorVisible(true);
                    clearAccountIcon.setVisibility(TextUtils.isEmpty(accountInput.getText()) ? View.GONE : View.VISIBLE);
                }
                return false;
            }
        });

        passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    passwordInput.setCursorVisible(true);
                    clearPasswordIcon.setVisibility(TextUtils.isEmpty(passwordInput.getText()) ? View.GONE : View.VISIBLE);
                    togglePasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // In token mode the delete key clears the whole mask at once, and the watcher then
                // resets tokenLogin. The listener can fire for both key down and key up, but the
                // second call does nothing because tokenLogin is already false.
                if (keyCode == KeyEvent.KEYCODE_DEL && tokenLogin) {
                    passwordInput.setText("");
                }
                return false;
            }
        });

        accountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Shows the same password-field controls a touch would; returning false lets the
                // default Next action move focus.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    passwordInput.setCursorVisible(true);
                    clearPasswordIcon.setVisibility(TextUtils.isEmpty(passwordInput.getText()) ? View.GONE : View.VISIBLE);
                    togglePasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    passwordInput.setCursorVisible(true);
                    clearPasswordIcon.setVisibility(TextUtils.isEmpty(passwordInput.getText()) ? View.GONE : View.VISIBLE);
                    togglePasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Attached last, after the starting state has been set.
        passwordInput.addTextChangedListener(passwordWatcher);
        accountInput.addTextChangedListener(accountWatcher);
    }

    /**
     * Clears the password box, which also clears the token state, and blanks the token of every
     * saved entry whose user name equals the current account text, so duplicates are all cleared.
     * Only the in-memory list is changed here.
     */
    public void clearSavedPassword() {
        passwordInput.setText("");

        String account = accountInput.getText().toString();
        if (!TextUtils.isEmpty(account) && savedAccounts.size() > 0) {
            for (UserInfo it : savedAccounts) {
                if (TextUtils.equals(account, it.getUserName())) {
                    it.setToken("");
                }
            }
        }
    }

    /**
     * Empty names are ignored, and so are calls made before onViewCreated has bound accountInput.
     * The name is set with accountWatcher attached, so the clear icon shows, and clearing the
     * password ends any token mode.
     */
    public void setAccount(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        if (accountInput != null) {
            tokenLogin = false;
            accountInput.setText(userName);
            passwordInput.setText(null);
        }
    }

    /**
     * The popup width is taken from accountLayout only when the popup is first created. It is
     * shown under the layout, shifted up by 2 dp, and gets the current list on each call.
     */
    public final void showAccountPopup() {
        if (accountsPopup == null) {
            accountsPopup = new LoginAccountPopup(getActivity(), 0);
            accountsPopup.setWidth(accountLayout.getWidth());
            accountsPopup.setOnAccountsOperateListener(this);

            accountsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dropdownArrow.setImageResource(R.drawable.k2);
                }
            });
        }
        accountsPopup.setAccounts(savedAccounts);
        int offset = DeviceInfoUtils.dpToPx(2F);
        accountsPopup.showAsDropDown(accountLayout, 0, -1 * offset);
    }

    /**
     * The mask is set before token and tokenLogin because setting it fires passwordWatcher, which
     * would otherwise wipe them. For example, an entry with token "abc" shows ten X characters,
     * sets token to "abc" and tokenLogin to true, and doLogin then sends type 3. An entry with an
     * empty token leaves tokenLogin false.
     */
    @Override
    public void onAccountSelected(int position, UserInfo userInfo) {

        // Masks the field first so the placeholder appears as dots, not as readable text.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        togglePasswordButton.setImageResource(R.drawable.p3);

        userId = userInfo.getUserId();
        accountInput.setText(userInfo.getUserName());
        accountInput.setSelection(accountInput.getText().toString().length());

        if (TextUtils.isEmpty(userInfo.getToken())) {
            // 空
            passwordInput.setText("");
        } else {
            passwordInput.setText(maskedPassword);
            passwordInput.setSelection(maskedPassword.length());
            token = userInfo.getToken();
            tokenLogin = true;
        }

        // accountsPopup is non-null here because this callback comes from the popup it created.
        accountsPopup.dismiss();

        accountInput.setCursorVisible(false);
        passwordInput.setCursorVisible(false);

        clearAccountIcon.setVisibility(View.GONE);
        clearPasswordIcon.setVisibility(View.GONE);
        togglePasswordButton.setVisibility(View.GONE);
    }

    @Override
    public void onAccountDeleted(int position, UserInfo userInfo) {
        // position must match savedAccounts, because the popup was given this same list.
        savedAccounts.remove(position);

        // Removes the account's stored files as well as the list entry, so the deletion persists
        // beyond this screen.
        UserFileStore.deleteUserFiles(userInfo);
        accountsPopup.setAccounts(savedAccounts);

        // Once the last account is removed, the dropdown arrow is hidden and the popup is closed.
        if (savedAccounts.size() == 0) {
            dropdownArrow.setVisibility(View.GONE);
            accountsPopup.dismiss();
        }
    }

    /**
     * Copies the given entries into the list; null or empty input leaves it empty. The account box
     * gets the first entry's name only if it is empty, with the watcher detached so the password
     * box and icons stay as they are. Token state is not touched.
     */
    public void updateAccounts(List<UserInfo> accounts) {
        savedAccounts.clear();
        if (accounts != null && accounts.size() > 0) {
            savedAccounts.addAll(accounts);
        }

        dropdownArrow.setVisibility(savedAccounts.size() == 0 ? View.GONE : View.VISIBLE);

        if (savedAccounts.size() > 0 && TextUtils.isEmpty(accountInput.getText())) {
            accountInput.removeTextChangedListener(accountWatcher);
            accountInput.setText(savedAccounts.get(0).getUserName());
            accountInput.addTextChangedListener(accountWatcher);
        }
    }

    /**
     * Both watchers are detached so setting the mask does not wipe the token. With a name and a
     * token, token mode is entered. With only a name, just the account text is set and any earlier
     * token state stays. userId is always overwritten, even when both values are empty.
     */
    public void fillLoginInfo(String userName, String userFigure, String userId) {

        clearPasswordIcon.setVisibility(View.GONE);
        clearAccountIcon.setVisibility(View.GONE);

        accountInput.setCursorVisible(false);
        passwordInput.setCursorVisible(false);

        togglePasswordButton.setVisibility(View.GONE);

        this.userId = userId;

        accountInput.removeTextChangedListener(accountWatcher);
        passwordInput.removeTextChangedListener(passwordWatcher);

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userFigure)) {
            passwordInput.setText(maskedPassword);
            passwordInput.setSelection(maskedPassword.length());
            tokenLogin = true;
            token = userFigure;
            accountInput.setText(userName);
            accountInput.setSelection(userName.length());
        } else if (!TextUtils.isEmpty(userName)) {
            accountInput.setText(userName);
            accountInput.setSelection(userName.length());
        }

        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        togglePasswordButton.setImageResource(R.drawable.p3);

        accountInput.addTextChangedListener(accountWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);
    }

    public void doLogin() {
        String username = accountInput.getText().toString();
        String password = passwordInput.getText().toString();
        // The account must be 4 to 16 characters: "abc" (3) is rejected, 16 is accepted, and 17 is
        // rejected. The password gets the same check only outside token mode.
        if (TextUtils.isEmpty(username) || username.length() < 4 || username.length() > 16) {
            showToast4("请输入4-16位账号");
            return;
        }
        if (!tokenLogin &&
                (TextUtils.isEmpty(password) || password.length() < 4 || password.length() > 16)) {
            showToast4("请输入4-16位密码");
            return;
        }

        // Both are final because the agreement dialog's confirm callback captures them.
        final int loginType;
        final Bundle bundle;
        if (!tokenLogin) {
            loginType = 2;
            bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("pwd", password);
        } else {
            loginType = 3;
            bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("token", token);
            bundle.putString("userid", userId);
        }

        // With the agreement unchecked, the method returns without logging in. On the alternate
        // channel only a toast is shown; otherwise a dialog opens whose confirm sends the same
        // login and hides the keyboard.
        if (!agreementCheckBox.isChecked()) {
            if (ChannelHelper.isAlternateChannel()) {
                showToast4("请先阅读并勾选同意相关协议后进行登录");
            } else {
                AgreementDialog dialog = AgreementDialog.newInstance(getActivity(), new AgreementDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        activity.getPresenter().login(loginType, bundle);
                        hideKeyboard(getActivity());
                    }
                });
                dialog.show();
            }
            return;
        }

        activity.getPresenter().login(loginType, bundle);
        hideKeyboard(getActivity());
    }

    /**
     * Posts the toast to the UI thread, so it can be called from any thread; it is dropped when
     * the fragment has no activity.
     */
    @Override
    public void showToast4(final String msg) {
        Activity act = getActivity();
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SdkToast.showToast(msg);
                }
            });
        }
    }
}
