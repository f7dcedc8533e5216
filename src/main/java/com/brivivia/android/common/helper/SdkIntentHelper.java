/*
 * Handles intents sent by a game SDK. parseSdkIntent accepts only intents whose origin extra is
 * "sdk", stores the SDK user name, id, token and decoded jump data in static fields and the
 * singleton, and handleIntent then routes the request. Type 16991 opens the service issue list;
 * any other request flags a pending game jump, compares the SDK account with the app's session or
 * last login record, then registers game manager hooks. Depending on that comparison it jumps at
 * once, auto-logs-in, or shows a login dialog. handleAfterLogin later runs the stored jump once
 * and clears it.
 */
package com.brivivia.android.common.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.ui.dialog.CheckLoginDialog;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.SdkJumperInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.dorvobex.GameDorvoBexManager;
import app.log.Logger2;
import app.presenter2.LoginStatusPresenter;

import java.net.URLDecoder;

public class SdkIntentHelper {

    // 标识请求是否来自 SDK
    public static boolean fromSdk;
    /**
     * Set only by markGameJump for jump type 74; nothing in this class clears it.
     */
    public static boolean gameJumpPending;
    @SuppressLint("StaticFieldLeak")
    public static SdkIntentHelper instance;
    // SDK 传入的跳转信息
    public JumpInfo jumpInfo;
    /**
     * These three are overwritten by every accepted SDK intent and become null when the extra is
     * absent, which makes checkLoginState send the user to the login page.
     */
    public static String sdkUserName;
    public static String sdkUserId;
    public static String sdkToken;
    public static SdkJumperInfo sdkJumperInfo;
    public LoginStatusPresenter autoLoginTask;
    public ProgressDialog loadingDialog;
    /**
     * Assigned by handleIntent and kept across calls through the singleton; the dialogs are built
     * on it, so it must be set before any dialog method runs.
     */
    public Context context;

    public static boolean isFromSdk() {
        return fromSdk;
    }

    public static void resetFromSdk() {
        fromSdk = false;
    }

    /**
     * Lazily created on first call; the SDK state is spread between this one instance and the
     * static fields.
     */
    public static SdkIntentHelper getInstance() {
        if (instance == null) {
            instance = new SdkIntentHelper();
        }
        return instance;
    }

    public final void startAutoLoginFlow() {
        // 显示加载中并尝试自动登录
        showLoadingAndAutoLogin();
        // The default page opens right away, without waiting for the auto-login result.
        AppBootstrap.getInstance().openDefaultPage();
    }

    /**
     * Returns false only when parseSdkIntent rejects the intent; parsing runs first so the fields
     * read below belong to this intent.
     */
    public boolean handleIntent(Context context, Intent intent) {
        this.context = context;

        if (!parseSdkIntent(intent)) return false;

        // Type 16991 returns early, skipping the login check and initServices.
        if (jumpInfo != null && jumpInfo.getType() == 16991) {
            ActivityNavigator.openServiceIssueList(1, "账号申述");
            return true;
        }

        markGameJump();
        checkLoginState();
        initServices();
        return true;
    }

    // 登录成功后执行待处理的跳转
    public void handleAfterLogin() {
        Logger2.logDebug("handleSdkIntent", "--登录成功后,in,sIsFromsdk=" + fromSdk + ",mJumpInfo=" + jumpInfo);
        // Clearing jumpInfo after the jump stops a later login from repeating it; fromSdk stays
        // set until resetFromSdk is called.
        if (fromSdk && jumpInfo != null) {
            Logger2.logDebug("handleSdkIntent", "======执行jump======");
            executeJump();
            jumpInfo = null;
        }
    }

    /**
     * Missing SDK data goes to login. Otherwise the SDK id is compared with the logged-in user, or
     * with the last login record when logged out. Example: logged out, SDK id "A", stored id "B"
     * gives the check dialog naming B's user name.
     */
    public final void checkLoginState() {
        if (TextUtils.isEmpty(sdkUserName) || TextUtils.isEmpty(sdkToken) || TextUtils.isEmpty(sdkUserId)) {
            Logger2.logDebug("handleSdkIntent", "--用户信息空参数,去登录页再跳转");
            ActivityNavigator.openLogin();
        } else if (!UserSession.isLoggedIn()) {
            Logger2.logDebug("handleSdkIntent", "--未登录");
            // A null record or blank id means the app has no previous account, so the unlogged
            // dialog is shown.
            UserInfo u = UserInfo.fromJsonObject(BtgoPreferenceHelper.getInstance().getLastLoginUserJson());
            Logger2.logDebug("handleSdkIntent", "检查app信息:u=" + u);
            if (u == null || TextUtils.isEmpty(u.getUserId())) {
                Logger2.logDebug("handleSdkIntent", "--未登录,app无记录,showUnLoginDialog");
                showUnLoginDialog(sdkUserName);
            } else if (!TextUtils.equals(sdkUserId, u.getUserId())) {
                Logger2.logDebug("handleSdkIntent", "--未登录,app曾有登录记录,与sdk的Id不一致,showCheckLoginDialog");
                showCheckLoginDialog(sdkUserName, u.getUserName());
            } else {
                Logger2.logDebug("handleSdkIntent", "--未登录,app曾有登录记录,与sdk的Id一致,显示loading自动登录");
                startAutoLoginFlow();
            }
        } else if (!TextUtils.equals(UserSession.getUserInfo().getUserId(), sdkUserId)) {
            Logger2.logDebug("handleSdkIntent", "--已登录,app与sdk的Id不一致,showCheckLoginDialog");
            showCheckLoginDialog(sdkUserName, UserSession.getUserInfo().getUserName());
        } else {
            Logger2.logDebug("handleSdkIntent", "--已登录,app与sdk的Id一致,======执行jump======");
            executeJump();
        }
    }

