/*
 * Notifies a UserInfoView when the user's info changes or a login succeeds; initBusActions adds
 * both actions.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class UserInfoPresenter extends BaseBackgroundPresenter<UserInfoPresenter.UserInfoView> {


  @Override
  public void onReceive2(Context context, Intent intent) {
    super.onReceive2(context, intent);
    //用户信息变更或登录成功
    if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction()) || TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
      // Either action leads to the same callback, and a null view skips it.
      if (view != null) {
        view.onUserInfoChanged();
      }
    }
  }

  /**
   * Takes a raw ArrayList parameter. The base actions are added first, then the two SDK actions.
   */
  @Override
  public void initBusActions(ArrayList actions) {
    super.initBusActions(actions);


    actions.add(SDKActions.USER_INFO_CHANGED);
    actions.add(SDKActions.LOGIN_SUCCESS);
  }

  public UserInfoPresenter(UserInfoView view) {
    super(view);
  }


  public interface UserInfoView {

    void onUserInfoChanged();
  }

}
