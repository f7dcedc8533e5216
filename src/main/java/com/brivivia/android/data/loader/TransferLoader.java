/*
 * Covers the transfer-game feature with three calls, each run through TaskHelper and posting to
 * its own bus. loadGameDetail (command 18101) hands the raw ResultStore to postResult.
 * loadHistoryDetail (18103) wraps a TransferHistoryDetailInfo in a TransferHistoryDetailResult
 * before postSuccess. submitTransfer (18105) forwards every map entry as a param and posts only
 * success or the failure message. Each public method pairs with one private request builder that
 * makes the blocking call.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.TransferHistoryDetailInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.model.TransferGameDetailResult;
import app.model.TransferHistoryDetailResult;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

import java.util.HashMap;

/**
 * @desc 转游赚钱相关接口
 */
public class TransferLoader {

    public static final String BUS_GET_TRANSFER_GAME_DETAIL = "BUS_GET_TRANSFER_GAME_DETAIL";
    public static final String BUS_GET_TRANSFER_HISTORY_DETAIL = "BUS_GET_TRANSFER_HISTORY_DETAIL";
    public static final String BUS_SUBMIT_TRANSFER_GAME = "BUS_SUBMIT_TRANSFER_GAME";

    /**
     * 加载游戏详情
     */
    public static void loadGameDetail(final String id) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The ResultStore goes to postResult as is, so success and failure both reach
                // BUS_GET_TRANSFER_GAME_DETAIL through that one call.
                EventBus.postResult(gameDetailRequest(id), BUS_GET_TRANSFER_GAME_DETAIL);
            }
        });
    }

    /**
     * 加载转游记录详情
     */
    public static void loadHistoryDetail(final String id) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = historyDetailRequest(id);
                if (resultStore.hasSuccess()) {
                    // If the cast or the post throws, the stack trace is printed and nothing is
                    // posted on BUS_GET_TRANSFER_HISTORY_DETAIL, so subscribers get neither
                    // success nor failure.
                    try {
                        TransferHistoryDetailResult event = new TransferHistoryDetailResult();
                        event.setInfo((TransferHistoryDetailInfo) resultStore.getResult());
                        EventBus.postSuccess(BUS_GET_TRANSFER_HISTORY_DETAIL, event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    EventBus.postFailure(BUS_GET_TRANSFER_HISTORY_DETAIL, resultStore.getMessage());
                }
            }
        });
    }

    /**
     * 提交转游申请
     */
    public static void submitTransfer(final HashMap<String, String> params) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = submitRequest(params);
                if (resultStore.hasSuccess()) {
                    // Success carries no payload; only the bus name is posted.
                    EventBus.postSuccess(BUS_SUBMIT_TRANSFER_GAME);
                } else {
                    EventBus.postFailure(BUS_SUBMIT_TRANSFER_GAME, resultStore.getMessage());
                }
            }
        });
    }

    /**
     * 加载游戏详情
     */
    private static ResultStore gameDetailRequest(final String id) {
        // The reply is parsed straight into TransferGameDetailResult, which reaches subscribers
        // inside the posted ResultStore.
        ConfigRequest request = new ConfigRequest(18101, TransferGameDetailResult.class);
        request.addParam("id", id);
        return request.execute();
    }

    /**
     * 加载转游记录详情
     */
    private static ResultStore historyDetailRequest(final String id) {
        ConfigRequest request = new ConfigRequest(18103, TransferHistoryDetailInfo.class);
        request.addParam("id", id);
        return request.execute();
    }

    /**
     * 转游申请
     */
    private static ResultStore submitRequest(final HashMap<String, String> params) {
        // No result type is given, since only the success flag and message are read.
        ConfigRequest request = new ConfigRequest(18105);
        // A null map sends the request with no params; otherwise each key and value is copied as
        // given, e.g. {"id": "7"} adds param id=7.
        if (params != null) {
            for (String key : params.keySet()) {
                request.addParam(key, params.get(key));
            }
        }
        return request.execute();
    }
}
