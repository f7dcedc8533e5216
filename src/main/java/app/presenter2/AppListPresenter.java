/*
 * Shows a paged list of installed apps, checked through a loader, and reloads it when an app is
 * installed or removed. The base list presenter drives paging and calls doRequest with an event
 * key, page and token, and onReceive2 handles the two app actions that initBusActions adds.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.data.loader.AppCheckLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import app.common.AppUtils;

import java.util.ArrayList;

/**
 * 应用列表
 */
public class AppListPresenter extends BaseListPresenter<AppListPresenter.AppListView, AppInfo> {

    public AppListPresenter(AppListView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        // Both actions lead to the same refresh, because either one changes the set of apps sent
        // in doRequest.
        if (TextUtils.equals(Actions.APP_REMOVE, action)) {
            refresh();
        } else if (TextUtils.equals(Actions.APP_INSTALL, action)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> busEventKeys) {
        super.initBusActions(busEventKeys);
        busEventKeys.add(Actions.APP_REMOVE);
        busEventKeys.add(Actions.APP_INSTALL);
    }

    @Override
    public void doRequest(String eventKey, int page, String token) {
        // The installed-app list is read again on each request, so each page reflects the apps
        // present at that moment.
        AppCheckLoader.requestAppCheckAsync(eventKey, AppUtils.getInstalledUserApps(),
                page, token, 10);
    }

    public interface AppListView extends BaseListPresenter.ListView<AppInfo> {
    }
}
