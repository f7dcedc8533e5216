/*
 * Tells a login view when the login-success action arrives; initBusActions subscribes to that
 * action and onReceive2 checks for it.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;
import app.base.BaseBackgroundPresenter;

import java.util.ArrayList;

public class LoginPresenter extends BaseBackgroundPresenter<LoginPresenter.LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action)) {
            // The view is checked for null, so no call is made without one.
            if (view != null) {
                view.onLoginSuccess();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList busEventKeys) {
        super.initBusActions(busEventKeys);
        busEventKeys.add(SDKActions.LOGIN_SUCCESS);
    }

    public interface LoginView {
        void onLoginSuccess();
    }

}
