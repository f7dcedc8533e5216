/*
 * Relays login success and login failure to a view with no list behaviour: initBusActions adds
 * both actions to the base list, and onReceive2 maps each one to a single view callback.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;
import app.base.BaseBackgroundPresenter;

import java.util.ArrayList;

public class LoginStatusPresenter extends BaseBackgroundPresenter<LoginStatusPresenter.LoginStatusView> {

    public interface LoginStatusView {
        void onLoginFail(String errorMsg);

        void onLoginSuccess();
    }

    public LoginStatusPresenter(LoginStatusView mLoginStatusView) {
        super(mLoginStatusView);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGIN_FAIL);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            view.onLoginSuccess();
        } else if (TextUtils.equals(SDKActions.LOGIN_FAIL, intent.getAction())) {
            // The error text comes from the "errorMsg" extra; getStringExtra returns null when
            // that extra is absent, and the null is passed on.
            view.onLoginFail(intent.getStringExtra("errorMsg"));
        }
    }
}
