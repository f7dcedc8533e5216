/*
 * Fetches a page of the user ranking (command 11108, 10 per page) and broadcasts it under a
 * caller-chosen event name. requestRanking builds and runs the request. dispatchRanking then takes
 * the first entry out of the list and posts the page result, that first entry and the page's ext
 * string together. requestRankingAsync runs the dispatch on TaskHelper.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import app.request2.ApiClient;
import app.request2.ApiResult;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

/**
 * 功能描述：用户排行榜 loader
 */
public class UserRankingLoader {

    /**
     * 同步请求数据（已解析JSON）
     */
    public static void dispatchRanking(int page, String lastId, int type, String ouserId, String eventName) {
        // A null or failed response, or a missing ApiResult, posts only the event name, so
        // subscribers must read an argument-less event as failure.
        ResultStore resp = requestRanking(page, lastId, type, ouserId);
        UserRankingInfo userRankingInfo = null;
        String ext = null;
        if (resp != null && resp.hasSuccess()) {
            ApiResult apiResult = resp.getApiResult();
            if (apiResult != null) {
                // 可分页数据
                PageResult<UserRankingInfo> pageResult = (PageResult<UserRankingInfo>) apiResult.getData();
                //列表首项单独拆出，其余作为列表
                if (pageResult != null) {
                    // hasNext is forced to 0, so the posted page always reads as the last one.
                    pageResult.setHasNext(0);
                    ext = pageResult.getExt();
                    List<UserRankingInfo> result = pageResult.getList();
                    // For a list of 5, the first item is posted separately and the list becomes
                    // items 1 to 4 as a subList view of the original. For a list of 1, the list is
                    // set to null. An empty list stays as it is, with a null first item.
                    if (result != null && result.size() > 0) {
                        userRankingInfo = result.get(0);
                        if(result.size() > 1){
                            pageResult.setList(result.subList(1,result.size()));
                        }else {
                            pageResult.setList(null);
                        }
                    }
                }
                // pageResult itself may be null here, and the first item and ext are then null
                // too.
                EventBus.post(eventName, pageResult,userRankingInfo,ext);
            } else {
                EventBus.post(eventName);
            }
        } else {
            EventBus.post(eventName);
        }
    }

    /**
     * 执行请求
     * @param page 页码
     * @param lastId 分页标记
     * @param type 排行榜类型
     * @param ouserId 查询的用户 id
     */
    public static ResultStore requestRanking(int page, String lastId, int type,String ouserId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // The page size is fixed at 10, and "ouserid" is sent only when non-empty.
        builder.setPost().addPaginationWithLastId(11108, page, 10, lastId)
                .addParam("type", type);
        if (!TextUtils.isEmpty(ouserId)){
            builder.addParam("ouserid", ouserId);
        }
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        apiBuilder.setRequest(requestPackage);
        // Registers the paged UserRankingInfo type, which dispatchRanking casts
        // ApiResult.getData() to.
        apiBuilder.addResultType(11108, PageResult.pageType(UserRankingInfo.class));
        // 执行请求
        return apiBuilder.build().execute();
    }

    /**
     *获取排行榜
     */
    public static void requestRankingAsync(final String eventName, final int page, final String lastId, final int type,final String ouserId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // dispatchRanking takes eventName last, unlike this method's signature.
                dispatchRanking(page, lastId, type,ouserId,eventName);
            }
        });
    }

}
