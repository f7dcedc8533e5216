/*
 * Presents a list of earning tasks of one task type and the actions on them. loadTaskList,
 * loadDetail and onPageLoaded start loader calls whose results arrive as the three bus events
 * registered in the constructor. checkOrder sends a feedback request through TaskHelper. Each
 * result handler parses the bus result and updates the view. When a task-list or active-integral
 * response reports a score that differs from the logged-in user's cached score, the handler writes
 * it into the session and sends a local USER_INFO_CHANGED broadcast. That action is listed in
 * initBusActions and handled in onReceive2, which passes the session score to updateUserIdentity.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.data.loader.IntegralLoader;
import com.brivivia.android.data.loader.MakeMoneyTaskLoader;
import com.brivivia.android.data.loader.ReturnCouponLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.net.FeedbackRequest2;
import app.model.ActiveIntegral;
import app.model.TaskListResult;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.util.ToastUtils;

import java.util.ArrayList;

public class TaskActionListener extends BaseBackgroundPresenter<TaskActionListener.IntegralView> {
    public int taskType;

    public interface IntegralView {
        void hideEmpty();

        void hideLoading();

        void onCheckPassed();

        void refreshList();

        void showBalance(int position);

        void showEmpty();

        void showError();

        void showLoading();

        void showNoMoreData();

        void showRetry();

        void showTaskInfo(TaskListResult taskListResult);

        void showTaskResult(long score, String message, MakeMoneyTaskInfo taskInfo, int position);

        void updateUserIdentity(long score);
    }

    public TaskActionListener(IntegralView integralView, int taskType) {
        super(integralView);
        this.taskType = taskType;
        EventBus.registerOnMain(this, "BUS_GET_ACTIVE_INTEGRAL");
        EventBus.registerOnMain(this, "BUS_LOAD_MAKE_MONEY_TASK_LIST_DATA_BY_TYPE");
        EventBus.registerOnMain(this, "BUS_GET_RETURN_COUPON");
    }

    /**
     * Does nothing without a view; otherwise refreshes the list before requesting the return
     * coupon for that position.
     */
    public void onPageLoaded(int position) {
        if (this.view == null) {
            return;
        }
        this.view.refreshList();
        ReturnCouponLoader.loadReturnCoupon(position);
    }

    public void loadTaskList() {
        this.view.hideLoading();
        MakeMoneyTaskLoader.loadTaskListByTypeAsync(this.taskType);
    }

    public void loadDetail(String taskId, int position) {
        this.view.showError();
        IntegralLoader.fetchActiveIntegral(taskId, position);
    }

    public void checkOrder(final String content) {
        this.view.showEmpty();
        // The request is built and sent inside the BackgroundTask, and its outcome is handled in
        // the ResultCallback. The callback first checks that the view, cast to Activity, is still
        // alive, so a closed screen gets no callback.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
            @Override
            public FeedbackRequest2 call() {
                return new FeedbackRequest2().sendFeedback(content);
            }
        }, new TaskHelper.ResultCallback<FeedbackRequest2>() {
            @Override
            public void onResult(FeedbackRequest2 feedbackRequest2) {
                if (!SdkUtils.isAlive((Activity) TaskActionListener.this.view)) {
                    return;
                }
                if (feedbackRequest2.isSuccess()) {
                    TaskActionListener.this.view.onCheckPassed();
                } else {
                    TaskActionListener.this.view.showRetry();
                }
            }
        });
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The score is read only for a logged-in user, matching how getUserInfo is guarded by
        // UserSession.isLoggedIn() elsewhere in this class.
        if (TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED) && UserSession.isLoggedIn()) {
            this.view.updateUserIdentity(UserSession.getUserInfo().getScore());
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_GET_ACTIVE_INTEGRAL".equals(eventName)) {
            onActiveIntegralResult(args);
        } else if ("BUS_LOAD_MAKE_MONEY_TASK_LIST_DATA_BY_TYPE".equals(eventName)) {
            onMakeMoneyTaskResult(args);
        } else if ("BUS_GET_RETURN_COUPON".equals(eventName)) {
            onReturnCouponResult(args);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> arrayList) {
        super.initBusActions(arrayList);
        arrayList.add(SDKActions.USER_INFO_CHANGED);
    }

    public final void onActiveIntegralResult(Object... args) {
        // The view is cast to Activity here, so this handler requires the view to be an Activity.
        if (!SdkUtils.isAlive((Activity) this.view)) {
            return;
        }
        BusResult parse = BusResultParser.parse(args);
        if (parse.isSuccess()) {
            ActiveIntegral activeIntegralResult = (ActiveIntegral) parse.getData();
            // A success result still counts as a failure when its data is null, its code is not 1,
            // or it has no task info. In that case the view hides the empty state and the message
            // goes to subscribeBus, just as for a failed result.
            if (activeIntegralResult == null || activeIntegralResult.getCode() != 1 || activeIntegralResult.getTaskInfo() == null) {
                this.view.hideEmpty();
                subscribeBus(parse.getMessage());
                return;
            }
            this.view.showTaskResult(activeIntegralResult.getScore(), activeIntegralResult.getMessage(), activeIntegralResult.getTaskInfo(), activeIntegralResult.getType());
            // Keep the cached user integral in sync with the server value.
            if (UserSession.isLoggedIn() && activeIntegralResult.getScore() != UserSession.getUserInfo().getScore()) {
                // The returned long score is narrowed to int when stored in the session.
                UserSession.getUserInfo().setScore((int) activeIntegralResult.getScore());
                // Broadcasting after the session update means onReceive2 reads the new score when
                // it handles this action.
                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                return;
            }
            return;
        }
        this.view.hideEmpty();
        subscribeBus(parse.getMessage());
    }

    public final void onMakeMoneyTaskResult(Object[] args) {
        BusResult parse = BusResultParser.parse(args);
        if (parse.isSuccess()) {
            TaskListResult taskListResult = (TaskListResult) parse.getData();
            this.view.showTaskInfo(taskListResult);
            // Same sync rule as for the active integral: only a logged-in user whose cached score
            // differs from the list's integral gets it updated and the change broadcast; an equal
            // score sends nothing.
            if (UserSession.isLoggedIn() && taskListResult.getIntegral() != UserSession.getUserInfo().getScore()) {
                UserSession.getUserInfo().setScore((int) taskListResult.getIntegral());
                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                return;
            }
            return;
        }
        this.view.showLoading();
    }

    public final void onReturnCouponResult(Object[] args) {
        if (!SdkUtils.isAlive(this.view)) {
            return;
        }
        BusResult parse = BusResultParser.parse(args);
        if (parse.isSuccess()) {
            // Success data is unboxed as an Integer and passed to showBalance; failure shows the
            // message as a toast and then calls showNoMoreData.
            this.view.showBalance(((Integer) parse.getData()).intValue());
            return;
        }
        ToastUtils.showShortToast(parse.getMessage());
        this.view.showNoMoreData();
    }
}
