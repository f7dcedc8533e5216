/*
 * Gson-mapped page of results: paging counters, server time, an ext string, a next-page flag, the
 * last id and a list of generic items. Java erases M at runtime, so parse() relies on a
 * ParameterizedType helper to give Gson the full PageResult<Item> type, and Gson then builds list
 * elements as the item class. The getters and setters only store and return values; nothing checks
 * that realSize matches the list or that page stays in range.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 说明：API数据解析基类 分页数据解析类
 */
public class PageResult<M> {

    @SerializedName("page")
    private int page;

    @SerializedName("pagesize")
    private int pageSize;

    @SerializedName("realsize")
    private int realSize;

    @SerializedName("servertime")
    private long serverTime;

    @SerializedName("total")
    private int totalNum;

    @SerializedName("ext")
    private String ext;

    @SerializedName("hasnext")
    private int hasNext;

    @SerializedName("lastid")
    private String lastId;

    @SerializedName("list")
    private List<M> list;

    /**
     * Example: parse(json, TaskInfo.class) decodes with the type PageResult<TaskInfo>, so each
     * entry of "list" becomes a TaskInfo; the raw return type leaves the element type unchecked
     * for callers.
     */
    public static PageResult parse(String json, Class itemClass) {
        ParameterizedType type = parameterizedType(PageResult.class, itemClass);
        return new Gson().fromJson(json, type);
    }

    public static ParameterizedType parameterizedType(final Class rawType, final Type... typeArguments) {
        // The null owner type marks a top-level class; typeArguments is returned as passed, not
        // copied.
        return new ParameterizedType() {
            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }
        };
    }

    /**
     * Same as parameterizedType with PageResult fixed as the raw type; e.g.
     * pageType(GameRoleInfo.class) stands for PageResult<GameRoleInfo> and can serve as the Type
     * for ApiResponse when data is a page.
     */
    public static ParameterizedType pageType(final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return PageResult.class;
            }
        };
    }

    public String getExt() {
        return ext;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getLastId() {
        return lastId;
    }

    public void setRealSize(int realSize) {
        this.realSize = realSize;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public List<M> getList() {
        return list;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRealSize() {
        return realSize;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getServerTimeMillis() {
        // Treats serverTime as seconds, so 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
        return serverTime * 1000L;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setList(List<M> list) {
        this.list = list;
    }
}
