/*
 * Requests one page of IssueInfo for cmd 16101 through PagedRequest under the caller's tag,
 * sending typeId as the typeid param.
 */
package com.brivivia.android.data.loader;

import android.util.ArrayMap;

import com.brivivia.android.common.entity.IssueInfo;

import app.list.PagedRequest;

public class IssueLoader2 {
    public static void loadIssues(String tag, int typeId, int pageIndex, String lastId, int pageSize) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("typeid", typeId);
        PagedRequest.requestWithParams(tag, pageIndex, lastId, 16101, pageSize, IssueInfo.class, false, params);
    }
}
