package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.data.loader.AppSearchLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

/**
 * Paged app list filtered by list type, sort mode and search key. The other filter values come
 * back with each load or refresh result.
 */
public class FilteredAppListPresenter extends BaseListPresenter<FilteredAppListPresenter.FilteredAppListView, AppInfo> {


  //列表类型
  public int listType;
  //排序方式
  public int sortMode = 2;
  //检索词
  public String searchKey = "";
  //时间过滤条件
  public String timeFilter = "00:00";
  //标签过滤条件
  public String tagFilter = "";
  //平台过滤条件
  public String platformFilter = "";
  //游戏类型过滤条件
  public String typeFilter = "";

  public FilteredAppListPresenter(FilteredAppListView view, int listType) {
    super(view);
    this.listType = listType;
  }

  /**
   * 指定排序方式
   */
  public FilteredAppListPresenter(FilteredAppListView view, int listType, int sortMode) {
    super(view);
    this.listType = listType;
    this.sortMode = sortMode;
  }

  /**
   * Only the search key refreshes at once. setSortMode and setListType just store the value for
   * the next request.
   */
  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
    refresh();
  }

  public String getTagFilter() {
    return tagFilter;
  }

  public String getTimeFilter() {
    return timeFilter;
  }


  public int getListType() {
    return listType;
  }

  public void setSortMode(int sortMode) {
    this.sortMode = sortMode;
  }

  public void setListType(int listType) {
    this.listType = listType;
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
  public void onBusCall(String eventName, Object... args) {
    // A result may carry filters: args[1] is time, args[2] tag, args[3] platform and args[4] type.
    // A shorter array leaves the missing filters unchanged.
    if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
      if (args != null) {
        if (!SdkUtils.isAlive(view)) return;

        if (args.length >= 3) {
          String timeFilterTemp = (String) args[1];
          // An empty time filter keeps the previous value, which starts as "00:00". The tag filter
          // takes args[2] as given, even when it is null or empty.
          if (!TextUtils.isEmpty(timeFilterTemp)) {
            timeFilter = timeFilterTemp;
          }
          tagFilter = (String) args[2];
        }

        if (args.length >= 4) {
          String platformFilterTemp = (String) args[3];
          // The view is told only when the platform is non-empty and differs from the current one,
          // so repeated pages with the same value don't notify it again.
          if (!TextUtils.isEmpty(platformFilterTemp) && !platformFilterTemp.equals(platformFilter)) {
            this.platformFilter = platformFilterTemp;
            view.onPlatformFilterChanged(platformFilterTemp);
          }
        }

        if (args.length >= 5) {
          String typeFilterTemp = (String) args[4];
          if (!TextUtils.isEmpty(typeFilterTemp) && !typeFilterTemp.equals(typeFilter)) {
            this.typeFilter = typeFilterTemp;
            view.onTypeFilterChanged(typeFilterTemp);
          }
        }
      }
    }
    // The base handling runs after the filters are stored, so they are already current at that
    // point.
    super.onBusCall(eventName, args);
  }

  @Override
  public void initBusActions(ArrayList<String> actions) {
    super.initBusActions(actions);
    actions.add(SDKActions.LOGIN_SUCCESS);
    actions.add(SDKActions.LOGOUT_SUCCESS);
  }

  @Override
  public void doRequest(String timeToken, int page, String lastAppId) {
    // Reads the current listType, sortMode and searchKey, so setter changes apply from the next
    // request.
    AppSearchLoader.searchAppsAsync(timeToken, page, lastAppId, listType, sortMode, searchKey);
  }

  public interface FilteredAppListView extends BaseListPresenter.ListView<AppInfo> {

    /**
     * 平台过滤条件变化
     */
    void onPlatformFilterChanged(String platformFilter);

    /**
     * 游戏类型过滤条件变化
     */
    void onTypeFilterChanged(String typeFilter);

  }


}
