/*
 * Runs a login on the presenter's worker thread. login stores its four arguments in fields and
 * sends MSG_LOGIN; handleWorkerMessage then issues a PhoneRegisterRequest with them. Through post2
 * it delivers showLoading first, then either onLoginSuccess or onLoginFailed.
 */
package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.PhoneRegisterRequest;
import com.brivivia.sdk.common.user.UserInfo;

public class LoginPresenter2 extends BaseBackgroundPresenter<LoginPresenter2.LoginView> {

    public interface LoginView {

        void showLoading();

        void onLoginSuccess(UserInfo userInfo);

        void onLoginFailed(String message);

    }

    public static final int MSG_LOGIN = 0x10;
    /**
     * These fields pass the arguments from login to the worker, which reads them when MSG_LOGIN is
     * handled, so they hold the values from the latest login call.
     */
    public String userName;
    public String password;
    public String deviceId;
    public String channel;

    public LoginPresenter2(LoginView view) {
        super(view);
    }

    public void login(String userName, String password, String deviceId, String channel) {
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.channel = channel;
        sendEmptyWorkerMessage(MSG_LOGIN);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        switch (msg.what) {
            case MSG_LOGIN:
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.showLoading();
                    }
                });
                // A blocking call on the worker thread; the request is kept final so the posted
                // runnables can read its result.
                final PhoneRegisterRequest request = new PhoneRegisterRequest().requestRegister(userName, password, deviceId, channel);
                // On success the view gets the user from the request; otherwise it gets the
                // request's message.
                if (request.isSuccess()) {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onLoginSuccess(request.getUser());
                        }
                    });
                } else {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onLoginFailed(request.getMessage());
                        }
                    });
                }
                break;
        }
    }

}
