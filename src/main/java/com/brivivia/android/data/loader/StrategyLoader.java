/*
 * Sends favorite, collection and strategy-detail requests on a background task and reports each
 * outcome through EventBus. Each async entry point calls a create method, which only delegates to
 * the matching build method, which assembles parameters and executes the request synchronously.
 * Listeners subscribe by event key: the favor and collection calls use fixed keys, while the
 * detail call posts under the tag its caller passes in.
 */
package com.brivivia.android.data.loader;

import android.util.ArrayMap;

import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.StrategyAppInfo;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;

import apirequest.ApiRequest;


import app.model.CollectStrategyInfo;

import app.request2.ApiClient;
import app.request2.ApiResult;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class StrategyLoader {

    public static int defaultFlag;

    public static int sequence = 1;

    /**
     * 收藏接口的 state 参数：收藏时传 0，取消收藏时传 1
     **/
    public static final int STATA_TABLE_CODE_FAVOR = 0;
    public static final int STATA_TABLE_CODE_UNFAVOR = 1;

    /**
     * Event key for changeFavor; a success carries the requested isFavor flag, not data from the
     * server.
     */
    public static final String CHANGE_FAVOR_EVENT = "BUS_CHANGE_FAVOR_STRATEGY";

    /**
     * Event key for fetchCollectStrategy; a success carries a CollectStrategyInfo built from both
     * batched results.
     */
    public static final String COLLECT_STRATEGY_EVENT = "BUS_GET_COLLECT_STRATEGY";

    /**
     * Must run off the calling thread, so the blocking request is wrapped in TaskHelper; a null
     * store is posted as empty rather than as a failure.
     */
    public static void changeFavor(final String id, final boolean isFavor) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createFavorRequest(id, isFavor);
                if (result == null) {
                    EventBus.postEmpty(CHANGE_FAVOR_EVENT);
                } else {
                    if (result.hasSuccess()) {
                        EventBus.postSuccess(CHANGE_FAVOR_EVENT, isFavor);
                    } else {
                        ApiResult apiResult = result.getApiResult();
                        // When the request fails without an ApiResult, the store's own message is
                        // posted as the fail instead.
                        if (apiResult == null) {
                            EventBus.postFail(CHANGE_FAVOR_EVENT, result.getMessage());
                            return;
                        }
                        EventBus.postFail(CHANGE_FAVOR_EVENT, apiResult.getMessage());
                    }
                }
            }
        });
    }

    public static ResultStore createFavorRequest(String id, boolean isFavor) {
        return buildFavorRequest(id, isFavor);
    }

    /**
     * A null id is sent as an empty string; the flag picks the state value, so isFavor true sends
     * state 0 and false sends state 1.
     */
    public static ResultStore buildFavorRequest(String id, boolean isFavor) {
        if (id == null) {
            id = "";
        }
        return new ConfigRequest(10910)
                .addParam("id", id)
                .addParam("state", isFavor ? STATA_TABLE_CODE_FAVOR : STATA_TABLE_CODE_UNFAVOR)
                .execute();
    }

    public static void fetchCollectStrategy() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createCollectRequest();
                if (result == null) {
                    EventBus.postEmpty(COLLECT_STRATEGY_EVENT);
                } else {
                    if (result.hasSuccess()) {
                        CollectStrategyInfo info = new CollectStrategyInfo();
                        // Command 13102 was registered as a PageResult of AppInfo, so the cast
                        // matches; only the item list is kept and the paging data is dropped.
                        info.setAppList(((PageResult<AppInfo>) result.getResultByCmd(13102)).getList());
                        // Command 10914 was registered as ArrayList<StrategyAppInfo>, so this cast
                        // matches that type.
                        info.setStrategyList((List<StrategyAppInfo>) result.getResultByCmd(10914));
                        EventBus.postSuccess(COLLECT_STRATEGY_EVENT, info);
                    } else {
                        EventBus.postFail(COLLECT_STRATEGY_EVENT, result.getMessage());
                    }
                }
            }
        });
    }

    public static ResultStore createCollectRequest() {
        return buildCollectRequest();
    }

    /**
     * Batches two commands into one request: 13102 asks for page 1 with up to 200 items, and 10914
     * has no parameters; each addType sets how that command's result is deserialized.
     */
    public static ResultStore buildCollectRequest() {
        return new ListRequestBuilder()
                .addType(13102, PageResult.parameterizedType(PageResult.class, AppInfo.class))
                .addParam(13102, "page", 1)
                .addParam(13102, "pagesize", 200)
                .addType(10914,
                        new TypeToken<ArrayList<StrategyAppInfo>>() {
                        }.getType()).execute();
    }

    /**
     * 获取攻略详情
     **/

    public static void loadStrategyDetail(final String tag, final String id, final int shortType, final int page, final String strategyId, final int count) {
        // A null or failed store posts the bare tag with no payload; on success the tag carries
        // the comment page and the parsed content, which may be null.
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createStrategyDetailRequest(id, shortType, page, strategyId, count);
                if (result == null || !result.hasSuccess()) {
                    EventBus.post(tag);
                    return;
                }

                PageResult<CommentInfo> pageResult = (PageResult<CommentInfo>) result.getResultByCmd(10903);

                //获取攻略内容
                StrategyInfo strateryInfo = null;
                // Any exception here, such as a missing or unparsable 10902 result, leaves
                // strateryInfo null while the comment page is still posted.
                try {
                    String rawData = result.getApiResultByCmd(10902)
                            .getRawData();
                    strateryInfo = StrategyInfo.parseObject(rawData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.post(tag, pageResult, strateryInfo);
            }
        });
    }

    /**
     * Callers pass strategyId as lastId and count as pageSize.
     */
    public static ResultStore createStrategyDetailRequest(String id, int shortType, int page, String lastId, int pageSize) {
        return buildStrategyDetailRequest(id, shortType, page, lastId, pageSize);
    }

    public static ResultStore buildStrategyDetailRequest(String id, int shortType, int page, String lastId, int pageSize) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("shorttype", shortType);
        // Comments under 10903 are paged by page number, page size and the last seen id together.
        builder.addPaginationWithLastId(10903, page, pageSize, lastId)
                .addParamMap(params);
        // Content command 10902 is only requested with the first page, using an empty parameter
        // map, so later pages fetch comments alone.
        if (page == 1) {
            builder.putCmdParams(10902, new ArrayMap<String, Object>());
        }
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage);
        // Only 10903 gets a result type; 10902 is read as raw data and parsed by
        // StrategyInfo.parseObject in loadStrategyDetail.
        clientBuilder.addResultType(10903, PageResult.pageType(CommentInfo.class));
        return clientBuilder.build().execute();
    }


}
