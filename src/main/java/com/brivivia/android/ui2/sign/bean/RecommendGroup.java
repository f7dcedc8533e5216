/*
 * Gson model for a titled group of apps, read from a JSON array whose objects carry "showname" and
 * "list" keys.
 */
package com.brivivia.android.ui2.sign.bean;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecommendGroup {

    @SerializedName("showname")
    private String showName;

    @SerializedName("list")
    private List<AppInfo> list;

    public static List<RecommendGroup> parseList(String jsonData) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds RecommendGroup objects rather than maps. A null input string gives null.
        Type listType = new TypeToken<ArrayList<RecommendGroup>>() {
        }.getType();
        return new Gson().fromJson(jsonData, listType);
    }

    public List<AppInfo> getList() {
        return list;
    }

    public String getShowName() {
        return showName;
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
