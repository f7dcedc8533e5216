/*
 * Connects the search screen to data loading. The view calls search or loadRecommend, AppSearchDL
 * runs the request off the caller, and onBusCall, which the constructor registers for those
 * events, turns each post into a single SearchView call. Game class lists arrive on their own
 * event key and go to showGameClassList.
 */
package com.brivivia.android.ui2.search.presenter;

import android.text.TextUtils;

import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.sdk.common.entity.AppInfo;

import app.base.BaseBusPresenter;

import app.exposure.BoxEventTracker;

import analytics.AnalyticsEvents;

import app.weldadex.WeldaDexClassLoader;

import app.recommend.RecommendSection;

import app.util.EventBus;
import app.util.ToastUtils;

import java.util.List;

import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * @desc 搜索页面 Presenter
 */
public class SearchPresenter extends BaseBusPresenter<SearchPresenter.SearchView> {

    public static final String EVENT_GAME_CLASS_LIST = "BUS_GET_SEARCH_GAME_CLASS_LIST";

    public interface SearchView {
        void showSearchStart();

        void showSearchResult(List<AppInfo> appInfoList, List<AppInfo> appRecommendList);

        void showRecommendList(List<RecommendSection> recommendSections);

        void showGameClassList(List<HomeGameClassBean> gameClassEntities);

    }


    public SearchPresenter(SearchView view) {
        super(view);
        EventBus.registerOnMain(this, AppSearchDL.EVENT_RECOMMEND_LIST);
        EventBus.registerOnMain(this, AppSearchDL.EVENT_SEARCH_LIST);
        EventBus.registerOnMain(this, EVENT_GAME_CLASS_LIST);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if (AppSearchDL.EVENT_SEARCH_LIST.equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                AppSearchDL.AppSearchResp data = (AppSearchDL.AppSearchResp) result.getData();
                // A successful post with no response reaches the view as two null lists, the same
                // as a failure.
                if (data == null) {
                    view.showSearchResult(null, null);
                } else {
                    view.showSearchResult(data.getList(), data.getRecommendList());
                }
            } else {
                // On failure the message is shown as a toast and the view still gets
                // showSearchResult(null, null), so it is told the search has ended.
                ToastUtils.showShortToast(result.getMessage());
                view.showSearchResult(null, null);
            }
        } else if (EVENT_GAME_CLASS_LIST.equals(event)) {
            BusResult result = BusResultParser.parse(args);
            // The view call is skipped entirely if the result failed, the view is null, or the
            // payload or its class list is null.
            if (result.isSuccess() && view != null && result.getData() != null) {
                if (((WeldaDexClassInfo) result.getData()).getAllClassList() != null) {
                    view.showGameClassList(((WeldaDexClassInfo) result.getData()).getAllClassList());
                }
            }
        } else if (AppSearchDL.EVENT_RECOMMEND_LIST.equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.showRecommendList((List<RecommendSection>) result.getData());
            } else {
                // A failed recommendation load still reaches the view, as a null list.
                view.showRecommendList(null);
            }
        }
    }

    public void search(String keyword) {
        // An empty or null keyword does nothing: no start state, no request and no tracking.
        if (!TextUtils.isEmpty(keyword)) {
            view.showSearchStart();
            // Always requests page 0 with an empty lastPassid and rid 10, so every search starts
            // from the first page.
            AppSearchDL.searchAsync(keyword, 0, "", 10);
            BoxEventTracker.trackAppSearchPageOp("搜索关键词", keyword);
            AnalyticsEvents.trackEventWithId("ACTION_SEARCH_KEYWORD", keyword);
        }
    }


    public void loadRecommend() {
        AppSearchDL.loadRecommendAsync();
    }

    public void cancelGameClassRequest() {
        WeldaDexClassLoader.showMessage(EVENT_GAME_CLASS_LIST);
    }
}
