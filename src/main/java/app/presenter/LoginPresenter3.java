/*
 * Runs a real-name verification on a background worker and reports each outcome to a LoginView.
 * login stores the four inputs under the instance lock and queues MSG_LOGIN; the MSG_LOGIN branch
 * of handleWorkerMessage reads them back under the same lock, submits a RealNameAuth and posts the
 * result through post2. scheduleStatusCheck queues MSG_CHECK_STATUS after a delay, which queries
 * the stored real-name record for the current UserSession user.
 */
package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.RealNameAuth;
import app.net.RealNameQuery;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

public class LoginPresenter3 extends BaseBackgroundPresenter<LoginPresenter3.LoginView> {

    /**
     * For each login, onLoginStart is posted first, then one of onLoginSuccess or onLoginError;
     * onStatusResult comes only from the status check.
     */
    public interface LoginView {
        void onLoginStart();

        void onStatusResult(String userName, String passWord);

        void onLoginSuccess(int status, String popTips, String msg);

        void onLoginError(String errorMsg);
    }

    public static final int MSG_LOGIN = 16;

    public static final int MSG_CHECK_STATUS = 17;

    /**
     * login writes these four fields and the worker reads them, both inside synchronized (this),
     * so the worker always sees one complete set of values.
     */
    public String account;
    public String password;
    public String sessionId;
    public String deviceId;

    public LoginPresenter3(LoginView callback) {
        super(callback);
    }

    public void login(String account, String password, String sessionId, String deviceId) {
        synchronized (this) {
            this.account = account;
            this.password = password;
            this.sessionId = sessionId;
            this.deviceId = deviceId;
        }

        // The message carries no data, so if login is called twice before the worker runs, the
        // worker submits the values from the latest call.
        sendEmptyWorkerMessage(MSG_LOGIN);
    }


    public void scheduleStatusCheck() {
        // The status query starts about 300 ms after this call.
        sendEmptyWorkerMessageDelayed(MSG_CHECK_STATUS, 300);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);

        if (msg.what == MSG_LOGIN) {
            post2(new Runnable() {
                @Override
                public void run() {
                    view.onLoginStart();
                }
            });

            // 开始请求验证。
            final String account;
            final String password;
            final String sessionId;
            final String deviceId;
            synchronized (this) {
                account = this.account;
                password = this.password;
                sessionId = this.sessionId;
                deviceId = this.deviceId;
            }
            // auth is final so that the posted runnables below can read its result.
            final RealNameAuth auth = new RealNameAuth().submit(account, password, sessionId, deviceId);
            if (auth.isSuccess()) {
                // On success the shared user info is marked as identity-registered (1), with
                // sessionId saved as the card name and deviceId as the card number, before the
                // view is told.
                UserSession.getUserInfo().setIsIdentityReg(1);
                UserSession.getUserInfo().setCardName(sessionId);
                UserSession.getUserInfo().setCardNumber(deviceId);

                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginSuccess(auth.getState(), auth.getTip(), auth.getMessage());
                    }
                });
            } else {
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onLoginError(auth.getMessage());
                    }
                });
            }
        } else if (msg.what == MSG_CHECK_STATUS) {

            final String userName = UserSession.getUserName();
            final String userToken = UserSession.getUserToken();

            // 开始请求验证。
            final RealNameQuery query = new RealNameQuery().queryRealName(userName, userToken);
            if (query.isSuccess()) {

                // 存在实名信息
                if (query.getState() == 1) {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onStatusResult(query.getName(), query.getIdcard());
                        }
                    });

                }
            }
        }
    }
}
