/*
 * Searches apps by keyword and type through one paged API command, 10266. searchApps and
 * requestAppSearch do this on the calling thread. loadAppSearch does it on a background task and
 * reports through EventBus. On success it posts, under the caller's key, the typed PageResult and
 * a CommonAppSearchResp parsed from the same command's raw JSON and tagged with the keyword and
 * page. A null or failed store posts the key with no payload, so listeners must handle both forms.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.android.data.bean.CommonAppSearchResp;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import app.util.EventBus;

public class AppSearchLoader2 {
    public static void loadAppSearch(
            final String key,
            final int page,
            final String lastId,
            final int pageCount,
            final String keyword,
            final int type
    ) {
        // TaskHelper runs the blocking client.execute() call off the caller's thread, so the
        // outcome reaches callers only through EventBus.
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestAppSearch(page, lastId, pageCount, keyword, type);

                PageResult pagedResult = null;
                if (resultStore != null && resultStore.hasSuccess()) {
                    pagedResult = (PageResult) resultStore.getResult();

                    String source = resultStore.getApiResultByCmd(10266).getRawData();
                    CommonAppSearchResp resp = null;

                    // A parsing failure is printed and swallowed. resp may then be null, and the
                    // typed page result is still posted with it.
                    try {
                        resp = CommonAppSearchResp.fromJson2(source);
                        resp.setKeyword(keyword);
                        resp.setPageIndex(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    EventBus.post(key, pagedResult, resp);
                    // Returning here keeps the empty failure post below from following a
                    // successful one.
                    return;
                }

                EventBus.post(key);

            }
        });
    }

    public static ResultStore searchApps(
            int page,
            String lastId,
            int pageCount,
            String keyword,
            int type
    ) {
        return requestAppSearch(page, lastId, pageCount, keyword, type);
    }

    /**
     * Builds a request for 10266 with last-id pagination. keyword is added only when non-empty and
     * type only when positive, so an empty keyword or a type of 0 or less is simply not sent. The
     * same command is registered with a PageResult<AppInfo> result type, which loadAppSearch casts
     * getResult() to.
     */
    public static ResultStore requestAppSearch(int page, String lastId, int pageCount, String keyword, int type) {
        ApiRequest.Builder builder = ApiRequest.newRequest(false);
        ArrayMap<String, Object> params = new ArrayMap<String, Object>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (type > 0) {
            params.put("type", type);
        }
        builder.addPaginationWithLastId(10266, page, pageCount, lastId).addParamMap(params);
        RequestPackage reqPkg = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(reqPkg);

        clientBuilder.addResultType(10266, PageResult.pageType(AppInfo.class));
        ApiClient client = clientBuilder.build();
        return client.execute();
    }
}
