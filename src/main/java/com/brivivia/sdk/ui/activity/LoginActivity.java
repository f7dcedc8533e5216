/*
 * Hosts the login flow as eight fragments stacked in one container, with exactly one made visible
 * at a time through showState. onCreate builds and hides all fragments with initFragments, then
 * decideInitialFragment picks the first page. It chooses from intent extras, the cached user,
 * logout and promotion flags, and global config. The LoginPresenter4 view callbacks switch pages,
 * show loading text, or finish the activity. On success, navigateAfterLogin opens identity
 * collection or sub-account choice, then broadcasts LOGIN_SUCCESS. The overridden finish always
 * clears GameSdk.loginInProgress.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.overlay.PromotionHelper;
import app.overlay.UpdateFlag;
import app.presenter.LoginPresenter4;
import app.support.AppContext;
import app.util.BroadcastHelper;

import ads.GameSdk;

import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.fragment.AutoLoginFragment;
import com.brivivia.sdk.ui.fragment.CommonLoadingFragment;
import com.brivivia.sdk.ui.fragment.FindPwdFragment;
import com.brivivia.sdk.ui.fragment.LoginByAccountFragment;
import com.brivivia.sdk.ui.fragment.LoginByPhoneFragment;
import com.brivivia.sdk.ui.fragment.LoginFailedFragment;
import com.brivivia.sdk.ui.fragment.LoginLoadingFragment;
import com.brivivia.sdk.ui.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity extends BaseSideActivity<LoginPresenter4> implements LoginPresenter4.LoginView {
    /**
     * 手机号登录
     */
    public static final int STATE_PHONE_LOGIN = 16;
    /**
     * 账号登录
     */
    public static final int STATE_ACCOUNT_LOGIN = 17;
    /**
     * 正在登录
     */
    public static final int STATE_LOGIN_LOADING = 19;
    /**
     * 登录失败
     */
    public static final int STATE_LOGIN_FAILED = 20;
    /**
     * 注册
     */
    public static final int STATE_REGISTER = 21;
    /**
     * 找回密码
     */
    public static final int STATE_FIND_PWD = 22;
    /**
     * 通用加载中
     */
    public static final int STATE_LOADING = 23;
    /**
     * 自动登录
     */
    public static final int STATE_AUTO_LOGIN = 24;

    /**
     * Tag used for the login decision logs.
     */
    public static final String LOG_TAG = "LOGIN_TAG";

    /**
     * Boolean extra; when absent it is read as true, which allows auto-login with a cached token.
     */
    public static final String AUTO_LOADING_KEY = "intent_key_isauto_loading";
    /**
     * Parcelable UserInfo extra; when present it replaces the cached user in
     * decideInitialFragment.
     */
    public static final String USER_INFO_KEY = "INTENT_KEY_USERINFO";

    /**
     * Created in initFragments; showState hides every one of these fields, so they must all be
     * non-null before any state change.
     */
    public AutoLoginFragment autoLoginFragment;
    public LoginByPhoneFragment phoneLoginFragment;
    public LoginByAccountFragment accountLoginFragment;
    public LoginLoadingFragment loginLoadingFragment;
    public LoginFailedFragment loginFailedFragment;
    public RegisterFragment registerFragment;
    public FindPwdFragment findPwdFragment;
    public CommonLoadingFragment commonLoadingFragment;

    //是否允许关闭登录页面
    public boolean forceMode = false;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is read before super.onCreate so the base class already sees the right value when
        // it queries isSideEnabled or handles keys.
        this.forceMode = SdkGlobalConfig.getInstance().getAllowCloseLoginPage() == 1;
        super.onCreate(savedInstanceState);
        // While a forced update is showing, the page closes before any fragment is created.
        if (UpdateFlag.getUpdating()) {
            //强制更新页面展示中，关闭登录页面
            Logger2.logDebug("SDKUPDATE","login page -> is showing force page, do finish");
            finish();
            return;
        }
        // initFragments must run first: decideInitialFragment calls showState, which hides every
        // fragment field.
        initFragments();
        decideInitialFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without forceMode, back is consumed and does nothing; with it, back falls through to the
        // default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            if (forceMode) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean isSideEnabled() {
        return forceMode;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login;
    }

    public RegisterFragment getRegisterFragment() {
        return registerFragment;
    }

    @Override
    public void showRegister() {
        showState(STATE_REGISTER);
    }

    @Override
    public void showFindPwd() {
        showState(STATE_FIND_PWD);
    }

    @Override
    public void onLoginSuccess() {
        // The success flag is recorded only while isRegConnectionOk is true; decideInitialFragment
        // reads it later to decide whether auto-login may be offered.
        if (PromotionHelper.isRegConnectionOk()) {
            SdkSettingCache.getInstance().setQjlLoginSuccess(true);
        }
        SdkSettingCache.getInstance().setUserLogout(false);
        navigateAfterLogin();
        finish();
    }

    @Override
    public void onAuthFinished() {
        navigateAfterLogin();
        finish();
    }

    /**
     * Identity collection is opened only when there is a user, getIsIdentityReg is not 1, and the
     * control code is non-zero. Any other logged-in user goes to sub-account selection. The
     * success broadcast is sent in every case, even with no user.
     */
    public final void navigateAfterLogin() {
        UserInfo userInfo = UserSession.getUserInfo();
        boolean isShowIdentityCollect = userInfo!=null;
        if (isShowIdentityCollect) {
            if (UserSession.getUserInfo().getIsIdentityReg()!=1&&SdkGlobalConfig.getInstance().getControlCode()!=0) {
                Intent intent = new Intent(this, IdentityCollectActivity.class);
                intent.putExtra("key_real_name_type",1);
                // Any exception while copying the exchange-code list is swallowed, so the identity
                // page still starts, just without that extra.
                try {
                    List exchangeCodeInfoList = userInfo.getExchangeCodeInfoList();
                    intent.putParcelableArrayListExtra("INTENT_EXCHANGE_C0DE_INFO_LIST",new ArrayList<>(exchangeCodeInfoList));
                } catch (Exception e) {}
                startActivity(intent);
            } else {
                JumpNavigator.openChooseSubAccount();
            }
        }
        //登录成功发送广播
        BroadcastHelper.sendLocal((new Intent(SDKActions.LOGIN_SUCCESS)));
    }


    /**
     * A new Bundle is attached to the fragment before being filled, so the three puts always end
     * up in the fragment's own arguments.
     */
    public final void putLoginArgs(Fragment fragment, String username, String token, String userid) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        bundle.putString("username", username);
        bundle.putString("token", token);
        bundle.putString("userid", userid);
    }

    @Override
    public void onPasswordChanged() {
        showToast2("已更改密码");
        SdkUtils.goLogin(this);
        finish();
    }

    /**
     * Every fragment is hidden and then at most one is shown in the same transaction. An unknown
     * state therefore leaves the container empty. commitAllowingStateLoss lets this run even after
     * the activity state has been saved.
     */
    public void showState(int state) {
        // Once finishing, no transaction is started, so late presenter callbacks are ignored.
        if (isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(autoLoginFragment)
                .hide(phoneLoginFragment)
                .hide(accountLoginFragment)
                .hide(loginLoadingFragment)
                .hide(loginFailedFragment)
                .hide(registerFragment)
                .hide(findPwdFragment)
                .hide(commonLoadingFragment);

        switch (state) {
            case STATE_PHONE_LOGIN:
                transaction.show(phoneLoginFragment);
                break;
            case STATE_ACCOUNT_LOGIN:
                transaction.show(accountLoginFragment);
                break;
            case STATE_FIND_PWD:
                transaction.show(findPwdFragment);
                break;
            case STATE_REGISTER:
                transaction.show(registerFragment);
                break;
            case STATE_LOADING:
                transaction.show(commonLoadingFragment);
                break;
            case STATE_LOGIN_FAILED:
                // The failed and loading pages take their message from the presenter at switch
                // time, so the tips must be set before showState is called.
                loginFailedFragment.setMessage(getPresenter().getLoginTips());
                transaction.show(loginFailedFragment);
                break;
            case STATE_LOGIN_LOADING:
                loginLoadingFragment.setMessage(getPresenter().getLoginTips());
                transaction.show(loginLoadingFragment);
                break;
            case STATE_AUTO_LOGIN:
                transaction.show(autoLoginFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The three loading methods differ only in their text; each switches first so the common
     * loading fragment is visible when its text is set.
     */
    @Override
    public void showLoginLoading() {
        showState(STATE_LOADING);
        commonLoadingFragment.showLoading("正在登录，请稍候...");
    }

    @Override
    public void showRegisterLoading() {
        showState(STATE_LOADING);
        commonLoadingFragment.showLoading("正在注册，请稍候...");
    }

    @Override
    public void showResetPwdLoading() {
        showState(STATE_LOADING);
        commonLoadingFragment.showLoading("正在重置密码，请稍候...");
    }

    /**
     * 决策登录时初始展示哪个fragment
     */
    public void decideInitialFragment() {
        //缓存的登录用户
        UserInfo userInfo = UserFileStore.loadCurrentUser();
        //用户是否主动登出
        boolean isUserLogout = SdkSettingCache.getInstance().isUserLogout();
        // An intent user counts only if username, token and user id are all non-empty; such a user
        // skips the logout check below.
        boolean isAutoLoading = getIntent().getBooleanExtra(AUTO_LOADING_KEY,true);
        //如果上一页有带userInfo
        boolean needAuthUserInfo = false;
        // If the extra exists but holds no UserInfo, userInfo becomes null even when a cached user
        // was loaded, and the phone page is shown.
        if (getIntent().hasExtra(USER_INFO_KEY)) {
            userInfo = getIntent().getParcelableExtra(USER_INFO_KEY);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserName()) && !TextUtils.isEmpty(userInfo.getToken()) && !TextUtils.isEmpty(userInfo.getUserId())) {
                needAuthUserInfo = true;
            }
        }

        //没有自动登录信息，或用户主动登出，走默认登录页面
        if ((!needAuthUserInfo) && (userInfo == null || isUserLogout)) {
            showState(STATE_PHONE_LOGIN);
        } else {
            String username = userInfo.getUserName();
            String token = userInfo.getToken();
            String userId = userInfo.getUserId();

            Logger2.logDebug(LOG_TAG,"isAutoLoad=" + isAutoLoading + ",上次强建联登录有登陆=" + SdkSettingCache.getInstance().isQjlLoginSuccess());
            if (!TextUtils.isEmpty(token)) {
                if (isAutoLoading) {

                    // A promotion connection with no earlier recorded success blocks auto-login
                    // even though a token exists.
                    if (PromotionHelper.isRegConnectionOk() && !SdkSettingCache.getInstance().isQjlLoginSuccess()) {
                        //未成功登录过，不自动登录，进入手机号登录
                        showState(STATE_PHONE_LOGIN);

                    } else {
                        putLoginArgs(autoLoginFragment, username, token, userId);
                        showState(STATE_AUTO_LOGIN);
                    }
                } else {
                    // When auto-login is off, the phone page wins if isAutoLoginAllowed; otherwise
                    // the account page is pre-filled with all three credentials.
                    if (isAutoLoginAllowed()) {
                        //可以用手机号登录
                        showState(STATE_PHONE_LOGIN);
                    } else {//没有手机号登录入口
                        putLoginArgs(accountLoginFragment, username, token, userId);
                        showState(STATE_ACCOUNT_LOGIN);
                    }
                }
            } else {
                //没有token时只填入账号
                if (isAutoLoginAllowed()) {
                    //可以用手机号登录
                    showState(STATE_PHONE_LOGIN);
                } else {
                    // With no token, only the username is put into the account fragment's existing
                    // arguments.
                    Bundle bundle = accountLoginFragment.getArguments();
                    bundle.putString("username",username);
                    showState(STATE_ACCOUNT_LOGIN);
                }
            }

        }
    }

    /**
     * True when isRegConnectionOk is true or the config forces phone login (value 1); callers then
     * prefer the phone page.
     */
    public final boolean isAutoLoginAllowed() {
        boolean isRegConnFailed = PromotionHelper.isRegConnectionOk();
        return isRegConnFailed || SdkGlobalConfig.getInstance().getForceUsePhoneLogin() == 1;
    }

    /**
     * All eight fragments are added to the same container and hidden in one commit, so later
     * switches only toggle visibility and never add or remove fragments.
     */
    public final void initFragments() {
        autoLoginFragment = AutoLoginFragment.newInstance();
        commonLoadingFragment = CommonLoadingFragment.newInstance();
        phoneLoginFragment = LoginByPhoneFragment.newInstance();
        accountLoginFragment = LoginByAccountFragment.newInstance();
        loginLoadingFragment = LoginLoadingFragment.newInstance();
        loginFailedFragment = LoginFailedFragment.newInstance();
        registerFragment = RegisterFragment.newInstance();
        findPwdFragment = FindPwdFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, commonLoadingFragment)
                .add(R.id.fragment_container, autoLoginFragment)
                .add(R.id.fragment_container, phoneLoginFragment)
                .add(R.id.fragment_container, accountLoginFragment)
                .add(R.id.fragment_container, loginLoadingFragment)
                .add(R.id.fragment_container, loginFailedFragment)
                .add(R.id.fragment_container, registerFragment)
                .add(R.id.fragment_container, findPwdFragment)
                .hide(autoLoginFragment)
                .hide(phoneLoginFragment)
                .hide(accountLoginFragment)
                .hide(loginLoadingFragment)
                .hide(loginFailedFragment)
                .hide(registerFragment)
                .hide(findPwdFragment)
                .hide(commonLoadingFragment);
        transaction.commitAllowingStateLoss();
    }

    public void showAccountLogin(String username) {
        accountLoginFragment.setAccount(username);
        showState(STATE_ACCOUNT_LOGIN);
    }

    @Override
    public void onLoadAccounts(List<UserInfo> accounts, int type) {
        // Type 0 fills the account page's list; any other type goes to the phone page.
        if (type == 0) {
            accountLoginFragment.updateAccounts(accounts);
        } else {
            phoneLoginFragment.setAccounts(accounts);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is cleared after super.finish for every path that closes this page, including
        // the early exit in onCreate.
        GameSdk.loginInProgress = false;
    }

    @Override
    public LoginPresenter4 createPresenter() {
        return new LoginPresenter4(this);
    }

    /**
     * 根据上次的登录方式恢复页面
     */
    @Override
    public void restoreInitialPage() {
        // Login types seen here: 1 restores the phone page, and 3 restores the saved auto-login
        // credentials stored by saveAutoLoginState. Any other value lands on the plain account
        // page.
        int loginType = getPresenter().getLoginType();
        if (loginType == 1) {
            showState(STATE_PHONE_LOGIN);
            return;
        }

        // Unlike restoreSavedPage, a type-3 restore goes to the phone page when isAutoLoginAllowed
        // is true.
        if (isAutoLoginAllowed() && loginType == 3) {
            showState(STATE_PHONE_LOGIN);
            return;
        }
        showState(STATE_ACCOUNT_LOGIN);
        if (loginType == 3) {
            // The presenter's saved arguments are read without a null check, so type 3 relies on
            // saveAutoLoginState having run first.
            BaseBundle bunlde = getPresenter().getLoginArgs();
            String username = bunlde.getString("username");
            String token = bunlde.getString("token");
            String userid = bunlde.getString("userid");
            accountLoginFragment.fillLoginInfo(username, token, userid);
        }
    }

    /**
     * 根据上次的登录方式恢复页面
     */
    @Override
    public void restoreSavedPage() {
        // Same mapping as restoreInitialPage, except type 3 always returns to the account page
        // with its credentials filled in.
        int loginType = getPresenter().getLoginType();
        if (loginType == 1) {
            showState(STATE_PHONE_LOGIN);
            return;
        }

        showState(STATE_ACCOUNT_LOGIN);
        if (loginType == 3) {
            BaseBundle bunlde = getPresenter().getLoginArgs();
            String username = bunlde.getString("username");
            String token = bunlde.getString("token");
            String userid = bunlde.getString("userid");
            accountLoginFragment.fillLoginInfo(username, token, userid);
        }

    }

    @Override
    public void handleBack() {
        // When isRegConnectionOk is true, the page closes and the auth dialog opens on the current
        // context; otherwise only the account page's saved password is cleared.
        boolean isRegConnFailed = PromotionHelper.isRegConnectionOk();
        if (isRegConnFailed) {
            finish();
            SdkUtils.showAuthDialog(AppContext.getCurrentContext());
        } else {
            if (accountLoginFragment!=null) {
                accountLoginFragment.clearSavedPassword();
            }
        }
    }

    /**
     * Saves the credentials under login type 3, which restoreInitialPage and restoreSavedPage
     * later read back with the same keys.
     */
    public void saveAutoLoginState(String username, String token, String userid) {
        Bundle args = new Bundle();
        args.putString("username",username);
        args.putString("token",token);
        args.putString("userid",userid);
        getPresenter().saveLoginState(3,args);
    }
}
