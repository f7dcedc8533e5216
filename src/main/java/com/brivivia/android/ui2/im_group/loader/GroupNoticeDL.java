/*
 * Requests one page of a group's announcement list by passing the caller's bus key, page and sub
 * key to the shared paged-request helper, with GroupNoticeInfo as the item class and the group id
 * as an extra parameter.
 */
package com.brivivia.android.ui2.im_group.loader;

import android.util.ArrayMap;

import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;

import app.list.PagedRequest;

/**
 * @Description: 功能描述 : 群公告 (网络请求)
 */
public class GroupNoticeDL {

    /**
     * 群公告列表
     */
    public static void requestGroupNotices(String busKey, int page,
                                           String subKey, String groupId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The group id reaches the helper only through this map.
        params.put("group_id", groupId);
        PagedRequest.requestWithParams(busKey, page, subKey,
                20207, 10,
                GroupNoticeInfo.class, false, params);
    }

}
