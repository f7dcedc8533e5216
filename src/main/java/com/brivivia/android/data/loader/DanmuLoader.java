/*
 * Loads and submits danmu messages. loadDanmuAsync checks the DanmuConfig and runs
 * loadDanmuMessages, which pages through command 10918 with fetchDanmuPage. Each non-empty page is
 * posted on BUS_DANMU_MSG_LOAD until maxPage is reached, a page comes back empty, or three fetches
 * in a row fail. submitDanmuAsync drops empty text and runs submitDanmu, which sends command 10920
 * and posts the ResultStore with the content on BUS_DANMU_MSG_SUBMIT.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import apirequest.ApiRequest;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.DanmuConfig;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import java.util.List;

/**
 * @desc 弹幕请求管理类
 */
public class DanmuLoader {

    public static final String BUS_DANMU_MSG_LOAD = "BUS_DANMU_MSG_LOAD";
    public static final String BUS_DANMU_MSG_SUBMIT = "BUS_DANMU_MSG_SUBMIT";

    /**
     * 加载弹幕消息列表
     */
    public static void loadDanmuMessages(DanmuConfig info, String id) {
        // Counts consecutive failures of the current page; it is reset to 0 after each page that
        // delivers messages.
        int requestCount = 0;
        int pageSize = info.getPageSize();
        // The loop index is zero-based, but the server page is page + 1; with maxPage 3 the pages
        // requested are 1, 2 and 3.
        for (int page = 0; page < info.getMaxPage(); page++) {
            ResultStore result = fetchDanmuPage(page + 1, pageSize, id);
            if (result.hasSuccess()) {
                List messages = ((PageResult) result.getResult()).getList();
                if (messages != null && messages.size() > 0) {
                    EventBus.post(BUS_DANMU_MSG_LOAD, messages);
                    requestCount = 0;
                } else {
                    // A null or empty list is taken as the end of the data, so later pages are not
                    // requested.
                    break;
                }
            } else {
                // 失败时重试当前页，连续失败3次后停止
                requestCount++;
                // Decrementing cancels the loop's page++, so the same page is retried. Example:
                // page index 0 fails, page becomes -1, and the loop sets it back to 0 so server
                // page 1 is requested again. After the third straight failure the loop ends.
                page--;
                if (requestCount >= 3) break;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interruption is only logged; the retry still goes ahead.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 提交弹幕
     */
    public static void submitDanmu(final String id, String content) {
        ApiRequest.Builder request = ApiRequest.newDefaultRequest();
        request.addParam("cmd", 10920);
        request.addParam("id", id);
        request.addParam("content", content);
        RequestPackage requestPackage = request.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        // The ResultStore is posted as is, success or not, so subscribers check it themselves; the
        // submitted content travels with it.
        EventBus.post(BUS_DANMU_MSG_SUBMIT, apiClientBuilder.build().execute(), content);
    }

    public static ResultStore fetchDanmuPage(int page, int pageSize, String id) {
        ApiRequest.Builder request = ApiRequest.newDefaultRequest();
        // addPagination carries command 10918 with the page number and size; type is always 2.
        request.addPagination(10918, page, pageSize).addParam("id", id).addParam("type", 2);
        RequestPackage requestPackage = request.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        // Registers PageResult.pageType(String.class) as the parse type for command 10918, which
        // loadDanmuMessages then casts to PageResult.
        apiClientBuilder.addResultType(10918, PageResult.pageType(String.class));
        return apiClientBuilder.build().execute();
    }

    //region ================================= 异步方法 ==============================================

    public static void loadDanmuAsync(DanmuConfig config, final String id) {
        // Nothing starts unless isOpen is 1 and both maxPage and pageSize are positive; a null
        // config is ignored.
        if (config != null && config.getIsOpen() == 1
                && config.getMaxPage() > 0
                && config.getPageSize() > 0) {
            TaskHelper.execute(() -> loadDanmuMessages(config, id));
        }
    }

    public static void submitDanmuAsync(final String content, String id) {
        // TextUtils.isEmpty treats null and "" alike, so neither triggers a request.
        if (TextUtils.isEmpty(content)) return;
        TaskHelper.execute(() -> submitDanmu(id, content));
    }

    //endregion
}
