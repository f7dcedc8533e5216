/*
 * Plain Gson-mapped holder for one activity entry: each field takes the JSON key named in its
 * annotation, and the accessors only read or replace those values.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：活动
 */
public class ActivityItemInfo {

    /**
     * Kept as a String, so a numeric id in the JSON is stored as its literal digits.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("detail")
    private String detail;

    @SerializedName("ext")
    private String ext;

    /**
     * Filled from the JSON key "isrelation"; when that key is absent Gson leaves it at 0.
     */
    @SerializedName("isrelation")
    private int isRelation;

    public void setId(String id) {
        this.id = id;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIsRelation(int isRelation) {
        this.isRelation = isRelation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public int getIsRelation() {
        return isRelation;
    }

    public String getName() {
        return name;
    }
}
