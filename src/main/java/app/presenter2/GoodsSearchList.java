/*
 * Presenter for a paged GoodsInfo search list filtered by app, class and price. Each setter stores
 * its filter and then calls refresh(), and doRequest hands the current filters plus tabIndex to
 * GoodsTradeLoader.loadSpecialInfo. When a load or refresh event arrives on the bus, onBusCall
 * puts an all-classes entry at the front of the class list from the second argument and passes the
 * list to the view. The static activeIndex is shared by every instance, so only the tab matching
 * it reacts to an app search.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger2;

public class GoodsSearchList extends BaseListPresenter<GoodsSearchList.GoodsSearchListener, GoodsInfo> {

    public interface GoodsSearchListener extends BaseListPresenter.ListView<GoodsInfo> {
        void onClassListLoaded(List<ClassInfo> list);

        void onAppSearched(int appId, String appName);
    }

    public String appIdFilter;

    public int tabIndex = 0;

    /**
     * Both bounds start at -1 and are passed to the loader unchanged.
     */
    public int minMoney = -1;
    public int maxMoney = -1;
    public String classId;

    public static int activeIndex;

    public static void setActiveIndex(int activeIndex) {
        GoodsSearchList.activeIndex = activeIndex;
    }

    public String getClassId() {
        return classId;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    public String getPriceRangeText() {
        // A maximum of zero or less is shown as -1. With min 100 and max 0 the text is "100--1",
        // and the default values give "-1--1".
        return  minMoney + "-" + (maxMoney > 0 ? maxMoney : -1);
    }

    public void setSearchFilter(int searchMinMoney, int searchMaxMoney, String classId) {
        Logger2.logMessage("筛选+关键字 搜索。searchMinMoney=" + searchMinMoney + ",searchMaxMoney="
                + searchMaxMoney + ",classId=" + classId);
        // The fields are assigned before refresh() because doRequest reads them.
        this.minMoney = searchMinMoney;
        this.maxMoney = searchMaxMoney;
        this.classId = classId;
        refresh();
    }

    public void setAppId(String appId) {
        appIdFilter = appId;
        refresh();
    }

    public GoodsSearchList(GoodsSearchListener view, int tabIndex) {
        super(view);
        this.tabIndex = tabIndex;
    }

    public GoodsSearchList(GoodsSearchListener view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String pageToken) {
        GoodsTradeLoader.loadSpecialInfo(eventName, appIdFilter, classId, minMoney, maxMoney,
                pageIndex, pageToken, 10, tabIndex);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context , intent);

        String action = intent.getAction();

        if (Actions.SEARCH_SALE_APP_SUCCESS.equals(action)) {
            // Every tab's presenter receives this broadcast, and only the one whose tabIndex
            // equals the shared activeIndex applies it.
            if (activeIndex != tabIndex) {
                return;
            }
            // 根据应用寻找
            int searchFlag = intent.getIntExtra("search_for_key", -1);
            if (searchFlag == 2) {
                int appId = intent.getIntExtra("appid", 0);
                String appName = intent.getStringExtra("appname");
                // A missing appid extra yields 0, so the filter and the view change only for a
                // positive id.
                if (appId > 0) {
                    setAppId(String.valueOf(appId));
                    view.onAppSearched(appId, appName);
                }
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if (loadEventName.equals(action) || refreshEventName.equals(action)) {
            List<ClassInfo> list = null;
            if (args != null && args.length > 1) {
                Object o = args[1];
                if (o instanceof List) {
                    list = (List<ClassInfo>) o;
                    // The list from args is changed in place: a ClassInfo with id "0" is inserted
                    // at index 0, so [A, B] reaches the view as ["0", A, B]. An empty list is not
                    // passed on.
                    if (list != null && list.size() > 0) {
                        ClassInfo classInfoAll = new ClassInfo();
                        classInfoAll.setClassId("0");
                        list.add(0, classInfoAll);
                        view.onClassListLoaded(list);
                    }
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
