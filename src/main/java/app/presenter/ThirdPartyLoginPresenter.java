package app.presenter;

import app.net.ChangePasswordRequest;

/**
 * Changes the password with the old one (cmd 107) for the password screens of the SDK; the server
 * answers with the account logged in again.
 */
public class ThirdPartyLoginPresenter extends LoginPresenter {

    public interface ThirdPartyLoginView extends LoginView {
    }

    public String account;
    public String oldPassword;
    public String newPassword;

    public ThirdPartyLoginPresenter(ThirdPartyLoginView view) {
        super(view);
    }

    @Override
    public void changePassword(String account, String oldPassword, String newPassword) {
        this.account = account;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        sendEmptyWorkerMessage(MSG_CHANGE_PASSWORD);
    }

    @Override
    protected void requestChange() {
        ChangePasswordRequest request = new ChangePasswordRequest().requestChangePassword(account, oldPassword, newPassword);
        postResult(request.isSuccess(), request.getUser(), request.getMessage());
    }
}
