/*
 * Resets a password on the worker thread. resetPassword packs the phone, code and new password
 * into a Bundle message, and handleWorkerMessage runs the blocking request and posts the outcome
 * to the view through post2. On success the user is marked as logged out and the view receives the
 * phone number.
 */
package app.presenter2;

import android.os.Bundle;
import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.net.ResetPasswordRequest2;
import app.ui.BaseResponse;
import app.util.ToastUtils;

import com.brivivia.android.common.helper.SettingsStore;

public class ResetPasswordPresenter extends BaseBackgroundPresenter<ResetPasswordPresenter.ResetPasswordView> {

    public static final  int MSG_RESET_PASSWORD = 1;

    public ResetPasswordPresenter(ResetPasswordView view) {
        super(view);
    }

    public void resetPassword(String phone, String smsCode, String newPwd) {
        Bundle data = new Bundle();
        data.putString("phone", phone);
        data.putString("smsCode", smsCode);
        data.putString("newPwd", newPwd);

        Message message = obtainWorkerMessage();
        message.what = MSG_RESET_PASSWORD;
        message.obj = data;
        // Removes any reset still waiting in the queue, so only the latest values are sent. For
        // example, two quick calls lead to one request with the second set of values, unless the
        // first was already picked up.
        removeWorkerMessages(MSG_RESET_PASSWORD);
        sendWorkerMessage(message);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_RESET_PASSWORD) {
            post2(new Runnable() {
                @Override
                public void run() {
                    view.showLoading();
                }
            });
            // The Bundle keys must match the ones written in resetPassword.
            Bundle data = (Bundle) msg.obj;
            final String phone = data.getString("phone");
            String smsCode = data.getString("smsCode");
            String newPwd = data.getString("newPwd");

            final BaseResponse response = new ResetPasswordRequest2().resetPassword(phone, smsCode, newPwd);
            if (response.isSuccess()) {
                // Marks the user as logged out after a successful reset; LoginPresenter3 clears
                // this flag on the next successful login.
                SettingsStore.getInstance().setUserLoggedOut(true);
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onResetSuccess(phone);
                    }
                });
            } else {
                // On failure, the server message is shown as a toast before the view is told.
                ToastUtils.showShortToast(response.getMessage());
                post2(new Runnable() {
                    @Override
                    public void run() {
                        view.onResetFailed();
                    }
                });
            }

        }
    }

    public interface ResetPasswordView {

        void showLoading();

        void onResetFailed();

        void onResetSuccess(String phone);
    }
}
