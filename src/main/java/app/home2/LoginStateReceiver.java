/*
 * Listens for login and logout success broadcasts through the base presenter's action list and
 * calls the callback's onLoginStateChanged for either one, without saying which of the two
 * occurred.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;

import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * 登录状态观察者：用于接收登录成功/登出的通知
 * 当登录状态发生变化时，调用回调接口
 */
public class LoginStateReceiver extends BaseBackgroundPresenter<LoginStateReceiver.LoginStateCallback> {

    public interface LoginStateCallback {
        void onLoginStateChanged();
    }

    public LoginStateReceiver(LoginStateCallback view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            // With no callback the broadcast is ignored.
            if (view != null) {
                view.onLoginStateChanged();
            }
        }
    }
}
