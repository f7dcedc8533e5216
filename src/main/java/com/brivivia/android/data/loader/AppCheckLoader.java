/*
 * Sends a list of apps to command 10107 with paging parameters and returns or broadcasts the
 * server's answer. Each app is reduced to its package name, version code and version name,
 * serialized as a JSON array string in the "applist" parameter. The async path parses the raw
 * response into a PageResult of AppInfo and posts it under a caller-chosen event name. It posts
 * the bare event name on any failure.
 */
package com.brivivia.android.data.loader;

import app.request2.ResultStore;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.ConfigRequest;

/**
 * 功能描述：应用列表检查 loader
 */
public class AppCheckLoader {

    /**
     * A JSONException on one app is printed and the object, possibly missing fields, is still
     * appended, so the array keeps one entry per input app. A null list throws
     * NullPointerException at the loop.
     */
    public static ResultStore postAppCheck(List<AppInfo> list, int status, String type, int pageNo) {
        JSONArray array = new JSONArray();
        for (AppInfo item : list) {
            JSONObject obj = new JSONObject();
            try {
            obj.put("packagename", item.getPackageName());
            obj.put("versioncode", item.getVersionCode());
            obj.put("versionname", item.getVersionName());
            }catch (JSONException e){
                e.printStackTrace();
            }
            array.put(obj);
        }
        // 10107 is passed both as the command and to setPagination, together with status, pageNo
        // and type.
        return new ConfigRequest(10107)
                .setPagination(10107, status, pageNo, type)
                .addParam("applist", array.toString())
                .execute();
    }

    /**
     * The raw List is cast without a check, so a non-AppInfo element only fails with
     * ClassCastException inside the loop.
     */
    public static ResultStore requestAppCheck(List list, int status, String type, int pageNo) {
        return postAppCheck((List<AppInfo>)list, status, type, pageNo);
    }

    public static void requestAppCheckAsync(final String eventName,
                                       final List<AppInfo> applist,
                                       final int appStatus,
                                       final String lastId,
                                       final int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resp = requestAppCheck(applist, appStatus,lastId, pageSize);
                if (resp != null && resp.hasSuccess()) {
                    try {
                        // hasNext is forced to 0 so consumers treat the reply as a single, final
                        // page. Any parse exception falls back to the argument-less event, the
                        // same signal as a failed or null response, so subscribers must read an
                        // empty event as failure.
                        String rawData = resp.getApiResult().getRawData();
                        PageResult<AppInfo> tmp = new PageResult<>();
                        tmp.setList(AppInfo.parseList(rawData));
                        tmp.setHasNext(0);
                        EventBus.post(eventName, tmp);
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.post(eventName);
                    }
                } else {
                    EventBus.post(eventName);
                }

            }
        });
    }



}
