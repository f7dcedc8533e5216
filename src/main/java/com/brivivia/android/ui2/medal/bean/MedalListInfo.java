/*
 * Gson target for a JSON object whose "list" array is parsed into medals; if the key is absent,
 * Gson leaves the field null.
 */
package com.brivivia.android.ui2.medal.bean;

import com.brivivia.sdk.common.entity.MedalInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 奖章列表实体
 */
public class MedalListInfo {

    @SerializedName("list")
    public List<MedalInfo> medals;

    public List<MedalInfo> getMedals() {
        return medals;
    }

    public void setMedals(List<MedalInfo> medals) {
        this.medals = medals;
    }
}
