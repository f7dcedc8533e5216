/*
 * Loads one page of a ranking list on a background task and, on the first page, moves its leading
 * entries into a separate top list. One GET request carries command 10115 with pagination, rank
 * class and class id, and can also carry command 10214. Each command is registered with its own
 * result type, so ResultStore can return a typed object per command. The page, the class list and
 * the top entries are then posted together under the caller's event name.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.request2.ApiClient;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

/**
 * 排行榜 - 排行榜详情
 */
public class RankClassLoader {

    /**
     * Returns at once; callers get the outcome only through eventName. When the request reports no
     * success, aList and topData stay null and classList stays empty.
     */
    public static void loadClassRank(String eventName, int pageIndex, String lastId, int rankClass, String classId, boolean isShow1) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
                builder.setGet().
                    addPaginationWithLastId(10115, pageIndex, 10, lastId).
                    addParam("rankclass", rankClass).
                    addParam("classid", classId);
                // Command 10214 joins the same request only when isShow1 is set. Otherwise
                // classList is posted as an empty list.
                if (isShow1) {
                    builder.putCmdParam(10214, "ptype", 1);
                }
                // Each addResultType pairs a command with the type its data is parsed into, and
                // getResultByCmd below reads results back by the same numbers.
                ResultStore resultStore =
                    new ApiClient.ApiClientBuilder().setRequest(
                        builder.build()
                    ).addResultType(
                        10115,
                        PageResult.pageType(AppInfo.class)
                    ).addResultType(
                        10214,
                        new TypeToken<ArrayList<ClassInfo>>(){}.getType()
                    ).build().execute();

                List<ClassInfo> classList = new ArrayList<>();
                PageResult<AppInfo> aList = null;
                List<AppInfo> topData = null;
                if (resultStore.hasSuccess()) {
                    aList = (PageResult<AppInfo>) resultStore.getResultByCmd(10115);
                    if (isShow1) {
                        classList = (List<ClassInfo>) resultStore.getResultByCmd(10214);
                    }
                    // Only page 1 is split. Example: page 1 with 10 apps gives topData the first 3
                    // and leaves 7 in aList. With 2 apps, topData gets both and aList's list
                    // becomes empty. Later pages leave topData null.
                    if (pageIndex == 1 && aList != null) {
                        // 前三条
                        topData = new ArrayList<>();
                        List<AppInfo> data = aList.getList();
                        if (data != null && data.size() > 0) {
                            int cut = Math.min(data.size(), 3);
                            topData.addAll(data.subList(0, cut));

                            // subList returns a view of data, so aList ends up holding a view over
                            // the original list rather than a new list.
                            aList.setList(data.subList(cut, data.size()));
                        }
                    }
                }
                EventBus.post(eventName, aList, classList, topData);
            }
        });
    }
}
