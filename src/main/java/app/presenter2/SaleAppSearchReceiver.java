/*
 * Background presenter that turns a SEARCH_SALE_APP_SUCCESS broadcast into onAppSearched on its
 * listener. Unlike GoodsSearchList it has no tab check and keeps no filter state, so every
 * instance reports each matching search.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.core.Actions;

import java.util.ArrayList;

import app.base.BaseBackgroundPresenter;

public class SaleAppSearchReceiver extends BaseBackgroundPresenter<SaleAppSearchReceiver.SaleAppSearchListener> {

    public interface SaleAppSearchListener {
        void onAppSearched(int appId,String appName);
    }

    public SaleAppSearchReceiver(SaleAppSearchListener view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context , intent);

        String action = intent.getAction();

        if (Actions.SEARCH_SALE_APP_SUCCESS.equals(action)) {
            // 根据应用寻找
            int searchFlag = intent.getIntExtra("search_for_key", -1);
            // Only a search_for_key of 2 with a positive appid is reported. A missing flag
            // defaults to -1 and a missing id defaults to 0, and both are ignored.
            if (searchFlag == 2) {
                int appId = intent.getIntExtra("appid", 0);
                String appName = intent.getStringExtra("appname");
                if (appId > 0) {
                    view.onAppSearched(appId, appName);
                }
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.SEARCH_SALE_APP_SUCCESS);
    }
}
