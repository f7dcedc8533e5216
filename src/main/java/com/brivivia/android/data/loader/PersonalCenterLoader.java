/*
 * Loads personal center data: profile config (cmd 13101), the user's comments (13109 or 13105) and
 * the user's questions or answers (15108 or 15105). It also converts paged comment and QA replies
 * into pages of PublishPraiseShowItemBean for display. The list loaders wrap each reply in a
 * CachedListEntry stamped with the request's type, page, user id and the caller's time before
 * posting it. The comment and QA list builders drop the other-user id when it matches the
 * signed-in user. Plain load* methods block the caller; the *Async methods and
 * loadPersonalCenterInfo run on TaskHelper.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.data.bean.PersonalCenterResp;
import com.brivivia.android.ui2.personal.bean.PublishPraiseShowItemBean;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.annotations.SerializedName;

import app.log.Logger2;
import app.request2.ApiResult;
import app.request2.ResultStore;

import java.util.ArrayList;
import java.util.List;

import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;

/**
 * 个人中心数据加载器。
 * 统一个人中心信息、评论列表、问答列表的加载。
 */
public class PersonalCenterLoader {

    public static final String PERSONAL_CENTER_INFO = "BUS_LOAD_PERSONAL_CENTER_INFO";
    public static final String PERSONAL_CENTER_COMMENT_LIST = "BUS_LOAD_PERSONAL_CENTER_COMMENT_LIST";
    public static final String PERSONAL_CENTER_QUESTION_LIST = "BUS_LOAD_PERSONAL_CENTER_QUESTION_LIST";
    public static final String PERSONAL_CENTER_ANSWER_LIST = "BUS_LOAD_PERSONAL_CENTER_ANSWER_LIST";

