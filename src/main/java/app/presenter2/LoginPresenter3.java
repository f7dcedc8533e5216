/*
 * Logs a user in on the presenter's worker thread. login stores the credentials and queues a
 * message, and handleWorkerMessage runs the blocking request. It then updates the session,
 * broadcasts and statistics before posting the outcome to the view through post2. View methods are
 * called only inside post2 runnables.
 */
package app.presenter2;

import android.content.Intent;
import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.exposure.BoxEventTracker;
import app.net.RegisterRequest;
import app.statis.StatisManager2;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;

public class LoginPresenter3 extends BaseBackgroundPresenter<LoginPresenter3.LoginView> {

    public static final int MSG_LOGIN = 1;

    /**
     * Read by the worker when it handles MSG_LOGIN, so they hold whatever the last login call set.
     */
    public String userName;
    public String password;


    public void login(String userName, String password) {
        this.userName = userName;
        this.password = password;
        sendEmptyWorkerMessage(MSG_LOGIN);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_LOGIN) {
            post2(new Runnable() {
                @Override
                public void run() {
                    view.showLoading();
                }
            });

            // Blocking call; the two empty strings fill the remaining arguments of register.
            final RegisterRequest response = new RegisterRequest().register(userName, password, "", "");
            if (response.isSuccess() && response.getUserInfo() != null) {
                // The session user is set before LOGIN_SUCCESS is broadcast, so any receiver
                // reading UserSession already finds the new user.
                UserSession.setCurrentUser(response.getUserInfo());
                // Clears the logged-out flag that ResetPasswordPresenter sets after a successful
                // password reset.
                SettingsStore.getInstance().setUserLoggedOut(false);
                BroadcastHelper.sendLocal(new Intent(SDKActions.LOGIN_SUCCESS));
                StatisManager2.reportLogin(true);
                BoxEventTracker.onLoginStateChanged(1, true, null);

                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginSuccess();
                        // The preference page opens only when both flags equal 1 and the app
                        // was not launched from the SDK.
                        if (AppConfig.isShowPreferences == 1 && response.getUserInfo().getIsPopupPreferences() == 1
                                && !SdkIntentHelper.isFromSdk()) {
                            ActivityNavigator.openGamePreference(true);
                        }
                    }
                });
            } else {
                StatisManager2.reportLogin(false);
                BoxEventTracker.onLoginStateChanged(1, false, response.getMessage());
                // The toast with the server's message is shown from the worker thread, before the
                // failure is posted to the view.
                ToastUtils.showShortToast(response.getMessage());
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginFailed();
                    }
                });
            }
        }
    }

    public LoginPresenter3(LoginView view) {
        super(view);
    }

    public interface LoginView {

        void onLoginSuccess();

        void onLoginFailed();

        void showLoading();
    }
}
