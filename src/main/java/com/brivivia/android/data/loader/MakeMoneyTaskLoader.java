/*
 * Loads the earn-money task lists in three ways: by type into a TaskListResult, by type with
 * paging parsed by hand from cmd 11109's raw JSON, and the recommended list from cmd 11101. Each
 * load runs inside TaskHelper.execute and ends in an EventBus post, under a KEY_ constant or the
 * caller's userTag. Type 5 is the only type whose reward list and remaining time are passed on.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.entity.RewardsTaskInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import app.model.TaskListResult;
import app.model.RecommendTaskList;

import org.json.JSONObject;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;


/**
 * 赚钱模块数据加载封装。
 * <p>
 * 提供按类型的任务列表与推荐任务列表的加载。
 * </p>
 * <p>
 * 此类仅负责数据获取与封装，不直接操作 UI。
 * </p>
 */
public class MakeMoneyTaskLoader {

    public static final String KEY_MAKE_MONEY_RECOMMEND_TASKS = "BUS_MAKE_MONEY_LOAD_RECOMMEND_TAKS_LIST";

    public static final int MAKE_MONEY_TYPE_1 = 1;
    public static final int MAKE_MONEY_TYPE_2 = 2;
    public static final int MAKE_MONEY_TYPE_3 = 3;
    public static final int MAKE_MONEY_TYPE_4 = 4;
    public static final int MAKE_MONEY_TYPE_5 = 5;

    public static final String KEY_LOAD_MAKE_MONEY_TASKS_BY_TYPE = "BUS_LOAD_MAKE_MONEY_TASK_LIST_DATA_BY_TYPE";

    /**
     * 按 {@link #MAKE_MONEY_TYPE_1}～{@link #MAKE_MONEY_TYPE_5} 拉取某一类做任务赚钱任务列表。
     *
     * @param taskType 分类 type，取值见类常量 MAKE_MONEY_TYPE_*
     */
    public static void loadTaskListByTypeAsync(final int taskType) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchTaskListByType(taskType);
                if (result.hasSuccess()) {
                    TaskListResult data = (TaskListResult) result.getResult();
                    // Example: type 3 is posted with remaining time 0 and a null rewards list,
                    // whatever the server sent.
                    if (taskType != MAKE_MONEY_TYPE_5) {
                        data.setRemainingTime(0L);
                        data.setRewardsList(null);
                    }
                    EventBus.postData(KEY_LOAD_MAKE_MONEY_TASKS_BY_TYPE, data);
                } else {
                    EventBus.postError(KEY_LOAD_MAKE_MONEY_TASKS_BY_TYPE, result.getMessage());
                }
            }
        });
    }

    /**
     * 加载推荐任务列表。
     */
    public static void loadRecommendTasksAsync() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = requestRecommendTasks();
                // The whole ResultStore goes to EventBus along with the key, with no unpacking
                // here.
                EventBus.postResult(result, KEY_MAKE_MONEY_RECOMMEND_TASKS);
            }
        });
    }

    public static ResultStore fetchTaskList(int type, int pageIndex, String lastId, int dataId) {
        return requestTaskList(type, pageIndex, lastId, dataId);
    }

    public static ResultStore fetchTaskListByType(int type) {
        return requestTaskListByType(type);
    }

    public static ResultStore requestRecommendTasks() {
        return requestDefaultTaskList();
    }

    /**
     * 按 {@code taskType} 请求任务列表（服务端分页，本地以第一页视为全量、hasNext=0）。
     */
    public static void loadTaskListAsync(final String userTag, final int taskType, final int pageIndex, final String lastId, final int dataId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = fetchTaskList(taskType, pageIndex, lastId, dataId);
                // A null or failed ResultStore posts only userTag, with no payload.
                if (resultStore != null && resultStore.hasSuccess()) {
                    try {
                        // The raw JSON of cmd 11109 is parsed here because the post also needs the
                        // rule text, score and time fields that sit beside the task list.
                        String data = resultStore.getApiResultByCmd(11109).getRawData();
                        JSONObject object = new JSONObject(data);
                        List<MakeMoneyTaskInfo> taskInfoList = MakeMoneyTaskInfo.parseList(object.optString("tasklist"));

                        String ruleDesc = object.optString("ruledesc");
                        // getLong throws when score is missing or not a number, unlike the opt
                        // calls around it, and that sends control to the catch, which posts only
                        // userTag.
                        long score = object.getLong("score");

                        String ruleTime = object.optString("ruletime");
                        // optLong gives 0 for a missing start or end time.
                        long startTime = object.optLong("starttime");
                        long endTime = object.optLong("endtime");

                        long remainingTime = 0;
                        List<RewardsTaskInfo> rewardsList = null;
                        // Rewards and remaining time are read only for type 5; other types post
                        // null and 0.
                        if (taskType == MAKE_MONEY_TYPE_5) {
                            rewardsList = RewardsTaskInfo.parseList(object.optString("rewards"));
                            remainingTime = object.optLong("remaining_time");
                        }
                        // The PageResult is built here from the parsed list rather than taken from
                        // the response.
                        PageResult pageResult = new PageResult();
                        pageResult.setHasNext(0);
                        pageResult.setList(taskInfoList);
                        if (taskInfoList != null) {
                            EventBus.post(userTag, pageResult, ruleDesc, score, ruleTime, startTime, endTime, remainingTime, rewardsList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.post(userTag);
                    }
                } else {
                    EventBus.post(userTag);
                }
            }
        });
    }

    /**
     * Same cmd 11109 as requestTaskList, but with no paging, and the reply is parsed whole into
     * TaskListResult.
     */
    public static ResultStore requestTaskListByType(int type) {
        return new ConfigRequest(11109, TaskListResult.class)
                .addParam("type", type)
                .execute();
    }

    //按类型获取任务列表
    public static ResultStore requestTaskList(int type, int pageIndex, String lastId, int dataId) {
        // dataId fills the pagination slot beside pageIndex and lastId, and items are typed as
        // MakeMoneyTaskInfo.
        return new ConfigRequest(11109)
                .addParam("type", type)
                .setPagination(11109, pageIndex, dataId, lastId)
                .setResultClass(MakeMoneyTaskInfo.class)
                .execute();
    }

    // 推荐任务
    public static ResultStore requestDefaultTaskList() {
        // Recommended tasks use their own cmd 11101 and are parsed as RecommendTaskList.
        return new ConfigRequest(11101, RecommendTaskList.class)
                .execute();
    }
}
