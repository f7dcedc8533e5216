/*
 * Handles trial tasks through TaskHelper. loadTrialTaskDetail sends command 11124 and passes the
 * whole ResultStore to postResult on BUS_GET_TRIAL_TASK_DETAIL. loadSignupTrialTask sends 11125
 * and posts a bare success or the failure message on BUS_SIGNUP_TRIAL_TASK_DETAIL. Both send the
 * same play_appid param.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;
import app.model.TrialTaskDetail;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

/**
 * @desc 任务赚钱相关接口
 */
public class TrialTaskLoader {

    public static final String BUS_GET_TRIAL_TASK_DETAIL = "BUS_GET_TRIAL_TASK_DETAIL";
    public static final String BUS_SIGNUP_TRIAL_TASK_DETAIL = "BUS_SIGNUP_TRIAL_TASK_DETAIL";


    /**
     * 加载试玩任务详情
     */
    public static void loadTrialTaskDetail(final int playAppId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(trialTaskDetailRequest(playAppId), BUS_GET_TRIAL_TASK_DETAIL);
            }
        });
    }

    /**
     * 报名试玩任务
     */
    public static void loadSignupTrialTask(final int playAppId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = signupTrialTaskRequest(playAppId);
                // Success carries no data; subscribers learn only that the signup went through.
                if (resultStore.hasSuccess()) {
                    EventBus.postSuccess(BUS_SIGNUP_TRIAL_TASK_DETAIL);
                } else {
                    EventBus.postFailure(BUS_SIGNUP_TRIAL_TASK_DETAIL, resultStore.getMessage());
                }
            }
        });
    }

    /**
     * 加载试玩任务
     */
    private static ResultStore trialTaskDetailRequest(final int playAppId) {
        // The command 11124 response is parsed as TrialTaskDetail.
        ConfigRequest request = new ConfigRequest(11124, TrialTaskDetail.class);
        // play_appid is added as an int; it is not converted to text here.
        request.addParam("play_appid", playAppId);
        return request.execute();
    }

    /**
     * 报名
     */
    private static ResultStore signupTrialTaskRequest(final int playAppId) {
        // No result type is registered, since only the success flag and message are read.
        ConfigRequest request = new ConfigRequest(11125);
        request.addParam("play_appid", playAppId);
        return request.execute();
    }
}
