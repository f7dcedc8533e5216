package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.ResetPasswordRequest;
import com.brivivia.sdk.common.user.UserInfo;

/**
 * Sets a new password with an SMS code (cmd 108) for the password screens of the SDK; the server
 * answers with the account logged in again.
 */
public class LoginPresenter extends BaseBackgroundPresenter<LoginPresenter.LoginView> {

    public interface LoginView {

        void onLoginSucceeded(UserInfo userInfo);

        void onLoginFailed(String message);
    }

    public static final int MSG_CHANGE_PASSWORD = 0x10;
    public String phone;
    public String password;
    public String smsCode;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void changePassword(String phone, String password, String smsCode) {
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        sendEmptyWorkerMessage(MSG_CHANGE_PASSWORD);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_CHANGE_PASSWORD) {
            requestChange();
        }
    }

    /**
     * Runs on the worker thread: sends the change and hands its answer to postResult.
     */
    protected void requestChange() {
        ResetPasswordRequest request = new ResetPasswordRequest().requestResetPassword(phone, password, smsCode);
        postResult(request.isSuccess(), request.getUser(), request.getMessage());
    }

    protected void postResult(final boolean success, final UserInfo user, final String message) {
        post2(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                if (success) {
                    view.onLoginSucceeded(user);
                } else {
                    view.onLoginFailed(message);
                }
            }
        });
    }
}
