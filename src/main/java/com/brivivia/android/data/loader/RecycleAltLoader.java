/*
 * Fetches a paged list of recycle or redemption account records and submits a recycle or
 * redemption for one account, either blocking or on a background task. The type argument picks the
 * command: 1 selects 12113 for the list and 12114 for the submit, and any other value selects
 * 19101 and 19102. The async methods turn the ResultStore into EventBus posts. The list goes out
 * under the caller's tag, and the submit goes out under EVENT_RECYCLE_ALT together with the item's
 * position.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import com.brivivia.sdk.common.entity.PositionInfo;
import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;

public class RecycleAltLoader {
    public static final String EVENT_RECYCLE_ALT = "RECYCLE_OR_REDEMPTION_ALT";

    /**
     * Forwards unchanged to requestRecycleAlt; fetchRedemptionAlt below does the same for
     * requestRedemptionAlt.
     */
    public static ResultStore fetchRecycleAlt(
        int dataState, int recycleType, int pageIndex, String lastId) {
        return requestRecycleAlt(dataState, recycleType, pageIndex, lastId);
    }

    public static ResultStore fetchRedemptionAlt(
            int dataState,
            int redemtionType,
            String gameId,
            String accountId,
            String rmb,
            String verifyCode
    ) {
        return requestRedemptionAlt(
                dataState,
                redemtionType,
                gameId,
                accountId,
                rmb,
                verifyCode);
    }

    public static ResultStore requestRecycleAlt(int dataState, int recycleType, int pageIndex, String lastId) {
        // Example: recycleType 1 gives 12113, and 0 or 2 gives 19101. The same cmd keys the
        // pagination parameters, with 10 rows per page, and the page is parsed as
        // RecycleAltAccountInfo items.
        int cmd = (recycleType == 1)?12113:19101;
        return new ConfigRequest(
                cmd,
                PageResult.pageType(RecycleAltAccountInfo.class)).
                setPagination(cmd, pageIndex, 10, lastId).
                addParam("state", dataState).
                execute();
    }

    public static ResultStore requestRedemptionAlt(
            int dataState,
            int redemtionType,
            String gameId,
            String accountId,
            String rmb,
            String verifyCode) {
        // Only a type of exactly 1 maps to 12114, and every other value uses 19102. Unlike the
        // list request, this ConfigRequest is built without a result type, and the submit path
        // reads only success and message from it.
        int cmd = (redemtionType == 1)?12114:19102;
        ConfigRequest configRequest =
                new ConfigRequest(
                        cmd).
                addParam(
                        "state",
                        dataState
                ).addParam("dataid", gameId).
                addParam("altid", accountId).
                addParam("coin", rmb);
        // The SMS code is sent only when it is non-empty, so both null and an empty string leave
        // out the smscode parameter.
        if(!TextUtils.isEmpty(verifyCode)) {
            configRequest.addParam("smscode", verifyCode);
        }
        return configRequest.execute();
    }

    /**
     * 回收/回赎列表
     */
    public static void loadRecycleAltAsync(String tag,
                                              int pageIndex,
                                              String lastId,
                                              int dataState,
                                              int recycleType) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = fetchRecycleAlt(dataState, recycleType, pageIndex, lastId);
                // A null store, a failed request and a null page result all end in a post that
                // carries only the tag. Subscribers must therefore treat a bare event as a
                // failure.
                if (resultStore == null || !resultStore.hasSuccess()) {
                    EventBus.post(tag);
                } else {
                    PageResult<RecycleAltAccountInfo> pageResult =
                            (PageResult<RecycleAltAccountInfo>) resultStore.getResult();
                    if (pageResult != null) {
                        // The page result's ext value is posted as a second payload next to the
                        // page.
                        EventBus.post(tag, pageResult, pageResult.getExt());
                    } else {
                        EventBus.post(tag);
                    }
                }
            }
        });
    }

    /**
     * 提交回收/回赎
     */
    public static void submitRedemptionAsync(int position,
                                             int total,
                                             int dataState,
                                             int redemtionType,
                                             String gameId,
                                             String accountId,
                                             String rmb,
                                             String verifyCode) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore =
                        fetchRedemptionAlt(
                                dataState,
                                redemtionType,
                                gameId,
                                accountId,
                                rmb,
                                verifyCode);
                // position and total are not sent to the server; they are echoed back so the
                // receiver can find the row the submit was for.
                PositionInfo positionInfo = new PositionInfo();
                positionInfo.setPosition(position);
                positionInfo.setTotal(total);
                // A null store counts as a failure, and its message is null.
                EventBus.postResult(
                        EVENT_RECYCLE_ALT,
                        resultStore != null && resultStore.hasSuccess(),
                        resultStore != null ? resultStore.getMessage() : null,
                        positionInfo);
            }
        });
    }
}
