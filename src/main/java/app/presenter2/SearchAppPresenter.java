/*
 * Turns two search broadcasts into view callbacks: one for an app picked from the sale search, and
 * one for a request to search for a given app by its name.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;

import app.base.BaseBackgroundPresenter;
import com.brivivia.android.common.core.Actions;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

/**
 * 搜索游戏
 */
public class SearchAppPresenter extends BaseBackgroundPresenter<SearchAppPresenter.SearchAppView> {

    public interface SearchAppView {
        void onAppSelected(int appId, String appName);

        void onSearchThisApp();

        void onSearchKeyword(String keyword);
    }

    public SearchAppPresenter(SearchAppView view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.SEARCH_SALE_APP_SUCCESS);
        actions.add(Actions.MARKET_SEARCH_THIS_APP);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (Actions.SEARCH_SALE_APP_SUCCESS.equals(action)) {
            // Only results tagged with search_for_key 1 are handled; a missing extra defaults to
            // -1 and is ignored.
            int searchKey = intent.getIntExtra("search_for_key", -1);
            if (searchKey == 1) {
                int appId = intent.getIntExtra("appid", 0);
                String appName = intent.getStringExtra("appname");
                // A missing appid extra reads as 0, so only positive ids reach the view.
                if (appId > 0) {
                    view.onAppSelected(appId, appName);
                }
            }
        } else if (Actions.MARKET_SEARCH_THIS_APP.equals(action)) {
            if (intent.hasExtra("appInfo")) {
                AppInfo appInfo = intent.getParcelableExtra("appInfo");
                // The keyword is set from the app name before onSearchThisApp, so the view already
                // has the name when that call arrives.
                view.onSearchKeyword(appInfo.getAppName());
                view.onSearchThisApp();
            }
        }
    }
}
