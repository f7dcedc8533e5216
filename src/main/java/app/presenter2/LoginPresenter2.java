/*
 * Runs account logins and saved-account loading as worker messages. Each public login method packs
 * its arguments into a Bundle, and handleWorkerMessage picks the request by message code, performs
 * it and hands the view callbacks to post2. A successful login stores the login type and user
 * JSON, sets the session user, broadcasts LOGIN_SUCCESS and reports statistics. A failed one
 * broadcasts LOGIN_FAIL with its message. LOGIN_SUCCESS is also a bus action, so onReceive2 can
 * report to the view the same login that the posted runnable reports.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import activity.ActivityStack;
import app.exposure.BoxEventTracker;
import app.log.Logger2;
import app.net.LoginRequestBase;
import app.net.LogoutRequest;
import app.net.PasswordLoginRequest;
import app.net.SmsLoginRequest;
import app.net.YmLoginRequest;
import app.statis.StatisManager2;
import app.util.BroadcastHelper;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.ui.dialog.ExchangeCodeDialog;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter2 extends BaseBackgroundPresenter<LoginPresenter2.LoginView> {

    /**
     * These are worker message codes. The load codes 5 and 6 lie outside the login range 1 to 4,
     * so handleWorkerMessage can return early for them before any login work.
     */
    public static final int MSG_LOGIN_TOKEN = 0x01;
    public static final int MSG_LOGIN_PASSWORD = 0x02;
    public static final int MSG_LOGIN_PHONE = 0x03;//手机号登录
    public static final int MSG_LOGIN_UMAPPKEY = 0x04;//友盟登录

    /**
     * These values are what setLastLoginType stores, and they are numbered apart from the message
     * codes: a token login arrives as what 1 and is stored as 4, while what 4, the umappkey login,
     * is stored as 3.
     */
    public static final int TYPE_TOKEN = 0x04;
    public static final int TYPE_PASSWORD = 0x01;
    public static final int TYPE_PHONE = 0x02;//手机号登录
    public static final int TYPE_UMAPPKEY = 0x03;

    public final static int MSG_LOAD_USERS = 0x05;
    public final static int MSG_LOAD_ACCOUNTS = 0x06;


    public LoginPresenter2(LoginView view) {
        super(view);

    }

    public void loginByPassword(String userName, String pwd) {
        Bundle data = new Bundle();
        data.putString("username", userName);
        data.putString("pwd", pwd);
        Message msg = obtainWorkerMessage();
        msg.what = MSG_LOGIN_PASSWORD;
        msg.obj = data;
        msg.sendToTarget();
    }

    public void loginByPhone(String phone, String smsCode, String inviteCode) {
        Bundle data = new Bundle();
        data.putString("phone", phone);
        data.putString("smscode", smsCode);
        // An empty invite code is left out. Bundle.getString then returns null for it on the
        // worker side, so requestSmsLogin receives null instead of an empty string.
        if(!TextUtils.isEmpty(inviteCode)){
            data.putString("invitecode", inviteCode);
        }
        Message msg = obtainWorkerMessage();
        msg.what = MSG_LOGIN_PHONE;
        msg.obj = data;
        msg.sendToTarget();
    }
    public void loginByUmappkey(String openId, String umappkey){
        Bundle data = new Bundle();
        // The open id goes under the "token" key, which is the key the umappkey case reads it back
        // from.
        data.putString("token", openId);
        data.putString("umappkey", umappkey);
        Message msg = obtainWorkerMessage();
        msg.what = MSG_LOGIN_UMAPPKEY;
        msg.obj = data;
        msg.sendToTarget();
    }

    public void loginByToken(String userName, String token, String userId) {
        Bundle data = new Bundle();
        data.putString("username", userName);
        data.putString("token", token);
        data.putString("userid", userId);
        Message msg = obtainWorkerMessage();
        msg.what = MSG_LOGIN_TOKEN;
        msg.obj = data;
        msg.sendToTarget();
    }

    public final void showExchangeCodeDialog(List<ExchangeCodeInfo> exchangeCodes) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Does nothing when ActivityStack reports no top activity, so the dialog is simply not
        // shown.
        if (activity == null) return;
        ExchangeCodeDialog dialog = ExchangeCodeDialog.create(activity, exchangeCodes);
        dialog.show();
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        super.initBusActions(list);
        list.add(SDKActions.LOGIN_SUCCESS);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        // The base handler runs first for every message. The two load codes then return early, so
        // they never trigger onLoginStart or any login reporting.
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_LOAD_USERS) {
            final List<UserInfo> users = UserFileStore.getAllUsers();
            post2(new Runnable() {
                @Override
                public void run() {
                    // The check runs when the runnable executes, not when the message was sent.
                    if (SdkUtils.isAlive(view)) {
                        view.showUserList(users);
                    }
                }
            });
            return;
        } else if (msg.what == MSG_LOAD_ACCOUNTS) {
            final ArrayList<UserInfo> accounts = UserFileStore.loadAllUsers();
            post2(new Runnable() {
                @Override
                public void run() {
                    if (SdkUtils.isAlive(view)) {
                        view.showUserList(accounts);
                    }
                }
            });
            return;
        }

        // onLoginStart is queued before the request is made, ahead of the success or failure
        // callbacks posted later in this method.
        if (view != null) {
            post2(new Runnable() {
                @Override
                public void run() {
                    view.onLoginStart();
                }
            });
        }

        LoginRequestBase request = null;
        int loginType = 0;
        // A code not listed here leaves request null and loginType 0, which lands in the failure
        // branch with the default message.
        switch (msg.what) {
            case MSG_LOGIN_TOKEN:
                Bundle data = (Bundle) msg.obj;
                String userName = data.getString("username");
                String token = data.getString("token");
                String userId = data.getString("userid");
                Logger2.d("handleSdkIntent", "MSG_BACK_LOGIN_BY_TOKEN");
                // The token case builds its request through LogoutRequest, and the failure branch
                // checks for that type to pass isFinished to the view.
                request = new LogoutRequest().requestLogout(userName, token, userId);
                loginType = TYPE_TOKEN;
                break;
            case MSG_LOGIN_PASSWORD:
                data = (Bundle) msg.obj;
                userName = data.getString("username");
                String pwd = data.getString("pwd");

                request = new PasswordLoginRequest().requestPasswordLogin(userName, pwd);
                loginType = TYPE_PASSWORD;
                break;
            case MSG_LOGIN_PHONE:
                data = (Bundle) msg.obj;
                String phone = data.getString("phone");
                String smsCode = data.getString("smscode");
                String inviteCode = data.getString("invitecode");
                request = new SmsLoginRequest().requestSmsLogin(phone, smsCode, inviteCode);
                loginType = TYPE_PHONE;
                break;
            case MSG_LOGIN_UMAPPKEY:
                data = (Bundle) msg.obj;
                String openId = data.getString("token");
                String umappkey = data.getString("umappkey");
                request = new YmLoginRequest().requestYmLogin(openId, umappkey);
                loginType = TYPE_UMAPPKEY;
                break;
        }

        String tmpErrorMsg = "登录失败";

        // Success needs a non-null request that reports success and also a returned UserInfo. A
        // successful request without user info takes the inner failure path.
        if (request != null && request.isSuccess()) {
            final UserInfo userInfo = request.getUserInfo();

            if (userInfo != null) {
                // 保存最后一次登录类型
                BtgoPreferenceHelper.getInstance().setLastLoginType(loginType);
                // Preferences and the session user are set before the LOGIN_SUCCESS broadcast is
                // sent, so the new user is already current when it goes out.
                BtgoPreferenceHelper.getInstance().setHadLoginedLastTime(true);
                BtgoPreferenceHelper.getInstance().setLastLoginUserJson(userInfo.toString());

                // 设置登录用户账号
                UserSession.setCurrentUser(userInfo);
                // 发送登录成功的广播
                BroadcastHelper.sendLocal(new Intent(SDKActions.LOGIN_SUCCESS));
                // 设置用户没有主动退出登录
                SettingsStore.getInstance().setUserLoggedOut(false);
                SdkUtils.initFeature();
                //上报用户登录状态
                if (userInfo.getIsNewUser() == 1){
                    // A user with isNewUser 1 is reported as a registration, and any other value
                    // counts as a login.
                    StatisManager2.reportRegister(true);
                }else{
                    StatisManager2.reportLogin(true);
                }
                BoxEventTracker.onLoginStateChanged(2, true, null);

                post2(new Runnable() {
                    @Override
                    public void run() {

                        if (view != null) {
                            view.onLoginSuccess();
                        }

                        // 兑换码的数据不是每次都有的，延迟两秒显示弹窗
                        if (userInfo.getExchangeCodeInfoList() != null && !userInfo.getExchangeCodeInfoList().isEmpty()) {
                            // new Handler() binds to the looper of the thread that runs this
                            // runnable, so that thread must have one.
                            new Handler().postDelayed(() -> {
                                showExchangeCodeDialog(userInfo.getExchangeCodeInfoList());
                            }, 2000);
                        } else {
                            // 展示用户偏好设置
                            if (AppConfig.isShowPreferences == 1 && userInfo.getIsAppNewUser() == 1) {
                                // The preference screen opens only when there are no exchange
                                // codes, isShowPreferences is 1, isAppNewUser and
                                // isPopupPreferences are both 1, and isFromSdk is false.
                                if (userInfo.getIsPopupPreferences() == 1 && !SdkIntentHelper.isFromSdk()) {
                                    ActivityNavigator.openGamePreference(true);
                                }
                            }
                        }
                    }
                });
            } else {//登录失败：没有账号信息
                // Reached when the request succeeded but returned no UserInfo. The view then
                // always gets isLogoutFinished false.
                StatisManager2.reportLogin(false);
                // This branch puts the message under "error" and also under "errorMsg", the key the
                // request-failure branch below uses.
                Intent intent = new Intent(SDKActions.LOGIN_FAIL);
                intent.putExtra("error", "登录失败");
                intent.putExtra("errorMsg", "登录失败");
                BroadcastHelper.sendLocal(intent);
                BoxEventTracker.onLoginStateChanged(2, false, "登录失败：没有返回账号信息");
                if (view != null) {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onLoginFailed("登录失败", false);
                        }
                    });
                }
            }
        } else {
            // Covers a null request as well as a failed one. The default text is replaced by the
            // request's own message only when a request exists.
            StatisManager2.reportLogin(false);
            if (request != null) {
                tmpErrorMsg = request.getMessage();
            }

            final String finalError = tmpErrorMsg;
            Intent intent = new Intent(SDKActions.LOGIN_FAIL);
            intent.putExtra("errorMsg", finalError);
            BroadcastHelper.sendLocal(intent);
            BoxEventTracker.onLoginStateChanged(2, false, finalError);
            if (view != null) {
                boolean isFinished = false;
                // Only the token path yields a LogoutRequest, so every other login type reports
                // isLogoutFinished false.
                if (request instanceof LogoutRequest) {
                    isFinished = ((LogoutRequest) request).isFinished();
                }
                final boolean finalIsFinished = isFinished;
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginFailed(finalError, finalIsFinished);
                    }
                });
            }
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // This also receives the broadcast that handleWorkerMessage sends, so one login can reach
        // onLoginSuccess both from here and from the posted runnable.
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.onLoginSuccess();
            }
        }
    }


    @Override
    public void onStart2() {
        super.onStart2();
        // If a session already exists when the view starts, the view is told at once.
        if (UserSession.isLoggedIn() && view != null) {
            view.onLoginSuccess();
        }
    }

    @Override
    public void onStop2() {
        super.onStop2();
        // The same logged-in check runs on stop and gives the view another onLoginSuccess whenever
        // a session exists at that point.
        if (UserSession.isLoggedIn() && view != null) {
            view.onLoginSuccess();
        }
    }

    public void loadFriends() {
        sendEmptyWorkerMessage(MSG_LOAD_USERS);
    }

    /**
     * Same flow as loadFriends but reads UserFileStore.loadAllUsers. Both end in showUserList, so
     * the view cannot tell which list arrived.
     */
    public void loadFavorites() {
        sendEmptyWorkerMessage(MSG_LOAD_ACCOUNTS);
    }

    public interface LoginView {

        void onLoginStart();

        void showUserList(List<UserInfo> users);

        void onLoginFailed(String msg, boolean isLogoutFinished);

        void onLoginSuccess();
    }
}
