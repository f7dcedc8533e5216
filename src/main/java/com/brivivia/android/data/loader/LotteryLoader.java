/*
 * Loads the lottery screen data and performs a draw, reporting both through EventBus.
 * requestLotteryInfo batches three commands in one ListRequestBuilder call. loadLotteryInfo then
 * assembles their typed results into an AppLotteryInfoResp. drawLottery runs fetchDrawConfig,
 * which calls requestLotteryRecord, a ConfigRequest for 10302 parsed as LotteryResult. drawLottery
 * then passes the whole ResultStore to EventBus.postResult.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.LotteryItemInfo;
import com.brivivia.android.data.bean.AppLotteryInfoResp;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.lottery.LotteryResult;
import app.request2.ResultStore;
import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;

public class LotteryLoader {
    public static final String EVENT_DRAW_LOTTERY = "BUS_DRAW_LOTTERY";
    public static final String EVENT_GET_LOTTERY_INFO = "BUS_GET_LOTTERY_INFO_DATA";

    public static ResultStore requestLotteryInfo() {
        // Each addType maps a command to the type its result is parsed into. The TypeToken keeps
        // the generic ArrayList<LotteryItemInfo> type, which a plain class literal would lose at
        // runtime.
        return new ListRequestBuilder().
            addType(10306, AppLotteryInfoResp.UserScoreInfo.class).
            addType(10304, AppLotteryInfoResp.LotteryScoreInfo.class).
            addType(10301, new TypeToken<ArrayList<LotteryItemInfo>>(){}.getType()).
            execute();
    }

    public static ResultStore fetchLotteryInfo() {
        return requestLotteryInfo();
    }

    public static ResultStore fetchDrawConfig() {
        return requestLotteryRecord();
    }

    public static void loadLotteryInfo() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = fetchLotteryInfo();
                // There are three outcomes: a null store posts an empty event, success posts the
                // assembled data, and anything else posts the server message as an error.
                if (resultStore == null) {
                    EventBus.postEmpty(EVENT_GET_LOTTERY_INFO);
                } else if (resultStore.hasSuccess()) {
                        AppLotteryInfoResp appLotteryInfoResp = new AppLotteryInfoResp();
                        // getResultByCmd picks each command's result out of the batch, so each
                        // cast must match the type registered for that cmd in requestLotteryInfo.
                        appLotteryInfoResp.setUserScoreInfo((AppLotteryInfoResp.UserScoreInfo) resultStore.getResultByCmd(10306));
                        appLotteryInfoResp.setLotteryScoreInfo((AppLotteryInfoResp.LotteryScoreInfo) resultStore.getResultByCmd(10304));
                        appLotteryInfoResp.setLotteryItems((List<LotteryItemInfo>) resultStore.getResultByCmd(10301));
                        EventBus.postData(EVENT_GET_LOTTERY_INFO, appLotteryInfoResp);
                } else {
                    EventBus.postError(EVENT_GET_LOTTERY_INFO, resultStore.getMessage());
                }
            }
        });
    }

    /**
     * 抽卡
     */
    public static ResultStore requestLotteryRecord() {
        return new ConfigRequest(10302, LotteryResult.class).
            execute();
    }

    public static void drawLottery() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(fetchDrawConfig(), EVENT_DRAW_LOTTERY);
            }
        });
    }
}
