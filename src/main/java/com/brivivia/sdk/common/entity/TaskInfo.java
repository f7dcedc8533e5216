/*
 * Gson-mapped task record with id, name, detail and ext as Strings; the accessors only read and
 * replace them.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：任务
 */
public class TaskInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("detail")
    private String detail;

    /**
     * Kept as opaque text; any structure inside it is left for callers to parse.
     */
    @SerializedName("ext")
    private String ext;

    public String getDetail() {
        return detail;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
