/*
 * Pages through the subscribed games of targetUserId and deletes single subscriptions; the delete
 * reply arrives as a bus event.
 */
package app.presenter2;

import android.text.TextUtils;

import app.util.EventBus;
import com.brivivia.android.data.loader.SubscribeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

public class SubscribeGameListPresenter extends BaseListPresenter<SubscribeGameListPresenter.SubscribeGameListView, AppInfo> {

  public String targetUserId;

  public SubscribeGameListPresenter(SubscribeGameListPresenter.SubscribeGameListView view, String targetUserId) {
    super(view);
    this.targetUserId = targetUserId;
    EventBus.registerOnMain(this, "BUS_DELETE_SUBSCRIBE_GAME_MSG");
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    // Reply layout: values[0] is the subscription id and values[1] an error message. Entries that
    // are not Strings are treated as absent.
    if ("BUS_DELETE_SUBSCRIBE_GAME_MSG".equals(eventName) && values != null) {
      String subscribeId = null;
      if (values.length > 0 && values[0] instanceof String) {
        subscribeId = (String) values[0];
      }
      String errMsg = null;
      if (values.length > 1 && values[1] instanceof String) {
        errMsg = (String) values[1];
      }
      // A missing message means success. For example, {"42"} reports the deletion of 42, while
      // {"42", "timeout"} goes to subscribeBus and then onDeleteFailed.
      if (errMsg == null) {
        view.onDeleteSucceeded(subscribeId);
      } else {
        subscribeBus(errMsg);
        view.onDeleteFailed();
      }
    }
  }

  @Override
  public void doRequest(String timeToken, int page, String lastAppId) {
    // When the target is the logged-in user, an empty uid is sent instead of the id.
    // TextUtils.equals also treats two nulls as equal.
    String targetUid = TextUtils.equals(UserSession.getUserUid(), targetUserId) ? "" : targetUserId;
    //预约列表
    SubscribeLoader.loadSubscribeApps(timeToken, targetUid, page, lastAppId, 10);
  }

  /**
   * 删除预约信息
   */
  public void deleteSubscribeMsg(String subscribeId) {
    view.showLoading();
    SubscribeLoader.deleteSubscribeAsync(subscribeId);
  }

  public interface SubscribeGameListView extends BaseListPresenter.ListView<AppInfo> {

    void showLoading();

    void onDeleteSucceeded(String subscribeId);

    void onDeleteFailed();
  }
}
