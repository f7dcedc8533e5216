/*
 * Feeds a task-recommendation view with loaded task lists and the user's coin score. The
 * constructor subscribes to two bus events, and reloadRecommendList starts an async load.
 * onBusCall and onReceive2 route bus events and a user-info action back to view callbacks.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.model.RecommendTaskList;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.data.loader.MakeMoneyTaskLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

/**
 * 赚金币、推荐任务 Presenter
 */
public class MakeMoneyRecommendPresenter extends BaseBackgroundPresenter<MakeMoneyRecommendPresenter.View2> {

    public MakeMoneyRecommendPresenter(View2 view) {
        super(view);

        // Subscribing in the constructor means events with these names reach onBusCall from
        // construction on.
        EventBus.registerOnMain(MakeMoneyRecommendPresenter.this, "BUS_MAKE_MONEY_LOAD_RECOMMEND_TAKS_LIST");
        EventBus.registerOnMain(MakeMoneyRecommendPresenter.this, "BUS_SIGN_IN_SCORE_REFRESH");
    }

    /**
     * 请求推荐任务列表
     */
    public void reloadRecommendList() {
        MakeMoneyTaskLoader.loadRecommendTasksAsync();
    }

    // 处理推荐任务列表
    public final void handleRecommendTaskList(Object[] args) {
        // Bus replies that arrive after the view has gone are dropped.
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            // The payload is cast without a check, so a successful result must carry a
            // RecommendTaskList.
            RecommendTaskList data = (RecommendTaskList) result.getData();
            view.onRecommendLoaded(data);

        } else {
            view.onRecommendFailed();
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, action)) {
            // A logged-out user is reported as 0 coins rather than skipped, so the view is
            // refreshed on every such action.
            long score = 0;
            if (UserSession.isLoggedIn()) {
                score = UserSession.getUserInfo().getScore();
            }
            view.onUserCoinChanged(score);
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        if ("BUS_MAKE_MONEY_LOAD_RECOMMEND_TAKS_LIST".equals(eventName)) {
            handleRecommendTaskList(args);
        } else if ("BUS_SIGN_IN_SCORE_REFRESH".equals(eventName)) {
            // Only a numeric first argument is used; for example an Integer 50 becomes 50L.
            // Missing or non-numeric arguments are ignored.
            if (args == null || args.length < 1) {
                return;
            }
            if (args[0] instanceof Number) {
                view.onUserCoinChanged(((Number) args[0]).longValue());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> eventNames) {
        super.initBusActions(eventNames);

        // Adds USER_INFO_CHANGED to the action names gathered by the base class, next to those the
        // parent adds.
        eventNames.add(SDKActions.USER_INFO_CHANGED);
    }

    /**
     * View
     */
    public interface View2 {
        void onRecommendLoaded(RecommendTaskList data);

        void onRecommendFailed();

        void onUserCoinChanged(long coin);
    }
}
