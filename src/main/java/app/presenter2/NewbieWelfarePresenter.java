/*
 * Requests the newbie welfare dialog data on demand or after login, and notifies the view when the
 * bus event of the same name arrives.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.log.Logger2;
import app.util.EventBus;
import com.brivivia.android.data.loader.AppConfigLoader;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * 新人福利弹窗
 */
public class NewbieWelfarePresenter extends BaseBackgroundPresenter<NewbieWelfarePresenter.NewbieWelfareView> {


  /**
   * Used both as the bus event name registered in the constructor and as the key passed to
   * loadSplashInfoFor. A rename must keep both uses equal.
   */
  public static final String WELFARE_DIALOG_KEY = "APPCONFIGDL_NEWWELFARE_DIALOG_PRESENTER";


  public NewbieWelfarePresenter(NewbieWelfareView view) {
    super(view);
    EventBus.registerOnMain(this, WELFARE_DIALOG_KEY);
  }


  public void requestWelfareDialog() {
    Logger2.logDebug("NewbieWelfareDialog", "新人福利弹窗,发起请求");
    AppConfigLoader.loadSplashInfoFor(WELFARE_DIALOG_KEY);
  }

  @Override
  public void onReceive2(Context context, Intent intent) {
    super.onReceive2(context, intent);
    //登录成功后发起请求
    if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
      // Every login-success broadcast sends a new request, so repeated logins repeat it.
      requestWelfareDialog();
    }
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if (WELFARE_DIALOG_KEY.equals(eventName)) {
      Logger2.logDebug("NewbieWelfareDialog", "新人福利弹窗,请求回调");
      // The event values are not read; the view only receives the notification.
      view.onWelfareDataReceived();
    }
  }

  @Override
  public void initBusActions(ArrayList<String> actions) {
    super.initBusActions(actions);
    actions.add(SDKActions.LOGIN_SUCCESS);
  }


  public interface NewbieWelfareView {
    void onWelfareDataReceived();
  }
}
