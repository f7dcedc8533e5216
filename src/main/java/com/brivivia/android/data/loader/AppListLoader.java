/*
 * Uploads the list of apps to command 10111 as a multipart form and, in the async path, stores the
 * server's returned app list in the static InstalledAppCache.appList. Each app becomes a JSON
 * object with package name, version code and version name. The async path reports nothing back;
 * the only visible effect is the replaced cache.
 */
package com.brivivia.android.data.loader;

import app.install.InstalledAppCache;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：应用列表请求 loader
 */
public class AppListLoader {

    /**
     * 执行请求
     */
    public static ResultStore postAppList(ArrayList<AppInfo> list) {
        // The POST body is a form with a single field, "applist", holding the JSON array string.
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        String appList = buildAppListJson(list);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("applist", appList).build();
        builder.setPost().ensureCmd(10111).setBody(requestBody);
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        apiBuilder.setRequest(requestPackage);
        return apiBuilder.build().execute();
    }

    /**
     * 拼接appList的json数据
     * */
    public static String buildAppListJson(ArrayList<AppInfo> list) {
        try {
            if (list != null) {
                JSONArray array = new JSONArray();
                for (AppInfo item : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("packagename", item.getPackageName());
                    obj.put("versioncode", item.getVersionCode());
                    obj.put("versionname", item.getVersionName());
                    array.put(obj);
                }
                return array.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 同步请求
     */
    public static ResultStore requestAppList(ArrayList list) {
        // The raw ArrayList is handed on unchecked; elements are only cast to AppInfo when
        // buildAppListJson iterates them.
        return postAppList(list);
    }

    /**
     * 异步请求并缓存返回的应用列表
     */
    public static void requestAppListAsync(final ArrayList<AppInfo> applist) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resp = requestAppList(applist);
                if (resp != null && resp.hasSuccess()) {
                    try {
                        String rawData = resp.getApiResult().getRawData();
                        // Replaces the whole cached list. A failed request or a parse error leaves
                        // the previous cache untouched, and no event is posted either way.
                        InstalledAppCache.appList = AppInfo.parseList(rawData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
