/*
 * Wraps three rebate requests: a detail for one plan with config command 831, paged rebate records
 * with command 830, and paged rebate history with config command 832. Each fetch method returns a
 * ResultStore. Each async method runs on a TaskHelper task. The detail posts under
 * REBATE_DETAIL_TAG, while records and history post under a tag the caller passes in.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.ActivityItemInfo;
import com.brivivia.sdk.common.entity.GameRoleInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.TaskInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import apirequest.ApiRequest;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class RebateLoader {

    public static final String REBATE_DETAIL_TAG = "BUS_REBATE_DETAIL_RESULT";

    public static ResultStore requestRebateDetail(String id) {
        ConfigRequest builder = new ConfigRequest(831, ActivityItemInfo.class);
        // The id argument is sent as planid, and the detail comes back as an ActivityItemInfo.
        builder.addParam("planid", id);
        return builder.execute();
    }

    public static ResultStore requestRebateRecords(int pageIndex, String lastId, int pageSize) {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        RequestPackage requestPackage;
        builder.addPaginationWithLastId(830, pageIndex, pageSize, lastId);
        requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        // Records are parsed as a PageResult of TaskInfo, which loadRebateRecordsAsync casts back
        // out.
        apiClientBuilder.addResultType(830, PageResult.pageType(TaskInfo.class));
        apiClientBuilder.setRequest(requestPackage);
        return apiClientBuilder.build().execute();
    }

    public static ResultStore requestRebateHistory(int page, String lastId) {
        ConfigRequest builder = new ConfigRequest(832);
        // History items are parsed as GameRoleInfo; the result class is set after construction
        // instead of through the constructor.
        builder.setResultClass(GameRoleInfo.class);
        // The page size is fixed at 10, so callers choose only the page and lastId.
        builder.setPagination(832, page, 10, lastId);
        return builder.execute();
    }

    public static ResultStore fetchRebateRecords(int pageIndex, String lastId, int pageSize) {
        return requestRebateRecords(pageIndex, lastId, pageSize);
    }

    public static ResultStore fetchRebateDetail(String id) {
        return requestRebateDetail(id);
    }

    public static ResultStore fetchRebateHistory(int pageIndex, String lastId) {
        return requestRebateHistory(pageIndex, lastId);
    }

    public static void loadRebateDetailAsync(final String id) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchRebateDetail(id);
                if (result.hasSuccess()) {
                    // Success and failure share one fixed tag, so only one detail result can be
                    // told apart at a time.
                    EventBus.postSuccess(REBATE_DETAIL_TAG, result.getResult());
                } else {
                    EventBus.postFailure(REBATE_DETAIL_TAG, result.getMessage());
                }
            }
        });
    }

    public static void loadRebateRecordsAsync(final String tag, final int pageIndex, final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchRebateRecords(pageIndex, lastId, pageSize);
                if (result.hasSuccess()) {
                    PageResult<TaskInfo> pageResult = (PageResult<TaskInfo>) result.getResult();
                    // The page is posted with the requested pageIndex, and a failure posts the
                    // server message under the same caller tag.
                    EventBus.post(tag, pageResult, pageIndex);
                } else {
                    EventBus.postFailure(tag, result.getMessage());
                }
            }
        });
    }

    public static void loadRebateHistoryAsync(final String tag, final int page, final String lastId) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchRebateHistory(page, lastId);
                // A null or unsuccessful store posts the bare tag with no data.
                if (result == null || !result.hasSuccess()) {
                    EventBus.post(tag);
                    return;
                }
                PageResult<GameRoleInfo> pageResult = (PageResult<GameRoleInfo>) result.getResult();
                // The history page is posted with its ext value as the extra argument, rather than
                // the page index used by the records path.
                EventBus.post(tag, pageResult, pageResult.getExt());
            }
        });
    }
}
