/*
 * Tells its view whenever the user logs in or out by registering both session actions and
 * forwarding either broadcast to the single onLoginStateChanged callback.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * 登录状态
 */
public class LoginStatePresenter extends BaseBusPresenter<LoginStatePresenter.LoginStateView> {

    public interface LoginStateView {
        void onLoginStateChanged();
    }

    public LoginStatePresenter(LoginStateView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            // A null view is skipped. The callback carries no data, so the view reads the new
            // session state on its own.
            if (view != null) {
                view.onLoginStateChanged();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }
}
