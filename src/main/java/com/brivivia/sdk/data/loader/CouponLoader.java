/*
 * Requests one page of coupons with command 303 on a TaskHelper task, passing the caller's optype
 * as an extra parameter. PagedRequest parses the items as CouponInfo and posts under the caller's
 * tag.
 */
package com.brivivia.sdk.data.loader;

import android.util.ArrayMap;

import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.list.PagedRequest;

public class CouponLoader {

    public static void loadCouponListAsync(final String tag, final int optype, final int pageIndex,
                                           final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("optype", optype);
                PagedRequest.requestWithParams(tag, pageIndex, lastId, 303, pageSize, CouponInfo.class, true, params);
            }
        });
    }
}
