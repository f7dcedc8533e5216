/*
 * Handles gift codes, gift lists and gift claims. Some requests use ApiRequest builders sent
 * through ApiClient, others go through PagedRequest. Each fetch method returns a ResultStore to
 * the caller. Each async method runs the matching fetch on a TaskHelper task and turns the store
 * into an EventBus post. The gift list request can carry a second command on page 1, whose task
 * entries are merged in front of the page before it is posted.
 */
package com.brivivia.sdk.data.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.list.PagedRequest;
import app.request2.ApiClient;
import app.request2.ApiResult;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.support.AppContext;

public class GiftLoader {

    public static final String GIFT_CODE_MSG_TAG = "BUS_GET_GIFT_CODE_MSG_LOAD";
    public static final String RECEIVE_ALL_GIFT_TAG = "BUS_TAG_RECEIVE_ALL_GIFT";

    public static ResultStore requestGiftCode(String giftId) {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        HashMap<String, Object> params = new HashMap<>();
        // The command number goes in as an ordinary parameter. No result type is registered, so
        // the caller reads the raw data from the ApiResult.
        params.put("cmd", 602);
        params.put("giftid", "" + giftId);
        builder.addParamMap(params);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        return apiClientBuilder.build().execute();
    }

    public static ResultStore requestGiftList(int pageIndex, String lastId, int pageSize, boolean isTask, int cmd, int taskCmdId) {
        ApiRequest.Builder builder = ApiRequest.newRequest(isTask);
        ArrayMap<String, Object> otherParams = new ArrayMap<>();
        // cmd is the list command itself; otherParams stays empty.
        builder.addPaginationWithLastId(cmd, pageIndex, pageSize, lastId)
                .addParamMap(otherParams);
        // 追加任务(第一页)
        if (pageIndex == 1) {
            // On page 1 a second command is added to the same request package, so the task list
            // and the first gift page come back together and are read by command in
            // loadGiftListAsync. Later pages carry only cmd.
            builder.ensureCmd(taskCmdId);
        }
        RequestPackage requestPackage = builder.build();
        //组装请求
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        // The page for cmd is parsed as a PageResult of AppInfo; the task command gets no
        // registered type and is parsed from raw data later.
        apiClientBuilder.addResultType(cmd, PageResult.pageType(AppInfo.class));
        return apiClientBuilder.build().execute();
    }

    public static ResultStore requestReceiveGift(String id, int giftType) {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        builder.addParam("cmd", 604);
        builder.addParam("username", UserSession.getUserName());
        builder.addParam("id", id);
        // gift_type is sent only when it is positive, so 0 or a negative value leaves the
        // parameter out.
        if (giftType > 0) {
            builder.addParam("gift_type", giftType);
        }
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        // The 604 response is parsed into GiftListResult, which loadReceiveAllGiftAsync casts back
        // out.
        apiClientBuilder.addResultType(604, GiftListResult.class);
        return apiClientBuilder.build().execute();
    }

    public static ResultStore fetchGiftList(int pageIndex, String lastId, int pageSize, boolean isTask, int categoryId, int taskCmdId) {
        // The value named categoryId here goes in as the list command.
        return requestGiftList(pageIndex, lastId, pageSize, isTask, categoryId, taskCmdId);
    }

    public static ResultStore fetchGiftCode(String giftId) {
        return requestGiftCode(giftId);
    }

    public static ResultStore fetchReceiveGift(String id , int giftType) {
        return requestReceiveGift(id, giftType);
    }

    public static void loadGiftCodeMsgAsync(final String giftId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchGiftCode(giftId);
                // A null store ends the task without posting anything.
                if (result == null) {
                    return;
                }
                ApiResult ar = result.getApiResult();
                if (ar == null) {
                    EventBus.post(GIFT_CODE_MSG_TAG, "网络请求出错", -1);
                    return;
                }

                try {
                    String data = ar.getRawData();
                    if (result.hasSuccess() && !TextUtils.isEmpty(data)) {
                        // A successful response with non-empty raw data posts the parsed GiftInfo.
                        // Otherwise the server's message, code and gift id are posted, so a
                        // listener can tell which gift failed.
                        EventBus.post(GIFT_CODE_MSG_TAG, GiftInfo.parse(data));
                    } else {
                        EventBus.post(GIFT_CODE_MSG_TAG, ar.getMessage(), ar.getCode(), giftId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing throws, the same message, code and gift id are posted, and this
                    // fallback is itself guarded so the task cannot end on an exception.
                    try {
                        EventBus.post(GIFT_CODE_MSG_TAG, ar.getMessage(), ar.getCode(), giftId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public static void loadGiftListAsync(final String tag, final int pageIndex, final String lastId, final int pageSize, final boolean isTask, final int cmd, final int taskCmdId) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchGiftList(pageIndex, lastId, pageSize, isTask, cmd, taskCmdId);
                if (result == null || !result.hasSuccess()) {
                    EventBus.post(tag);
                    return;
                }
                PageResult gPageResult = (PageResult) result.getResultByCmd(cmd);
                int taskNum = -1;
                try {
                    ApiResult res = result.getApiResultByCmd(taskCmdId);
                    // When no task result can be read, for example past page 1 where taskCmdId is
                    // not requested, the exception is printed, taskNum stays -1 and the gift page
                    // is posted unchanged.
                    List<AppInfo> taskList = AppInfo.parseList(res.getRawData());
                    if (gPageResult != null && gPageResult.getList() != null) {
                        // Tasks are put in front of the gifts. For example, 3 tasks and 20 gifts
                        // give a list of 23 with the tasks first, and taskNum 3.
                        gPageResult.getList().addAll(0, taskList);
                    } else {
                        // With no gift page, the tasks alone form a final page 1 whose total
                        // equals the task count.
                        gPageResult = new PageResult<>();
                        gPageResult.setList(taskList);
                        gPageResult.setHasNext(0);
                        gPageResult.setPage(1);
                        gPageResult.setTotalNum(taskList.size());
                    }
                    taskNum = taskList.size();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.post(tag, gPageResult, taskNum);
            }
        });
    }

    public static void loadGiftPageAsync(final String tag, final int qtype, final int classId, final int pageIndex,
                                         final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("qtype", qtype);
                // A negative classId leaves classid out, so the query covers all classes of the
                // given qtype.
                if (classId >= 0) {
                    params.put("classid", classId);
                }
                //请求数据
                PagedRequest.requestWithParams(tag, pageIndex, lastId, 601, pageSize, GiftInfo.class, true, params);
            }
        });
    }

    public static void loadAllGiftsAsync(int giftType) {
        // Claims every gift for the current app by using the app id as the claim id.
        String appId = String.valueOf(AppContext.getAppId());
        loadReceiveAllGiftAsync(appId, giftType);
    }

    public static void loadReceiveAllGiftAsync(final String id, final int giftType) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = fetchReceiveGift(id, giftType);
                if (store.hasSuccess()) {
                    GiftListResult result = (GiftListResult) store.getResult();
                    // The gift type is appended to the tag. For example, type 3 posts under
                    // BUS_TAG_RECEIVE_ALL_GIFT3, so a listener must register with the same type.
                    EventBus.postSuccess(RECEIVE_ALL_GIFT_TAG + giftType, result);
                } else {
                    EventBus.postFailure(RECEIVE_ALL_GIFT_TAG + giftType, store.getMessage());
                }
            }
        });
    }

    /**
     * Holds the gifts returned by a claim with command 604, read from the JSON key giftlist.
     */
    public static class GiftListResult {

        @SerializedName("giftlist")
        public List<GiftInfo> giftList;

    }

}
