/*
 * Requests area data (config command 10606) on a TaskHelper background task. It rebuilds
 * AppConfig's static province list and city map from the raw JSON, where each key is a province
 * and its value an array of city strings. Callers learn the outcome only through the optional
 * callback: nothing is returned and no event is posted. The AppConfig fields get fresh collections
 * at the start of parsing, which are then filled key by key.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.common.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.ConfigRequest;

import app.request2.ResultStore;

/**
 * Fills AppConfig.provinceList and AppConfig.cityMap from the 10606 raw data.
 */
public class AreaInfoLoader {

    public static ResultStore createAreaInfoRequest() {
        return buildAreaInfoRequest();
    }

    public static ResultStore buildAreaInfoRequest() {
        return new ConfigRequest(10606)
                .execute();
    }

    public static void requestAreaInfo(final AppUtils.AreaInfoCallback callback) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = createAreaInfoRequest();
                // A null result reports onFail and leaves AppConfig untouched.
                if (resultStore == null) {
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                try {
                    String rawData = resultStore.getApiResult().getRawData();
                    // Empty raw data skips parsing and keeps the previous lists, but the callback
                    // still follows hasSuccess().
                    if (!TextUtils.isEmpty(rawData)) {

                        AppConfig.provinceList = new ArrayList<String>();
                        AppConfig.cityMap = new HashMap<String, List<String>>();
                        JSONObject jsonObject = new JSONObject(rawData);
                        Iterator<?> keyIterator = jsonObject.keys();
                        String keyC = "";
                        String valueC = "";
                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            // Empty keys and keys already listed are skipped. For example,
                            // {"A":["x","x",""]} yields provinceList [A] and cityMap A -> [x],
                            // because empty and repeated cities are dropped below.
                            if (!TextUtils.isEmpty(key) && !AppConfig.provinceList.contains(key)) {
                                JSONArray jsonArray = null;
                                keyC = key;
                                AppConfig.provinceList.add(keyC);

                                List<String> list = new ArrayList<String>();
                                jsonArray = jsonObject.optJSONArray(keyC);
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        valueC = jsonArray.optString(i);
                                        if (!TextUtils.isEmpty(valueC)
                                                && !list.contains(valueC)) {
                                            list.add(valueC);
                                        }
                                    }
                                }
                                AppConfig.cityMap.put(key, list);
                            }

                        }

                    }

                    // Success is judged by hasSuccess() alone, not by whether any province was
                    // parsed.
                    if (callback != null) {
                        if (resultStore.hasSuccess()) {
                            callback.onSuccess();
                        } else {
                            callback.onFail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            }
        });
    }


}