    public final void executeJump() {
        // Type 95 without a local source gets a fixed source label; a source already set is kept.
        if (jumpInfo != null && jumpInfo.getType() == 95 && TextUtils.isEmpty(jumpInfo.getLocalSource())) {
            jumpInfo.setLocalSource("SDK首页》每日签到");
        }

        ActivityNavigator.handleJump(jumpInfo);
    }

    public final void logIntentExtras(Intent intent) {
        BaseBundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // 不输出 token 明文
                Object content = "token".equals(key) ? "***" : extras.get(key);
                Logger2.logDebug("handleSdkIntent", "Key=" + key + ", content=" + content);
            }
        }
        Logger2.logDebug("handleSdkIntent", "解析 intent");
    }


    /**
     * Reached on every accepted SDK intent except type 16991, after the login check.
     */
    public final void initServices() {
        GameDorvoBexManager.getInstance().markBackground();
        GameDorvoBexManager.getInstance().registerLifecycleCallbacks();
        GameDorvoBexManager.getInstance().registerHomeKeyReceiver();
    }


    public final void showCheckLoginDialog(String sdkUserName, String appUserName) {
        String loginTip = "当前已登录账号" + appUserName;
        new CheckLoginDialog(context, sdkUserName, loginTip).show();
    }

    public final void showLoadingAndAutoLogin() {
        // The dialog is reused only when its owner is the current context. A non-Activity context
        // never becomes the owner, so a new dialog is built on every call.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != context) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("数据加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            if (context instanceof Activity) {
                loadingDialog.setOwnerActivity((Activity) context);
            }
        }

        autoLoginTask = new LoginStatusPresenter(new LoginStatusPresenter.LoginStatusView() {
            @Override
            public void onLoginSuccess() {
                Logger2.logDebug("handleSdkIntent", "======自动登录成功");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onLoginFail(String code) {
                Logger2.logDebug("handleSdkIntent", "======自动登录失败");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Login opens only while the presenter reference is still set, and it is cleared
                // right after, so a repeated failure callback does not open login twice.
                if (autoLoginTask != null) {
                    ActivityNavigator.openLogin();
                }
                autoLoginTask = null;
            }
        });

        loadingDialog.show();
    }

    public final void showUnLoginDialog(String sdkUserName) {
        String loginTip = "当前未登录账号";
        new CheckLoginDialog(context, sdkUserName, loginTip).show();
    }

    public final void markGameJump() {
        if (jumpInfo != null && jumpInfo.getType() == 74) {
            gameJumpPending = true;
        }
    }

    public final boolean parseSdkIntent(Intent intent) {
        Logger2.logDebug("handleSdkIntent", "intent:" + intent);
        if (intent == null) return false;

        logIntentExtras(intent);

        // 验证来源
        String origin = intent.getStringExtra("origin");
        // Any other origin, including a missing one, rejects the intent and leaves fromSdk and the
        // SDK fields as they were.
        boolean isSdk = TextUtils.equals(origin, "sdk");
        if (!isSdk) return false;
        fromSdk = isSdk;

        // Numeric extras default to 0 when absent.
        long id = intent.getLongExtra("gameAppId", 0);
        String packageName = intent.getStringExtra("packageName");
        int versionCode = intent.getIntExtra("sdkVersionCode", 0);
        sdkUserName = intent.getStringExtra("userName");
        sdkUserId = intent.getStringExtra("userId");
        sdkToken = intent.getStringExtra("token");
        String extras = intent.getStringExtra("jumpData");

        // jumpData arrives URL-encoded; an empty or missing value clears any jumpInfo left from an
        // earlier intent.
        if (!TextUtils.isEmpty(extras)) {
            jumpInfo = JumpInfo.parse(URLDecoder.decode(extras));
        } else {
            jumpInfo = null;
        }

        // A fresh object per parse: package name, version code, user name, user id and token fill
        // the name, type, title, image URL and icon URL slots.
        sdkJumperInfo = new SdkJumperInfo();
        sdkJumperInfo.setId(id);
        sdkJumperInfo.setName(packageName);
        sdkJumperInfo.setType(versionCode);
        sdkJumperInfo.setTitle(sdkUserName);
        sdkJumperInfo.setImageUrl(sdkUserId);
        sdkJumperInfo.setIconUrl(sdkToken);
        sdkJumperInfo.setJumpInfo(jumpInfo);

        return true;
    }

    public SdkJumperInfo getSdkJumperInfo() {
        return sdkJumperInfo;
    }

}
