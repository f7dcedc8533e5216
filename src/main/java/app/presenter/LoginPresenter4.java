/*
 * Login, register and reset show a loading state on the calling thread, then post a message to the
 * worker thread. There, handleWorkerMessage runs the network or storage call and posts the outcome
 * back. Login keeps its type and arguments in fields so retryLogin can replay them, while register
 * and reset carry their arguments inside the message itself. Login and register share finish(),
 * which sets the current user before switching threads and uses loginTips as the failure toast.
 * Authorization results arrive separately, as a bus broadcast.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseBackgroundPresenter;
import app.net.LoginRequestBase;
import app.net.LogoutRequest;
import app.net.PasswordLoginRequest;
import app.net.RegisterRequest;
import app.net.ResetPasswordRequest2;
import app.net.SmsLoginRequest;
import app.util.ToastUtils;

/**
 * Drives the SDK login screen: logs in by SMS (type 1: phone, smsCode, invitecode), password
 * (type 2: username, pwd) or saved token (type 3: username, token, userid), registers, resets the
 * password, lists the saved accounts, and answers the box app's authorization. The last login
 * type, its arguments and the last server message are kept for retry and for restoring the page.
 */
public class LoginPresenter4 extends BaseBackgroundPresenter<LoginPresenter4.LoginView> {

    public interface LoginView {
        void showRegister();

        void showFindPwd();

        void onLoginSuccess();

        void onAuthFinished();

        void onPasswordChanged();

        void showLoginLoading();

        void showRegisterLoading();

        void showResetPwdLoading();

        void onLoadAccounts(List<UserInfo> accounts, int type);

        void restoreInitialPage();

        void restoreSavedPage();

        void handleBack();
    }

    /**
     * Worker message codes that handleWorkerMessage switches on; any other code only reaches the
     * base class.
     */
    public static final int MSG_LOGIN = 0x10;
    public static final int MSG_REGISTER = 0x11;
    public static final int MSG_RESET_PASSWORD = 0x12;
    public static final int MSG_LOAD_ACCOUNTS = 0x13;

    /**
     * 0 until the first login; a type other than 1, 2 or 3 builds no request and ends as a
     * failure.
     */
    public int loginType;
    public Bundle loginArgs = new Bundle();
    /**
     * Written on the worker thread by login and register, then read by the posted failure toast
     * and by getLoginTips.
     */
    public String loginTips = "";

