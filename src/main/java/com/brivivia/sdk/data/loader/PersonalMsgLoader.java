/*
 * Loads the personal message header with command 502 and message pages with command 501. The
 * header has no registered result type, so its raw data is parsed with SysMsgStateInfo.fromJson28.
 * Pages are parsed as PageResult of MessageInfo. Each async method runs its fetch on a TaskHelper
 * task and posts under a tag: the fixed header tag, or the caller's tag for pages.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.SysMsgStateInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.HashMap;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class PersonalMsgLoader {

    public static final String PERSONAL_MSG_HEADER_TAG = "BUS_GET_PERSONAL_MSG_HEADER";

    public static int msgPage;

    public static int defaultMsgPage = 1;

    public static ResultStore requestMsgHeader(long stime) {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        RequestPackage requestPackage = null;
        HashMap<String, Object> params = new HashMap<>();
        // stime is sent with command 502 as a parameter. How the server uses it is decided there.
        params.put("cmd", 502);
        params.put("stime", stime);
        builder.addParamMap(params);
        requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        return apiClientBuilder.build().execute();
    }

    public static ResultStore requestPersonalMsg(int optype, int pageIndex, String lastId, int pageSize) {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        RequestPackage requestPackage = null;
        // optype is added next to the paging parameters for command 501.
        builder.addPaginationWithLastId(501, pageIndex, pageSize, lastId)
                .addParam("optype", optype);
        requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.addResultType(501, PageResult.pageType(MessageInfo.class));
        apiClientBuilder.setRequest(requestPackage);
        return apiClientBuilder.build().execute();
    }

    public static ResultStore fetchPersonalMsg(int optype, int pageIndex, String lastId, int pageSize) {
        return requestPersonalMsg(optype, pageIndex, lastId, pageSize);
    }

    public static ResultStore fetchMsgHeader(long stime) {
        return requestMsgHeader(stime);
    }

    public static void loadMsgHeaderAsync(final long strTime) {
        final String tag = PERSONAL_MSG_HEADER_TAG;
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchMsgHeader(strTime);
                // Both success and failure post under the same tag; a failure carries the server
                // message as a String when a store exists, or no payload when it is null.
                // Listeners tell the cases apart by payload type.
                if (result == null || !result.hasSuccess()) {//失败
                    if (result != null) {
                        EventBus.post(tag, result.getMessage());
                    } else {
                        EventBus.post(tag);
                    }
                    return;
                }
                try {
                    // Any exception while reading the raw data or parsing it falls to the catch,
                    // which posts the store's message instead.
                    SysMsgStateInfo headerInfo = SysMsgStateInfo.fromJson28(result.getApiResult().getRawData());
                    EventBus.post(tag, headerInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If posting the message also throws, the bare tag is posted as a last
                    // fallback.
                    try {
                        EventBus.post(tag, result.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        EventBus.post(tag);
                    }
                }
            }

        });
    }

    public static void loadPersonalMsgAsync(final String tag, final int optype, final int pageIndex,
                                            final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchPersonalMsg(optype, pageIndex, lastId, pageSize);
                try {
                    // hasSuccess is not checked here; the page is taken straight from the store.
                    // Any exception while reading or posting it ends in a post of the bare tag.
                    PageResult<MessageInfo> pageResult = (PageResult<MessageInfo>) result.getResult();
                    // The page is posted with the requested pageIndex, so the listener can match
                    // it to the page it asked for.
                    EventBus.post(tag, pageResult, pageIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(tag);
                }
            }
        });
    }
}
