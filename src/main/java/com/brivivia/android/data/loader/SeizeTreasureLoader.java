/*
 * Sends three treasure-related requests, each as a ConfigRequest on a TaskHelper background task.
 * Each hands the whole ResultStore to EventBus.postResult under its own event name. Buying codes
 * uses command 11122 and viewing a prize uses 11118, both parsed as SeizeTreasureBaseInfo. The
 * user's score uses command 10306, parsed as UserScoreInfo. Each create method only delegates to
 * its build method, which runs the request on the calling thread.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import com.brivivia.android.data.bean.AppLotteryInfoResp.UserScoreInfo;

import net.ConfigRequest;
import app.util.EventBus;

import app.request2.ResultStore;

public class SeizeTreasureLoader {

    /**
     * 商品详情
     **/
    public static final String SEIZE_TREASURE_DETAIL_EVENT = "BUS_LOAD_SEIZE_TREASURE_DETAIL";

    /**
     * 用户积分
     **/


    public static final String USER_SCORE_EVENT = "BUS_GET_USER_SCORE_RESULT";


    /**
     * 购买夺宝码
     **/
    public static final String BUY_TREASURE_CODE_EVENT = "BUS_BUY_TREASURE_CODE_RESULT";

    /**
     * 购买夺宝码
     **/

    public static void buyTreasureCode(final int prizeId, final int openIssue, final int buyCount) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createBuyTreasureRequest(prizeId, openIssue, buyCount);
                // No success check happens here; postResult gets the result as is.
                EventBus.postResult(result, BUY_TREASURE_CODE_EVENT);
            }
        });
    }

    public static ResultStore createBuyTreasureRequest(int prizeId, int openIssue, int buyCount) {
        return buildBuyTreasureRequest(prizeId, openIssue, buyCount);
    }

    /**
     * All three values go out as int parameters named "id", "open_issue" and "buy_count". They are
     * not checked here, so zero or negative counts are sent as given.
     */
    public static ResultStore buildBuyTreasureRequest(int prizeId, int openIssue, int buyCount) {
        return new ConfigRequest(11122, SeizeTreasureBaseInfo.class)
                .addParam("id", prizeId)
                .addParam("open_issue", openIssue)
                .addParam("buy_count", buyCount)
                .execute();
    }

    public static void loadUserScore() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createUserScoreRequest();
                EventBus.postResult(result, USER_SCORE_EVENT);
            }
        });
    }


    public static ResultStore createUserScoreRequest() {
        return buildUserScoreRequest();
    }

    public static ResultStore buildUserScoreRequest() {
        // The score request is sent with no parameters of its own.
        return new ConfigRequest(10306, UserScoreInfo.class)
                .execute();
    }

    public static void loadSeizeTreasureDetail(final int prizeId, final int openIssue, final boolean isRightNow) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createSeizeTreasureDetailRequest(prizeId, openIssue, isRightNow);
                EventBus.postResult(result, SEIZE_TREASURE_DETAIL_EVENT);
            }
        });
    }


    public static ResultStore createSeizeTreasureDetailRequest(final int prizeId, final int openIssue, final boolean isRightNow) {
        return buildSeizeTreasureDetailRequest(prizeId, openIssue, isRightNow);
    }


    public static ResultStore buildSeizeTreasureDetailRequest(final int prizeId, final int openIssue, final boolean isRightNow) {

        ConfigRequest configRequest = new ConfigRequest(11118, SeizeTreasureBaseInfo.class)
                .addParam("id", prizeId);
        // open_issue is sent only when isRightNow is set. For example, prizeId 5 with openIssue 3
        // sends id=5 and open_issue=3 if isRightNow is true, but only id=5 if it is false, so
        // openIssue is ignored.
        if (isRightNow) {
            configRequest.addParam("open_issue", openIssue);
        }

        return configRequest.execute();
    }


}
