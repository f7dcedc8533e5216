/*
 * Loads pages of tasks for one list type and turns bus and broadcast events into calls on
 * TaskCenterView. The constructor subscribes to the active-integral bus event, and onBusCall sends
 * list load or refresh events to onTaskUpdate and integral events to onActiveIntegral.
 * requestTaskList and submitTaskReport show progress and then start asynchronous work whose
 * results return as those events or as the report callback. Both update paths write a changed
 * score into UserSession and broadcast USER_INFO_CHANGED, which onReceive2 forwards to the view as
 * updated points.
 */
package com.brivivia.android.ui2.taskcenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.data.loader.IntegralLoader;
import com.brivivia.android.data.loader.MakeMoneyTaskLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.model.ActiveIntegral;

import java.util.ArrayList;

import app.net.FeedbackRequest2;

import app.util.BroadcastHelper;
import app.util.EventBus;

import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 日常任务列表presenter
 */
public class TaskCenterListPresenter extends BaseListPresenter<TaskCenterListPresenter.TaskCenterView, MakeMoneyTaskInfo> {

    /**
     * List type given by the fragment, passed with every page request.
     */
    public int    mType;

    public TaskCenterListPresenter(TaskCenterView view, int taskType) {
        super(view);
        mType = taskType;

        //接受赚钱中心积分变化通知
        EventBus.registerOnMain(this, "BUS_GET_ACTIVE_INTEGRAL");
    }

    @Override
    public void doRequest(String s, int page, String s1) {
        // Adds the list type and a fixed 10 to the paging arguments given by the base presenter.
        MakeMoneyTaskLoader.loadTaskListAsync(s, mType, page, s1, 10);
    }


    public void requestTaskList(String taskId, int actClr) {
        // Progress is shown first; onActiveIntegral later either hands the result to the view or
        // hides the progress.
        view.showRequestingProgress();
        IntegralLoader.fetchActiveIntegral(taskId, actClr);
    }

    /**
     * 接受任务变更通知
     */
    public final void onTaskUpdate(Object... params) {
        try {
            // At least 8 params are required, though only indices 1 to 3 are read; a wrong type at
            // any of them throws and is only logged by the catch below.
            if (params != null && params.length > 7) {

                String taskTxt = (String) params[1];//领取提示
                long userCoin = (Long) params[2];
                String taskBtn = (String) params[3];//领取按钮

                if (!SdkUtils.isAlive(view)) {
                    return;
                }
                view.showTaskTips(taskTxt, taskBtn, userCoin);

                // The score is narrowed to int, so a coin count above 2147483647 would wrap when
                // stored.
                if (UserSession.isLoggedIn() && (userCoin != UserSession.getUserInfo().getScore())) {
                    // 更新积分
                    UserSession.getUserInfo().setScore((int) userCoin);
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 提交任务反馈
    public void submitTaskReport(final String taskId) {
        // The string is sent as-is as the feedback argument, and the result is checked on the
        // callback only if the view is still alive.
        view.showReportingProgress();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
            @Override
            public FeedbackRequest2 call() {
                return new FeedbackRequest2().sendFeedback(taskId);
            }
        }, new TaskHelper.ResultCallback<FeedbackRequest2>() {
            @Override
            public void onResult(FeedbackRequest2 result) {
                if (!SdkUtils.isAlive(view)) {
                    return;
                }

                if (result.isSuccess()) {
                    view.onReportSuccess();
                } else {
                    view.onReportFailed();
                }
            }
        });
    }

    /**
     * 接受积分变化通知
     */
    public final void onActiveIntegral(Object... params) {
        // Dropped entirely if the view is gone, so no progress is hidden in that case.
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        //解析数据
        BusResult busResult = BusResultParser.parse(params);
        if (busResult.isSuccess()) {
            ActiveIntegral userCoinInfo = (ActiveIntegral) busResult.getData();
            if (userCoinInfo != null) {
                if (userCoinInfo.getCode() == 1) {//获取成功
                    // On a reward, getType() is passed as the row position, and the early return
                    // skips hideProgress because onTaskRewarded dismisses the dialog itself.
                    if (userCoinInfo.getTaskInfo() != null) {
                        //刷新反馈
                        view.onTaskRewarded(userCoinInfo.getScore(), userCoinInfo.getMessage(), userCoinInfo.getTaskInfo(), userCoinInfo.getType());

                        //发送用户信息发生变化的广播
                        if (UserSession.isLoggedIn() && (userCoinInfo.getScore() != UserSession.getUserInfo().getScore())) {
                            // 更新积分
                            UserSession.getUserInfo().setScore((int) userCoinInfo.getScore());
                            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                        }
                        return;
                    }
                }
            }
            // Reached when the result is successful but code is not 1 or there is no task info,
            // and handled the same way as a failure.
            view.hideProgress();
            subscribeBus(busResult.getMessage());
        } else {//获取失败时
            view.hideProgress();
            subscribeBus(busResult.getMessage());
        }

    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        // USER_INFO_CHANGED arrives here because initBusActions adds it, including broadcasts this
        // presenter sends itself.
        if (TextUtils.equals(action, SDKActions.USER_INFO_CHANGED)) {//积分变化
            if (UserSession.isLoggedIn()) {
                view.onPointsUpdated(UserSession.getUserInfo().getScore());
            }
        }
    }


    @Override
    public void onBusCall(String action, Object... params) {
        // The base handling runs first, and then the same action may also trigger the task-tips or
        // integral handling below.
        super.onBusCall(action, params);
        //任务列表请求
        if (loadEventName.equals(action) || refreshEventName.equals(action)) {
            onTaskUpdate(params);
        }

        //积分变化
        if ("BUS_GET_ACTIVE_INTEGRAL".equals(action)) {
            onActiveIntegral(params);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.USER_INFO_CHANGED);//用户信息变化
    }


    public interface TaskCenterView extends BaseListPresenter.ListView<MakeMoneyTaskInfo> {

        /**
         * Shown before the active-integral fetch.
         */
        void showRequestingProgress();

        /**
         * Shown while the task report is being submitted.
         */
        void showReportingProgress();

        // 显示底部任务提示文本与积分数
        void showTaskTips(String taskText, String btnText, long coinCount);

        //更新用户积分
        void onPointsUpdated(long points);

        // 积分领取成功
        void onTaskRewarded(long userCoin, String message, MakeMoneyTaskInfo item, int position);

        // 提交反馈成功
        void onReportSuccess();

        // 提交反馈失败
        void onReportFailed();

        /**
         * Called when an integral result brings no reward, so the progress opened by
         * requestTaskList is closed.
         */
        void hideProgress();
    }

}
