/*
 * Fetches a game's question list (cmd 15101) or answer list (cmd 15103) through
 * ListRequestBuilder, adding game info (15106) and, for answers, the question item (15104) only on
 * page 1. The build and request methods execute synchronously and return the ResultStore to the
 * caller. loadGameQaList, loadQaDetail and loadAnswerDetail run those methods on TaskHelper and
 * post the outcome on EventBus. The detail loaders post a bare event with no payload when a
 * request fails, and post the list alone when the game info cannot be read.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import org.json.JSONObject;

import app.request2.ResultStore;

import app.util.EventBus;

import request.ListRequestBuilder;


/**
 * 游戏详情问答结果加载器。
 */
public class GameDetailQaLoader {

    public static final String GAME_DETAIL_QA_LIST = "BUS_GAME_DETAIL_QA_LIST";

    // ==================== 请求构建 ====================

    /**
     * 构建问答详情请求（cmd 15101 列表 + cmd 15106 游戏信息）。
     */
    public static ResultStore buildQaRequest(String appId, int page, String lastId, int pageSize) {
        // setPagination receives page, pageSize and lastId together for cmd 15101 only; the
        // game-info cmd gets no pagination.
        ListRequestBuilder builder = new ListRequestBuilder()
                .addType(15101, PageResult.pageType(QaInfo.class))
                .addParam(15101, "id", appId)
                .setPagination(15101, page, pageSize, lastId);
        // 仅第一页请求游戏信息
        if (page == 1) {
            builder.addCmd(15106);
            builder.addParam(15106, "id", appId);
        }
        return builder.execute();
    }

    /**
     * 依赖方【同步】拉取问答列表（cmd 15101+15106）。
     */
    public static ResultStore requestQaList(String appId, int page, String lastId, int pageSize) {
        // Thin alias of buildQaRequest; the loaders below still check the returned store for null.
        return buildQaRequest(appId, page, lastId, pageSize);
    }

    /**
     * 依赖方【同步】拉取回答列表（cmd 15103+15106+15104）。
     */
    public static ResultStore requestAnswerList(String appId, String commentId,
                                                 int page, String lastId, int pageSize) {
        return buildAnswerRequest(appId, commentId, page, lastId, pageSize);
    }

    /**
     * 【内部】异步加载问答详情列表，通过 {@link #GAME_DETAIL_QA_LIST} 返回。
     */
    public static void loadGameQaList(final String appId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Page 1 with an empty cursor and page size 2 fetches just the first two questions
                // plus game info.
                ResultStore store = requestQaList(appId, 1, "", 2);
                // A null store maps to postEmpty and a store with no success maps to postError
                // with its message, so subscribers can tell the two apart.
                if (store == null) {
                    EventBus.postEmpty(GAME_DETAIL_QA_LIST);
                    return;
                }
                if (store.hasSuccess()) {
                    EventBus.postData(GAME_DETAIL_QA_LIST, store.getResultByCmd(15101));
                } else {
                    EventBus.postError(GAME_DETAIL_QA_LIST, store.getMessage());
                }
            }
        });
    }

    /**
     * 构建回答列表请求（cmd 15103，第一页附带 cmd 15106 与 cmd 15104）。
     */
    public static ResultStore buildAnswerRequest(String regardingAsk, String commentReplyId,
                                                   int page, String lastId, int pageSize) {
        ListRequestBuilder builder = new ListRequestBuilder()
                .addType(15103, PageResult.pageType(AnswerInfo.class))
                .addParam(15103, "commentid", commentReplyId == null ? "" : commentReplyId)
                .setPagination(15103, page, pageSize, lastId);
        // Only the first page also fetches game info, keyed by the game id, and the question item,
        // keyed by the same comment id as the answers.
        if (page == 1) {
            builder.addCmd(15106)
                    .addParam(15106, "id", regardingAsk == null ? "" : regardingAsk);
            builder.addCmd(15104)
                    .addParam(15104, "commentid", commentReplyId == null ? "" : commentReplyId);
        }
        return builder.execute();
    }

    // ==================== 详情加载 ====================

    /**
     * 加载问答详情列表 + 游戏信息。
     * @param busName    事件总线标识
     */
    public static void loadQaDetail(final String busName, final String regardingAsk,
                                     final int requestType, final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // requestType is used as the page number, so only requestType 1 brings back game
                // info with the list.
                ResultStore store = requestQaList(regardingAsk, requestType, lastId, pageSize);
                if (store == null || !store.hasSuccess()) {
                    // A post with only the bus name and no payload is the failure signal for this
                    // loader.
                    EventBus.post(busName);
                    return;
                }
                PageResult<QaInfo> pageResult = (PageResult<QaInfo>) store.getResultByCmd(15101);
                if (pageResult == null) {
                    EventBus.post(busName);
                    return;
                }
                try {
                    // On pages after the first, 15106 was never requested; any exception from
                    // reading it lands in the catch, which still posts the list alone.
                    String strResult = store.getApiResultByCmd(15106).getRawData();
                    // If the 15106 body is empty, the list is posted alone.
                    if (!TextUtils.isEmpty(strResult)) {
                        JSONObject jsonObject = new JSONObject(strResult);
                        AppInfo appInfo = AppInfo.parseAppInfo(jsonObject.optString("appinfo"));
                        String gameName = jsonObject.optString("regardingask");
                        int replyCount = jsonObject.optInt("askreplycount");
                        int followCount = jsonObject.optInt("askcount");
                        // followCount (askcount) comes before replyCount (askreplycount) here, the
                        // reverse of the order they are read.
                        EventBus.post(busName, pageResult, appInfo, gameName, followCount, replyCount);
                    } else {
                        EventBus.post(busName, pageResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(busName, pageResult);
                }
            }
        });
    }

    /**
     * 加载回答列表 + 游戏信息。
     * @param busName          事件总线标识
     */
    public static void loadAnswerDetail(final String busName, final String regardingAsk,
                                         final String commentReplyId, final int requestType,
                                         final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = requestAnswerList(regardingAsk, commentReplyId, requestType, lastId, pageSize);
                if (store == null || !store.hasSuccess()) {
                    EventBus.post(busName);
                    return;
                }
                PageResult<AnswerInfo> pageResult = (PageResult<AnswerInfo>) store.getResultByCmd(15103);
                if (pageResult == null) {
                    EventBus.post(busName);
                    return;
                }
                try {
                    String strResult = store.getApiResultByCmd(15106).getRawData();
                    // Unlike loadQaDetail, there is no empty-body check here; an empty or
                    // malformed body makes JSONObject throw JSONException, and the outer catch
                    // then posts the list alone.
                    JSONObject jsonObject = new JSONObject(strResult);
                    AppInfo appInfo = AppInfo.parseAppInfo(jsonObject.optString("appinfo"));
                    String gameName = jsonObject.optString("regardingask");
                    int followCount = jsonObject.optInt("askcount");

                    QaInfo feedbackQaInfo = null;
                    // The inner try lets a missing or unparsable 15104 body leave feedbackQaInfo
                    // null without discarding the game info already read.
                    try {
                        String feedbackStr = store.getApiResultByCmd(15104).getRawData();
                        feedbackQaInfo = QaInfo.parse(feedbackStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Without app info the event carries only the list, dropping feedbackQaInfo,
                    // gameName and followCount even when they were read.
                    if (appInfo != null) {
                        EventBus.post(busName, pageResult, appInfo, feedbackQaInfo, gameName, followCount);
                    } else {
                        EventBus.post(busName, pageResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(busName, pageResult);
                }
            }
        });
    }
}