    /**
     * Turns a question page into display items built from each question's first answer. Paging
     * fields are copied as-is; then questions that are null, have no replies, or whose first reply
     * is null are skipped. For example, three questions where the second has an empty reply list
     * give two items, while realSize and totalNum keep the server's values. A null ApiResult or
     * null data returns a new PageResult with its defaults.
     */
    public static PageResult<PublishPraiseShowItemBean> toQaShowPage(ApiResult<PageResult<QaInfo>> data, int showType) {
        PageResult<PublishPraiseShowItemBean> page = new PageResult<>();
        if (data == null) {
            return page;
        }

        PageResult<QaInfo> pageResult = data.getData();
        if (pageResult == null) {
            return page;
        }
        // Metadata is copied before filtering, so hasNext and lastId follow the server's list, not
        // the filtered one.
        page.setHasNext(pageResult.getHasNext());
        page.setExt(pageResult.getExt());
        page.setPageSize(pageResult.getPageSize());
        page.setPage(pageResult.getPage());
        int totalNum = pageResult.getTotalNum();
        Logger2.logMessage("totalNum " + totalNum);
        page.setTotalNum(totalNum);
        page.setLastId(pageResult.getLastId());
        page.setRealSize(pageResult.getRealSize());
        page.setServerTime(pageResult.getServerTime());

        List<QaInfo> list = pageResult.getList();
        List<PublishPraiseShowItemBean> result = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                QaInfo qaInfo = list.get(i);
                if (qaInfo == null) {
                    continue;
                }
                List<AnswerInfo> replyList = qaInfo.getReplyList();

                if (replyList == null || replyList.size() <= 0) {
                    continue;
                }

                // Only the first reply is shown. Text, score, praise count and praise state come
                // from the answer, while creation time, app info and question id come from the
                // question.
                AnswerInfo answerInfo = replyList.get(0);
                if (answerInfo == null) {
                    continue;
                }

                PublishPraiseShowItemBean publishPraiseShowItemBean = new PublishPraiseShowItemBean();
                publishPraiseShowItemBean.setType(showType);
                publishPraiseShowItemBean.setTitle(answerInfo.getContent());
                publishPraiseShowItemBean.setScore(answerInfo.getScore());
                publishPraiseShowItemBean.setPraiseNum(answerInfo.getPraiseNum());
                publishPraiseShowItemBean.setIsPraise(answerInfo.getIsPraise());
                publishPraiseShowItemBean.setCreateTime(qaInfo.getCreateTime());
                publishPraiseShowItemBean.setAppInfo(qaInfo.getAppInfo());
                publishPraiseShowItemBean.setAnswerId(answerInfo.getAnswerId());
                publishPraiseShowItemBean.setQuestionId(qaInfo.getQaId());

                result.add(publishPraiseShowItemBean);
            }
        }

        page.setList(result);
        return page;
    }

    /**
     * Maps every non-null comment to one display item, one for one. Unlike the QA mapper it also
     * carries the comment type as cmdType, plus images, reply count, the great flag, jump info and
     * the comment id. Null input returns a default page.
     */
    public static PageResult<PublishPraiseShowItemBean> toCommentShowPage(ApiResult<PageResult<CommentInfo>> data,
                                                                            int showType) {
        PageResult<PublishPraiseShowItemBean> page = new PageResult<>();
        if (data == null) {
            return page;
        }

        PageResult<CommentInfo> pageResult = data.getData();
        if (pageResult == null) {
            return page;
        }
        page.setHasNext(pageResult.getHasNext());
        page.setExt(pageResult.getExt());
        page.setPageSize(pageResult.getPageSize());
        page.setPage(pageResult.getPage());
        int totalNum = pageResult.getTotalNum();
        Logger2.logMessage("totalNum " + totalNum);
        page.setTotalNum(totalNum);
        page.setLastId(pageResult.getLastId());
        page.setRealSize(pageResult.getRealSize());
        page.setServerTime(pageResult.getServerTime());

        List<CommentInfo> list = pageResult.getList();
        List<PublishPraiseShowItemBean> result = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommentInfo commentInfo = list.get(i);
                if (commentInfo == null) {
                    continue;
                }
                PublishPraiseShowItemBean publishPraiseShowItemBean = new PublishPraiseShowItemBean();
                publishPraiseShowItemBean.setType(showType);
                publishPraiseShowItemBean.setCmdType(commentInfo.getType());
                publishPraiseShowItemBean.setTitle(commentInfo.getContent());
                publishPraiseShowItemBean.setScore(commentInfo.getScore());
                publishPraiseShowItemBean.setPraiseNum(commentInfo.getPraiseNum());
                publishPraiseShowItemBean.setImageList(commentInfo.getImageList());
                publishPraiseShowItemBean.setCreateTime(commentInfo.getCreateTime());
                publishPraiseShowItemBean.setAppInfo(commentInfo.getAppInfo());
                publishPraiseShowItemBean.setReplyNum(commentInfo.getReplyNum());
                publishPraiseShowItemBean.setIsGreat(commentInfo.getIsGreat());
                publishPraiseShowItemBean.setIsPraise(commentInfo.getIsPraise());
                publishPraiseShowItemBean.setJumpInfo(commentInfo.getJumpInfo());
                publishPraiseShowItemBean.setCommentId(commentInfo.getCommentId());
                result.add(publishPraiseShowItemBean);
            }
        }

        page.setList(result);
        return page;
    }

    /**
     * Lighter QA mapper that shows the question itself: content, score, reply count and question
     * id. No reply is needed, so only null entries are dropped.
     */
    public static PageResult<PublishPraiseShowItemBean> toQaShowPageLite(ApiResult<PageResult<QaInfo>> data,
                                                                          int showType) {
        PageResult<PublishPraiseShowItemBean> page = new PageResult<>();
        if (data == null) {
            return page;
        }

        PageResult<QaInfo> pageResult = data.getData();
        if (pageResult == null) {
            return page;
        }
        page.setHasNext(pageResult.getHasNext());
        page.setExt(pageResult.getExt());
        page.setPageSize(pageResult.getPageSize());
        page.setPage(pageResult.getPage());
        int totalNum = pageResult.getTotalNum();
        Logger2.logMessage("totalNum " + totalNum);
        page.setTotalNum(totalNum);
        page.setLastId(pageResult.getLastId());
        page.setRealSize(pageResult.getRealSize());
        page.setServerTime(pageResult.getServerTime());

        List<QaInfo> list = pageResult.getList();
        List<PublishPraiseShowItemBean> result = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                QaInfo qaInfo = list.get(i);
                if (qaInfo == null) {
                    continue;
                }

                PublishPraiseShowItemBean publishPraiseShowItemBean = new PublishPraiseShowItemBean();
                publishPraiseShowItemBean.setType(showType);
                publishPraiseShowItemBean.setTitle(qaInfo.getContent());
                publishPraiseShowItemBean.setScore(qaInfo.getScore());
                publishPraiseShowItemBean.setCreateTime(qaInfo.getCreateTime());
                publishPraiseShowItemBean.setAppInfo(qaInfo.getAppInfo());
                publishPraiseShowItemBean.setReplyNum(qaInfo.getReplyNum());
                publishPraiseShowItemBean.setQuestionId(qaInfo.getQaId());

                result.add(publishPraiseShowItemBean);
            }
        }

        page.setList(result);
        return page;
    }

    /**
     * ouserid is sent only for a non-empty id; otherwise the request carries no user parameter.
     */
    public static ResultStore buildMineConfigRequest(String otherUserId) {
        ListRequestBuilder builder = new ListRequestBuilder();
        builder.addType(13101, MineConfigResp.class);
        if (!TextUtils.isEmpty(otherUserId)) {
            builder.addParam(13101, "ouserid", otherUserId);
        }
        return builder.execute();
    }

    /**
     * cmdType 1 selects 13109 and any other value selects 13105. page, pageSize and lastId go to
     * setPagination, and items parse as CommentInfo.
     */
    public static ResultStore buildCommentListRequest(String otherUserId, int cmdType, int type,
                                                         int page, String lastId, int pageSize) {
        int commandId = cmdType == 1
                ? 13109
                : 13105;
        ConfigRequest request = new ConfigRequest(commandId)
                .setPagination(commandId, page, pageSize, lastId)
                .setResultClass(CommentInfo.class);
        // 查看自己的主页时不传对方用户ID
        if (TextUtils.equals(UserSession.getUserUid(), otherUserId)) {
            // Only the local copy is cleared, so the caller keeps its id. TextUtils.equals also
            // treats two nulls as equal.
            otherUserId = "";
        }
        if (!TextUtils.isEmpty(otherUserId)) {
            request.addParam("ouserid", otherUserId);
        }
        return request.execute();
    }

    /**
     * Blocks the calling thread; loadCommentListAsync is the background form. Only a successful
     * reply is wrapped and posted as data, and a failure posts the server message as an error.
     */
    public static void loadCommentList(String otherUserId, int cmdType, int type,
                                         int page, String lastId, int pageSize, long requestTime) {
        ResultStore result = buildCommentListRequest(otherUserId, cmdType, type, page, lastId, pageSize);

        if (result.hasSuccess()) {
            CachedListEntry<CommentInfo> cachedEntry = new CachedListEntry<CommentInfo>();
            cachedEntry.setType(cmdType);
            cachedEntry.setPageIndex(page);
            cachedEntry.setSecondType(type);
            // The stored id is the caller's argument, so viewing one's own page keeps the uid here
            // even though it was not sent.
            cachedEntry.setUserId(otherUserId);
            // This is the caller-supplied requestTime, not the time the reply arrived.
            cachedEntry.setCreateTime(requestTime);
            cachedEntry.setData(result.getApiResult());
            EventBus.postData(PERSONAL_CENTER_COMMENT_LIST, cachedEntry);
        } else {
            EventBus.postError(PERSONAL_CENTER_COMMENT_LIST, result.getMessage());
        }
    }

    public static ResultStore buildQaListRequest(String otherUserId, int cmdType, int type,
                                                    int page, String lastId, int pageSize) {
        // cmdType 1 selects 15108 and anything else selects 15105. type 2 is sent as 2 and every
        // other value as 1; for example, type 0 sends type=1.
        int commandId = cmdType == 1
                ? 15108
                : 15105;
        int queryType = type == 2 ? 2 : 1;
        ConfigRequest request = new ConfigRequest(commandId)
                .setPagination(commandId, page, pageSize, lastId)
                .setResultClass(QaInfo.class)
                .addParam("type", queryType);
        // 查看自己的主页时不传对方用户ID
        if (TextUtils.equals(UserSession.getUserUid(), otherUserId)) {
            otherUserId = "";
        }
        if (!TextUtils.isEmpty(otherUserId)) {
            // This endpoint takes the other user's id as heuserid, not ouserid.
            request.addParam("heuserid", otherUserId);
        }
        return request.execute();
    }

    public static void loadQuestionOrAnswerList(String otherUserId, int cmdType, int type,
                                                   int page, String lastId, int pageSize, long requestTime) {
        ResultStore result = buildQaListRequest(otherUserId, cmdType, type, page, lastId, pageSize);

        // The entry is built before the outcome is known and is posted even on failure. In that
        // case its data stays null, so subscribers have to check getData().
        CachedListEntry<QaInfo> cachedEntry = new CachedListEntry<QaInfo>();
        cachedEntry.setType(cmdType);
        cachedEntry.setSecondType(type);
        cachedEntry.setPageIndex(page);
        cachedEntry.setUserId(otherUserId);
        cachedEntry.setCreateTime(requestTime);

        if (result.hasSuccess()) {
            cachedEntry.setData(result.getApiResult());
        }

        // type 1 posts to the question key and type 2 to the answer key. Any other type posts
        // nothing, although the request already went out with type=1.
        if (type == 1) {
            EventBus.postData(PERSONAL_CENTER_QUESTION_LIST, cachedEntry);
        } else if (type == 2) {
            EventBus.postData(PERSONAL_CENTER_ANSWER_LIST, cachedEntry);
        }
    }

    public static ResultStore requestMineConfig(String otherUserId) {
        return buildMineConfigRequest(otherUserId);
    }

    public static void loadPersonalCenterInfo(final String userId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The id is passed unchanged. Unlike the list builders, this path does not compare
                // it with the signed-in uid.
                ResultStore store = requestMineConfig(userId);
                if (store.hasSuccess()) {
                    PersonalCenterResp personalCenterResp = new PersonalCenterResp();
                    MineConfigResp mineConfigResp = (MineConfigResp) store.getResultByCmd(13101);
                    // A success without a 13101 object still posts an empty PersonalCenterResp.
                    if (mineConfigResp != null) {
                        personalCenterResp.setUserInfo(mineConfigResp.getUserInfo());
                        personalCenterResp.setMineConfig(mineConfigResp);
                    }
                    EventBus.postData(PERSONAL_CENTER_INFO, personalCenterResp);
                } else {
                    EventBus.postError(PERSONAL_CENTER_INFO, store.getMessage());
                }
            }
        });
    }

    public static void loadCommentListAsync(final String otherUserId, final int cmdType, final int type,
                                              final int page, final String lastId, final int pageSize,
                                              final long requestTime) {
        // Runs the blocking loadCommentList on TaskHelper so the request leaves the caller's
        // thread.
        TaskHelper.execute(() -> loadCommentList(otherUserId, cmdType, type, page, lastId, pageSize, requestTime));
    }

    /**
     * Despite the name, this also loads answers: type 1 or 2 picks the question or answer key, as
     * in loadQuestionOrAnswerList.
     */
    public static void loadQuestionListAsync(final String otherUserId, final int cmdType, final int type,
                                               final int page, final String lastId, final int pageSize,
                                               final long requestTime) {
        TaskHelper.execute(() -> loadQuestionOrAnswerList(otherUserId, cmdType, type, page, lastId, pageSize, requestTime));
    }

    public static class CachedListEntry<M> {

        @SerializedName("type")
        private int type = 0;

        @SerializedName("secondType")
        private int secondType = 0;

        @SerializedName("pageIndex")
        private int pageIndex = 1;

        /**
         * The defaults ("" here, 1 for pageIndex, 0 for both types) only survive when a setter is
         * skipped; both loaders set every field except data.
         */
        @SerializedName("userId")
        private String userId = "";

        /**
         * Left unset when loadQuestionOrAnswerList's request fails. loadCommentList posts an entry
         * only after setting it.
         */
        @SerializedName("data")
        private ApiResult<PageResult<M>> data;

        @SerializedName("createTime")
        private long createTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSecondType() {
            return secondType;
        }

        public void setSecondType(int secondType) {
            this.secondType = secondType;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public ApiResult<PageResult<M>> getData() {
            return data;
        }

        public void setData(ApiResult<PageResult<M>> data) {
            this.data = data;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }


}
