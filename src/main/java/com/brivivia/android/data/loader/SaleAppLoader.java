/*
 * Requests a page of SaleAppInfo through PagedRequest under a caller-given tag, choosing the
 * command from kind, type and AppConfig.isOriginalRecycle. loadSaleAppsAsync runs it on TaskHelper
 * and passes its id parameter on as kind.
 */
package com.brivivia.android.data.loader;

import android.util.ArrayMap;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.SaleAppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.list.PagedRequest;

public class SaleAppLoader {

    public static void loadSaleApps(
        int kind,
        int type,
        String keyword,
        String tag,
        int pageIndex,
        String lastId,
        int pageSize) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // kind 2 with isOriginalRecycle 1 and type 0 gives 19106, any other kind 2 case gives
        // 12118, and any other kind gives 12102.
        int cmd = kind == 2 ? ((AppConfig.isOriginalRecycle == 1 && type == 0) ? 19106 : 12118) : 12102;
        // A null keyword is sent as an empty string.
        params.put("keyword", keyword == null ? "" : keyword);
        PagedRequest.requestWithParams(
            tag,
            pageIndex,
            lastId,
            cmd,
            pageSize,
            SaleAppInfo.class,
            false,
            params
        );
    }

    public static void loadSaleAppsAsync(
        String tag,
        int id,
        String keyword,
        int pageIndex,
        String lastId,
        int pageSize, int type) {
        TaskHelper.execute(() -> {
            loadSaleApps(id, type, keyword, tag, pageIndex, lastId, pageSize);
        });
    }
}
