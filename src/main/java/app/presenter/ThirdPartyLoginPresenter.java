package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.ChangePasswordRequest;
import com.brivivia.sdk.common.user.UserInfo;

/**
 * Changes the password with the old one (cmd 107) for the password screens of the SDK; the server
 * answers with the account logged in again.
 */
public class ThirdPartyLoginPresenter extends BaseBackgroundPresenter<ThirdPartyLoginPresenter.ThirdPartyLoginView> {

    public interface ThirdPartyLoginView {

        void onLoginSucceeded(UserInfo userInfo);

        void onLoginFailed(String message);
    }

    public static final int MSG_CHANGE_PASSWORD = 0x10;
    public String account;
    public String oldPassword;
    public String newPassword;

    public ThirdPartyLoginPresenter(ThirdPartyLoginView view) {
        super(view);
    }

    public void changePassword(String account, String oldPassword, String newPassword) {
        this.account = account;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        sendEmptyWorkerMessage(MSG_CHANGE_PASSWORD);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_CHANGE_PASSWORD) {
            final ChangePasswordRequest request = new ChangePasswordRequest().requestChangePassword(account, oldPassword, newPassword);
            post2(new Runnable() {
                @Override
                public void run() {
                    if (view == null) {
                        return;
                    }
                    if (request.isSuccess()) {
                        view.onLoginSucceeded(request.getUser());
                    } else {
                        view.onLoginFailed(request.getMessage());
                    }
                }
            });
        }
    }
}
