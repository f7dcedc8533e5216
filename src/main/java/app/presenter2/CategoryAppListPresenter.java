/*
 * Loads a paged app list for one of three list types and pushes the results to its view. doRequest
 * picks an AppListLoader2 call by listType and passes the current sortKey, keyword and exhausted
 * values. The setters store a value and then refresh, so the next request uses it. Results arrive
 * through onBusCall, which passes them to the view.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.data.loader.AppListLoader2;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAppListPresenter extends BaseListPresenter<CategoryAppListPresenter.ClassListView, AppInfo> {

  // 分类列表类型
  public static final int TYPE_ALL = 0;
  public static final int TYPE_HOT = 1;
  public static final int TYPE_NEW = 2;
  public int listType;

  /**
   * Starts true so the first load or refresh event is handled. onBusCall then sets it to whether
   * the received class list was null or empty, so after a non-empty class list, later events skip
   * the view callbacks below.
   */
  public boolean exhausted = true;
  public String sortKey = "0";
  public String keyword = "";

  public CategoryAppListPresenter(ClassListView view, int listType) {
    super(view);
    this.listType = listType;
  }


  public void setKeyword(String keyword) {
    this.keyword = keyword;
    refresh();
  }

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
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ((loadEventName.equals(eventName) || refreshEventName.equals(eventName)) && exhausted) {
      // Returns early when SdkUtils.isAlive reports the view is gone.
      if (!SdkUtils.isAlive(view)) return;

      try {
        //values[1]: ClassInfo列表, values[2]: AppInfo列表
        if (values != null && values.length >= 2) {
          List<ClassInfo> classList = (List<ClassInfo>) values[1];
          exhausted = classList == null || classList.isEmpty();
          view.onClassListLoaded(classList);
        }
        // The app list at index 2 reaches only views that also implement CategoryAppListView. A
        // plain ClassListView gets just the class list.
        if (values != null && values.length >= 3 && view instanceof CategoryAppListView) {
          List<AppInfo> appList = (List<AppInfo>) values[2];

          ((CategoryAppListView) view).onAppListLoaded(appList);
        }
      } catch (Exception e) {
        // A wrong type at index 1 or 2 fails the cast. The exception is printed and the rest of
        // the event is skipped.
        e.printStackTrace();
      }
    }
  }

  @Override
  public void initBusActions(ArrayList<String> actions) {
    super.initBusActions(actions);
    // Only TYPE_NEW adds the login and logout actions. Other types keep the list as the base class
    // built it.
    if (listType == TYPE_NEW) { // 新游分类需要监听事件
      actions.add(SDKActions.LOGIN_SUCCESS);
      actions.add(SDKActions.LOGOUT_SUCCESS);
    }
  }

  @Override
  public void doRequest(String eventName, int pageIndex, String lastPageToken) {
    switch (listType) {
      case TYPE_ALL:
        AppListLoader2.loadFilteredAppList(eventName, pageIndex, lastPageToken, sortKey, keyword, exhausted);
        break;
      case TYPE_HOT:
        AppListLoader2.loadAppList(eventName, pageIndex, lastPageToken, sortKey, keyword, exhausted);
        break;
      case TYPE_NEW:
        AppListLoader2.loadFilteredAppListWithClasses(eventName, pageIndex, lastPageToken, sortKey, keyword, exhausted);
        break;
      // An unknown listType sends no request.
      default:
    }

  }

  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
    refresh();
  }

  public interface ClassListView extends BaseListPresenter.ListView<AppInfo> {
    void onClassListLoaded(List<ClassInfo> classList);
  }

  public interface CategoryAppListView extends ClassListView {
    void onAppListLoaded(List<AppInfo> appList);
  }
}
