/*
 * Presents a paged list of AppInfo items and calls the inherited refresh() whenever the user logs
 * in or out. initBusActions adds the SDK login and logout actions to the list the base presenter
 * collects, and onReceive2 matches on those two actions. doRequest sends the page request through
 * PagedRequest.requestBasic.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.list.PagedRequest;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

public class AccountAppListPresenter extends BaseListPresenter<AccountAppListPresenter.AccountAppListView, AppInfo> {


  public AccountAppListPresenter(AccountAppListView view) {
    super(view);
  }

  /**
   * The base handler runs first. Both branches then call refresh(), and any other action passes
   * through unchanged.
   */
  @Override
  public void onReceive2(Context context, Intent intent) {
    super.onReceive2(context, intent);
    //登录成功
    if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
      refresh();
      //注销成功
    } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
      refresh();
    }
  }

  @Override
  public void initBusActions(ArrayList<String> actions) {
    super.initBusActions(actions);
    actions.add(SDKActions.LOGIN_SUCCESS);
    actions.add(SDKActions.LOGOUT_SUCCESS);
  }

  @Override
  public void doRequest(String timeToken, int page, String lastAppId) {
    PagedRequest.requestBasic(timeToken, page, lastAppId, 10103, 10, AppInfo.class, false);
  }

  public interface AccountAppListView extends BaseListPresenter.ListView<AppInfo> {
  }


}
