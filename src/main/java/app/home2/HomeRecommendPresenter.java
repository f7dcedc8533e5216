/*
 * Pages the home recommendation feed into its view. loadFirstPage, loadNextPage and
 * refreshRecommend each start a loader call tagged with requestTime, and results return on three
 * bus actions registered in the constructor. onBusCall shows a result only when its create time
 * matches requestTime. hasFirstPage records whether the first page loaded, and that decides the
 * flag passed to showNextError. Login and logout broadcasts, added in initBusActions, reach the
 * view as onAccountChanged.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.loader.HomeRecommendDL;
import com.brivivia.sdk.common.core.SDKActions;
import app.util.EventBus;

public class HomeRecommendPresenter extends BaseBackgroundPresenter<HomeRecommendPresenter.View2> {

    public interface View2 {

        void showFirstPage(List<HomeCard> cardList, String lastId);

        void showFirstError();

        /**
         * @param error 是否尚未加载首页
         */
        void showNextError(boolean error);

        void showNextPage(List<HomeCard> cardList);

        void onAccountChanged();

        // 重新请求数据 成功
        void showRefresh(List<HomeCard> cardList);

        // 重新请求数据 失败
        void showError();
    }

    /**
     * Set true only when a matching first page is shown, and false when the first load fails. A
     * first-page response with a mismatched time leaves it unchanged.
     */
    public boolean hasFirstPage;

    // 用于匹配本次请求返回的数据
    public long requestTime = System.currentTimeMillis();

    public HomeRecommendPresenter(View2 view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_FIRST_HOME_RECOMMEND_RESULT");
        EventBus.registerOnMain(this, "BUS_LOAD_OTHER_HOME_RECOMMEND_RESULT");
        EventBus.registerOnMain(this, "BUS_REFRESH_HOME_RECOMMEND_RESULT");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.onAccountChanged();
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);

        if ("BUS_LOAD_FIRST_HOME_RECOMMEND_RESULT".equals(action)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                HomeRecommendDL.HomeRecommendBean response = (HomeRecommendDL.HomeRecommendBean) busResult.getData();
                if (response != null) {
                    // Results tagged with another time are dropped with no callback, e.g. with
                    // requestTime 1000 a response with createTime 1000 is shown but one with 999
                    // is ignored.
                    if (requestTime == response.getCreateTime()) {
                        hasFirstPage = true;
                        view.showFirstPage(response.getList(), response.getLastId());
                    }
                } else {
                    // A success with no payload counts as a failed first load.
                    hasFirstPage = false;
                    view.showFirstError();
                }
            } else {
                hasFirstPage = false;
                view.showFirstError();
            }
        } else if ("BUS_LOAD_OTHER_HOME_RECOMMEND_RESULT".equals(action)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                HomeRecommendDL.HomeRecommendBean respond = (HomeRecommendDL.HomeRecommendBean) busResult.getData();
                if (respond != null) {
                    if (requestTime == respond.getCreateTime()) {
                        view.showNextPage(respond.getList());
                    }
                } else {
                    // Passes true when the first page has not loaded, so the view can tell a
                    // failed first load from a failed later page.
                    view.showNextError(!hasFirstPage);
                }
            } else {
                view.showNextError(!hasFirstPage);
            }
        } else if ("BUS_REFRESH_HOME_RECOMMEND_RESULT".equals(action)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                HomeRecommendDL.HomeRecommendBean response = (HomeRecommendDL.HomeRecommendBean) busResult.getData();
                if (response != null) {
                    // A refresh uses the same time check as the first page but does not change
                    // hasFirstPage.
                    if (requestTime == response.getCreateTime()) {
                        view.showRefresh(response.getList());
                    }
                } else {
                    view.showError();
                }
            } else {
                view.showError();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> busActions) {
        super.initBusActions(busActions);
        busActions.add(SDKActions.LOGIN_SUCCESS);
        busActions.add(SDKActions.LOGOUT_SUCCESS);
    }

    public void loadFirstPage() {
        HomeRecommendDL.loadFirstPageAsync(requestTime);
    }

    public void loadNextPage(String lastId) {
        // lastId is passed on as the paging cursor, and showFirstPage gives the view a lastId for
        // this.
        HomeRecommendDL.loadMorePagesAsync(lastId, requestTime);
    }

    public void refreshRecommend() {
        HomeRecommendDL.refreshRecommendAsync(requestTime);
    }
}