    public LoginPresenter4(LoginView view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.ACTION_AUTH_RESULT);
    }

    /**
     * The box app answers an authorization with the user when it was allowed, without one when not.
     */
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // A detached view or any other action ends the handling here.
        if (view == null || !TextUtils.equals(SDKActions.ACTION_AUTH_RESULT, intent.getAction())) {
            return;
        }
        // When the extra is missing nothing is parsed; a null from parsing also takes the
        // handleBack path.
        UserInfo userInfo = intent.hasExtra("userInfo") ? UserInfo.fromJsonObject(intent.getStringExtra("userInfo")) : null;
        if (userInfo != null) {
            // The user becomes current before the view is told, so onAuthFinished already sees it.
            UserSession.setCurrentUser(userInfo);
            view.onAuthFinished();
        } else {
            view.handleBack();
        }
    }

    public void saveLoginState(int type, Bundle args) {
        this.loginType = type;
        // The Bundle is kept by reference, so later changes by the caller show up in a retry.
        this.loginArgs = args;
    }

    public int getLoginType() {
        return loginType;
    }

    public Bundle getLoginArgs() {
        return loginArgs;
    }

    public String getLoginTips() {
        return loginTips;
    }

    public void login(int type, Bundle args) {
        saveLoginState(type, args);
        // showLoginLoading runs on the caller's thread before the worker reads loginArgs.
        view.showLoginLoading();
        sendEmptyWorkerMessage(MSG_LOGIN);
    }

    public void retryLogin() {
        // Before any login this replays type 0 with an empty Bundle: no request is built,
        // loginTips becomes 登录失败, and the saved page is restored.
        login(loginType, loginArgs);
    }

    /**
     * Only resets the view; the saved login state and the session stay as they are.
     */
    public void switchAccount() {
        view.restoreInitialPage();
    }

    public void register(String account, String password, String realName, String idCard) {
        Bundle args = new Bundle();
        args.putString("username", account);
        args.putString("pwd", password);
        args.putString("realname", realName);
        args.putString("idcard", idCard);
        view.showRegisterLoading();
        // The arguments travel in msg.obj, so a register does not disturb the saved login state
        // that retryLogin uses.
        Message msg = obtainWorkerMessage();
        msg.what = MSG_REGISTER;
        msg.obj = args;
        sendWorkerMessage(msg);
    }

    public void resetPassword(String phone, String smsCode, String password) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("smsCode", smsCode);
        args.putString("pwd", password);
        view.showResetPwdLoading();
        Message msg = obtainWorkerMessage();
        msg.what = MSG_RESET_PASSWORD;
        msg.obj = args;
        sendWorkerMessage(msg);
    }

    /**
     * Reloads the saved accounts: all of them for the account page (type 0), those with a bound
     * phone for the phone page (type 1).
     */
    public void refresh() {
        sendEmptyWorkerMessage(MSG_LOAD_ACCOUNTS);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        switch (msg.what) {
            case MSG_LOGIN: {
                // The saved state is read when the message is handled, so a login() called in
                // between changes what is sent.
                Bundle args = loginArgs;
                LoginRequestBase request = null;
                if (loginType == 1) {
                    request = new SmsLoginRequest().requestSmsLogin(args.getString("phone"),
                            args.getString("smsCode"), args.getString("invitecode"));
                } else if (loginType == 2) {
                    request = new PasswordLoginRequest().requestPasswordLogin(args.getString("username"), args.getString("pwd"));
                } else if (loginType == 3) {
                    request = new LogoutRequest().requestLogout(args.getString("username"),
                            args.getString("token"), args.getString("userid"));
                }
                // A user is taken only from a successful request. With no request the tip falls
                // back to 登录失败; otherwise it is the server message, even on success.
                final UserInfo user = request != null && request.isSuccess() ? request.getUserInfo() : null;
                loginTips = request == null ? "登录失败" : request.getMessage();
                finish(user, new Runnable() {
                    @Override
                    public void run() {
                        view.restoreSavedPage();
                    }
                });
                break;
            }
            case MSG_REGISTER: {
                Bundle args = (Bundle) msg.obj;
                RegisterRequest request = new RegisterRequest().register(args.getString("username"),
                        args.getString("pwd"), args.getString("realname"), args.getString("idcard"));
                // Same rule as login: no user unless the request succeeded, and the server message
                // becomes the tip.
                final UserInfo user = request.isSuccess() ? request.getUserInfo() : null;
                loginTips = request.getMessage();
                // A failed registration shows the register page again.
                finish(user, new Runnable() {
                    @Override
                    public void run() {
                        view.showRegister();
                    }
                });
                break;
            }
            case MSG_RESET_PASSWORD: {
                Bundle args = (Bundle) msg.obj;
                final ResetPasswordRequest2 request = new ResetPasswordRequest2().resetPassword(args.getString("phone"),
                        args.getString("smsCode"), args.getString("pwd"));
                // Reset does not go through finish. Success calls onPasswordChanged, and failure
                // toasts the server message and reopens the find-password page; no user is set
                // either way.
                post2(new Runnable() {
                    @Override
                    public void run() {
                        if (view == null) {
                            return;
                        }
                        if (request.isSuccess()) {
                            view.onPasswordChanged();
                        } else {
                            ToastUtils.showShortToast(request.getMessage());
                            view.showFindPwd();
                        }
                    }
                });
                break;
            }
            case MSG_LOAD_ACCOUNTS: {
                // Both lists are read on the worker thread and delivered together, the first as
                // type 0 and the second as type 1.
                final List<UserInfo> accounts = UserFileStore.loadAllUsers();
                final List<UserInfo> phoneAccounts = UserFileStore.getAllUsers();
                post2(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.onLoadAccounts(accounts, 0);
                            view.onLoadAccounts(phoneAccounts, 1);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * A user means the login or registration went through: it becomes the current account. Else
     * the server message is shown and the page goes back through onFailed.
     */
    public final void finish(final UserInfo user, final Runnable onFailed) {
        // Set on the worker thread before posting, so the session holds the user even if the view
        // is gone when the post runs.
        if (user != null) {
            UserSession.setCurrentUser(user);
        }
        post2(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                if (user != null) {
                    view.onLoginSuccess();
                } else {
                    // loginTips is read when the post runs, after the worker has stored it.
                    ToastUtils.showShortToast(loginTips);
                    onFailed.run();
                }
            }
        });
    }
}
