/*
 * Presents a paged list of money-making tasks of one category, along with task detail, task
 * claiming and the user's score. doRequest requests list pages through MakeMoneyTaskLoader, and
 * each list load or refresh bus event also carries reward data for handleTaskReward. The reply to
 * loadTaskDetail arrives as BUS_GET_ACTIVE_INTEGRAL for handleTaskInfo. When a reply carries a
 * score different from the logged-in user's, the session score is updated and USER_INFO_CHANGED is
 * broadcast locally. onReceive2 handles that same action by passing the current score to the view.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.app.Activity;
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
import app.net.FeedbackRequest2;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.BroadcastHelper;
import app.util.EventBus;

import java.util.ArrayList;

/**
 * 任务列表
 */
public class TaskListPresenter extends BaseListPresenter<TaskListPresenter.TaskListView, MakeMoneyTaskInfo> {

    // 任务类型
    public int category;

    public TaskListPresenter(TaskListView view, int category) {
        super(view);
        // category is fixed per presenter and sent with every list page request.
        this.category = category;

        EventBus.registerOnMain(TaskListPresenter.this, "BUS_GET_ACTIVE_INTEGRAL");
    }

    @Override
    public void doRequest(String lastId, int pageSize, String keyword) {
        // The three arguments are forwarded in order, with category inserted second and a constant
        // 10 last.
        MakeMoneyTaskLoader.loadTaskListAsync(lastId, category, pageSize, keyword, 10);
    }

    /**
     * 获取任务详情
     *
     * @param taskId 任务id
     * @param taskType 任务类型
     */
    public void loadTaskDetail(String taskId, int taskType) {
        view.onTaskDetailStart();
        IntegralLoader.fetchActiveIntegral(taskId, taskType);
    }

    /**
     * 领取任务
     */
    public void claimTask(final String taskId) {
        view.showClaimLoading();

        // FeedbackRequest2.sendFeedback runs in the background task; the callback reads only its
        // success flag.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
                               @Override
                               public FeedbackRequest2 call() {
                                   return new FeedbackRequest2().sendFeedback(taskId);
                               }
                           },

                new TaskHelper.ResultCallback<FeedbackRequest2>() {

                    @Override
                    public void onResult(FeedbackRequest2 result) {

                        // view is cast to Activity here and in both handlers, so the view
                        // implementation must be an Activity. If that Activity is no longer alive,
                        // the callback returns without reporting.
                        if (!SdkUtils.isAlive((Activity) view)) {
                            return;
                        }

                        if (result.isSuccess()) {
                            view.onClaimSuccess();
                        } else {
                            view.onClaimFailed();
                        }
                    }
                });
    }

    // 积分变化
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        String action = intent.getAction();
        if (TextUtils.equals(action, SDKActions.USER_INFO_CHANGED)) {
            if (UserSession.isLoggedIn()) {
                view.onIntegralChanged(UserSession.getUserInfo().getScore());
            }
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
            // 列表加载/刷新附带的积分数据
            handleTaskReward(args);
        }

        if ("BUS_GET_ACTIVE_INTEGRAL".equals(eventName)) {
            // 任务详情
            handleTaskInfo(args);
        }
    }

    // 处理列表加载/刷新时附带的积分数据
    public final void handleTaskReward(Object... args) {
        // At least eight arguments are required, although only indices 1 to 3 are read: indices 1
        // and 3 as String and index 2 as a boxed Long. A wrong type throws inside the try, and the
        // exception is only printed.
        if (args == null || args.length <= 7) {
            return;
        }

        try {
            String completeNum = (String) args[1];
            long integral = (Long) args[2];
            String desc = (String) args[3];

            if (!SdkUtils.isAlive((Activity) view)) {
                return;
            }

            // Arguments go to the view in the order completeNum, desc, integral, matching the
            // interface's first, second and third parameters by position.
            view.onRewardClaimed(completeNum, desc, integral);

            if (UserSession.isLoggedIn() && integral != UserSession.getUserInfo().getScore()) {
                // The long score is narrowed to int for the session. For example, a reply of 150
                // against a stored 120 sets the stored score to 150 and sends the change
                // broadcast.
                UserSession.getUserInfo().setScore((int) integral);
                BroadcastHelper.sendLocal(new android.content.Intent(SDKActions.USER_INFO_CHANGED));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理任务详情
    public final void handleTaskInfo(Object... args) {
        if (!SdkUtils.isAlive((Activity) view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            ActiveIntegral data = (ActiveIntegral) result.getData();
            // Success needs a successful bus result and, inside it, code 1 with non-null task
            // info. Either failure path calls onTaskDetailFailed and shows the bus result's
            // message as a toast.
            if (data != null && data.getCode() == 1 && data.getTaskInfo() != null) {
                view.onTaskDetailLoaded(data.getScore(), data.getMessage(), data.getTaskInfo(), data.getType());

                // 同步用户积分变化
                if (UserSession.isLoggedIn() && data.getScore() != UserSession.getUserInfo().getScore()) {
                    UserSession.getUserInfo().setScore((int) data.getScore());
                    BroadcastHelper.sendLocal(new android.content.Intent(SDKActions.USER_INFO_CHANGED));
                }

            } else {
                view.onTaskDetailFailed();
                ToastUtils.showShortToast(result.getMessage());
            }

        } else {
            view.onTaskDetailFailed();
            ToastUtils.showShortToast(result.getMessage());
        }
    }

    @Override
    public void initBusActions(ArrayList<String> eventNames) {
        super.initBusActions(eventNames);

        // Adds USER_INFO_CHANGED to the actions registered by the base class; onReceive2 checks
        // for this action.
        eventNames.add(SDKActions.USER_INFO_CHANGED);
    }

    /**
     * View
     */
    public interface TaskListView extends BaseListPresenter.ListView<MakeMoneyTaskInfo> {

        void onTaskDetailStart();

        void onTaskDetailLoaded(long score, String message, MakeMoneyTaskInfo taskInfo, int position);

        void onTaskDetailFailed();

        void onRewardClaimed(String desc, String quota, long integral);

        void onClaimSuccess();

        void showClaimLoading();

        void onClaimFailed();

        // 积分变化了
        void onIntegralChanged(long integral);
    }
}
