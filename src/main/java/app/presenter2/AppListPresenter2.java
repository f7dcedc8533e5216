/*
 * Backs a paged list of AppInfo items. The list base class calls doRequest for each page, and this
 * presenter reloads the whole list from the start whenever a login or logout broadcast arrives, so
 * the content follows the current session.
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

/**
 * App列表
 */
public class AppListPresenter2 extends BaseListPresenter<AppListPresenter2.AppListView, AppInfo> {

    public interface AppListView extends BaseListPresenter.ListView<AppInfo> {
    }

    public AppListPresenter2(AppListView view) {
        super(view);
    }

    @Override
    public void doRequest(String event, int page, String sid) {
        // Every page is requested with the same fixed numeric arguments; only the event, page and
        // sid change from call to call.
        PagedRequest.requestBasic(event, page, sid, 10102, 10, AppInfo.class, false);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            refresh();
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // These two additions are exactly the actions that onReceive2 above tests for.
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }
}
