/*
 * Forwards the SDK login-success action to a LoginSuccessView. initBusActions adds that action so
 * onReceive2 can match it.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class LoginSuccessPresenter extends BaseBackgroundPresenter<LoginSuccessPresenter.LoginSuccessView> {


  @Override
  public void onReceive2(Context context, Intent intent) {
    super.onReceive2(context, intent);
    //登录成功
    if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
      // With a null view the action is ignored.
      if (view != null) {
        view.onLoginSuccess();
      }
    }
  }

  /**
   * Takes a raw ArrayList, so the added action is stored without a generic type check.
   */
  @Override
  public void initBusActions(ArrayList actions) {
    super.initBusActions(actions);
    actions.add(SDKActions.LOGIN_SUCCESS);
  }

  public LoginSuccessPresenter(LoginSuccessView view) {
    super(view);
  }


  public interface LoginSuccessView {

    void onLoginSuccess();
  }

}
