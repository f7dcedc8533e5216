/*
 * Loads one page of a CMS list (command 10211, keyed by cmsid) on a background task and reports
 * under the caller's result key. The raw JSON is read twice: once as a JSONObject for its imageurl
 * field and once as a PageResult<AppInfo>. Only page 1 posts that imageurl value as a third
 * argument; later pages post the page result alone. A failed request, a null parse or any
 * exception posts the key with no payload.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import org.json.JSONObject;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * CMS页请求
 */
public class CmsLoader {

    public static void loadCms(
            final String resultKey,
            final String cmsid,
            final int page,
            final String lastId,
            final int pageCount
    ) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestCms(cmsid, page, lastId, pageCount);
                if (resultStore == null || !resultStore.hasSuccess()) {
                    EventBus.post(resultKey);
                } else {

                    try {
                        String source = resultStore.getApiResult().getRawData();
                        JSONObject jsonJ = new JSONObject(source);
                        // The variable named title holds the imageurl field. optString yields an
                        // empty string when the field is absent, and the value is forwarded only
                        // for page 1.
                        String title = jsonJ.optString("imageurl");

                        PageResult<AppInfo> pageResult = PageResult.parse(source, AppInfo.class);
                        if (pageResult != null) {
                            if (page == 1) {
                                EventBus.post(resultKey, pageResult, title);
                            } else {
                                EventBus.post(resultKey, pageResult);
                            }
                        } else {
                            EventBus.post(resultKey);
                        }
                    } catch (Exception e) {
                        // Exceptions, including malformed JSON, fall back to the bare-key post, so
                        // listeners see a failure rather than nothing.
                        e.printStackTrace();
                        EventBus.post(resultKey);
                    }
                }
            }
        });
    }

    public static ResultStore requestCms(String cmsid, int page, String lastId, int pageCount) {
        return buildCmsRequest(cmsid, page, lastId, pageCount);
    }

    /*
     * 构建CMS页请求
     */
    public static ResultStore buildCmsRequest(String cmsid, int page, String lastId, int pageCount) {
        // ConfigRequest is created around 10211, and pagination is attached to that same command.
        // execute() returns the filled store to the caller.
        ConfigRequest builder = new ConfigRequest(10211);
        return builder.addParam("cmsid", cmsid).setPagination(10211, page, pageCount, lastId).execute();
    }
}
