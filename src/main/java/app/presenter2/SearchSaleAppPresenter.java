/*
 * Runs the paged goods search for the sale-app screen. The inherited list code calls doRequest,
 * which sends keyword, sort key, category, sub-category, tab type and sort mode to
 * GoodsTradeLoader. These fields are shared mutable state: setTabType, applyFilter and setKeyword
 * change them and then call refresh, while searchApp, resetFilter and the plain setters only
 * change state. Broadcasts can set the keyword from an app id, and list load or refresh bus events
 * also deliver a class list for the view.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 畅玩搜索应用
 */
public class SearchSaleAppPresenter extends BaseListPresenter<SearchSaleAppPresenter.View2, GoodsInfo> {

    public static int defaultTab = 4;

    public final static int SORT_NEW = 1;
    public final static int SORT_HOT = 2;
    public final static int SORT_PRICE = 3;
    public final static int SORT_SCORE = 4;
    public final static int DEFAULT_SORT = SORT_PRICE;
    public static int lastSortMode = 0;

    public static int SORT_DEFAULT = 1;
    public static int FILTER_ALL = 2;
    public static int FILTER_FREE = 3;

    public int categoryId = -1;
    public int subCategoryId;
    public String sortKey;
    /**
     * Starts at 3, the same value searchApp restores before a new keyword search.
     */
    public int tabType = 3;

    public int sortMode = SORT_DEFAULT;

    public String keyword;

    public SearchSaleAppPresenter(View2 view) {
        super(view);
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
        refresh();
    }

    // 应用筛选
    public void applyFilter(int categoryId, int subCategoryId, String sortKey) {
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.sortKey = sortKey;
        refresh();
    }

    // 搜索
    public void searchApp(String key) {
        // Resets tab type and filter but does not reload; callers such as the
        // MARKET_SEARCH_THIS_APP branch call refresh afterwards.
        tabType = 3;
        keyword = key;
        resetFilter();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        String action = intent.getAction();
        if (Actions.SEARCH_SALE_APP_SUCCESS.equals(action)) {
            // 根据id搜畅玩
            int sortId = intent.getIntExtra("search_for_key", -1);
            // Only a search_for_key extra of 1 is handled. The keyword becomes the app id as text,
            // so appid 123 gives keyword "123". A missing or non-positive id leaves the keyword
            // unchanged.
            if (sortId == 1) {
                int appId = intent.getIntExtra("appid", 0);
                String appName = intent.getStringExtra("appname");
                if (appId > 0) {
                    setKeyword(String.valueOf(appId));
                }
            }
        } else if (Actions.MARKET_SEARCH_THIS_APP.equals(action)) {
            if (intent.hasExtra("appInfo")) {
                AppInfo appInfo = intent.getParcelableExtra("appInfo");
                searchApp(appInfo.getAppId());
                refresh();
            }
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        // Class data rides on the same events as list pages. The second argument must be a Map
        // whose entry under key 10214 is a List; otherwise this method does nothing more after the
        // base class has handled the event.
        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {

            Object obj = (args != null && args.length > 1) ? args[1] : null;
            if (!(obj instanceof Map)) {
                return;
            }

            Object o = ((Map) obj).get(10214);
            if (!(o instanceof List)) {
                return;
            }

            List<ClassInfo> data = (List<ClassInfo>) o;
            if (data != null && data.size() > 0) {
                // 在首位插入一个 id 为 "0" 的分类
                ClassInfo classInfo = new ClassInfo();
                classInfo.setClassId("0");
                data.add(0, classInfo);

                view.onClassListLoaded(data);
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> eventNames) {
        super.initBusActions(eventNames);

        eventNames.add(Actions.SEARCH_SALE_APP_SUCCESS);
        eventNames.add(Actions.MARKET_SEARCH_THIS_APP);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    public void resetFilter() {
        sortKey = "0";
        categoryId = 0;
        subCategoryId = 0;
    }

    public String getSortKey() {
        return sortKey;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String buildFilterKey() {
        // A sub-category of zero or less is written as -1. For example, categoryId 5 with
        // subCategoryId 0 gives "5--1", and with subCategoryId 7 gives "5-7".
        return categoryId + "-" + (subCategoryId > 0 ? subCategoryId : -1);
    }

    public String getKeyword() {
        return keyword;
    }

    public int getTabType() {
        return tabType;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        GoodsTradeLoader.searchGoodsList(eventName, this.keyword, sortKey, categoryId, subCategoryId,
                tabType, sortMode, pageIndex, lastPageToken, 10);
    }

    /**
     * View
     */
    public interface View2 extends BaseListPresenter.ListView<GoodsInfo> {

        void onClassListLoaded(List<ClassInfo> list);
    }
}
