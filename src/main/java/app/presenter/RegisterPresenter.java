/*
 * Runs registration on the presenter's worker thread. register stores its four arguments in fields
 * and sends MSG_REGISTER; handleWorkerMessage then calls BindPhoneRequest.bindPhone with them.
 * Through post2 it delivers showLoading first, then either onRegisterSuccess or onRegisterFailed.
 */
package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.BindPhoneRequest;
import com.brivivia.sdk.common.user.UserInfo;

public class RegisterPresenter extends BaseBackgroundPresenter<RegisterPresenter.RegisterView> {

    public interface RegisterView {
        void showLoading();

        void onRegisterSuccess(UserInfo userInfo);

        void onRegisterFailed(String message);
    }

    public static final int MSG_REGISTER = 0x10;
    /**
     * These fields pass the arguments from register to the worker, which reads them when
     * MSG_REGISTER is handled, so they hold the values from the latest register call.
     */
    public String userName;
    public String password;
    public String deviceId;
    public String channel;

    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public void register(String userName, String password, String deviceId, String channel) {
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.channel = channel;
        sendEmptyWorkerMessage(MSG_REGISTER);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        switch (msg.what) {
            case MSG_REGISTER:
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.showLoading();
                    }
                });
                // A blocking call on the worker thread; the request is kept final so the posted
                // runnables can read its result.
                final BindPhoneRequest request = new BindPhoneRequest().bindPhone(userName, password, deviceId, channel);
                // On success the view gets the request's user info; otherwise it gets the
                // request's message.
                if (request.isSuccess()) {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onRegisterSuccess(request.getUserInfo());
                        }
                    });
                } else {
                    post2(new Runnable() {
                        @Override
                        public void run() {
                            view.onRegisterFailed(request.getMessage());
                        }
                    });
                }
                break;
        }
    }

}
