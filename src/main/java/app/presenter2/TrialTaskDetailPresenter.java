/*
 * Presenter for the detail screen of one trial task. It starts three kinds of request:
 * loadTrialTask for the task detail, loadTrialReward for signing up, and loadTaskReward for the
 * active points reward. Each answer comes back on the bus event registered in the constructor, and
 * onBusCall sends it to the matching handle method. fetchTaskStatus sends feedback text as a
 * background task and reports the outcome through a callback. When the points reward brings a new
 * score, it is written into the session and broadcast.
 */
package app.presenter2;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.data.loader.IntegralLoader;
import com.brivivia.android.data.loader.TrialTaskLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.base.BaseBackgroundPresenter;
import app.net.FeedbackRequest2;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.model.ActiveIntegral;
import app.model.TrialTaskDetail;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class TrialTaskDetailPresenter extends BaseBackgroundPresenter<TrialTaskDetailPresenter.TrialTaskView> {

    public interface TrialTaskView {

        void showNoTask();

        void showProgress();

        void hideProgress();

        void showSignupPending();

        void hideLoading();

        void showError(String msg);

        void showTaskReward(long reward, String desc, MakeMoneyTaskInfo info, int type);

        void dismissDialog();

        void showSignupSuccess();

        void showSignupFail();

        void showTaskDetail(TrialTaskDetail detail);

        void showTaskApp(AppInfo appInfo, long reward, String desc, int status, int has_num);

        void onSignupSuccess();
    }

    /**
     * Set once in the constructor and used only by loadTrialTask; loadTrialReward takes its own
     * task id.
     */
    public final int taskId;

    public TrialTaskDetailPresenter(TrialTaskView trialTaskView, int taskId) {
        super(trialTaskView);
        this.taskId = taskId;
        EventBus.registerOnMain(this, "BUS_GET_TRIAL_TASK_DETAIL");
        EventBus.registerOnMain(this, "BUS_SIGNUP_TRIAL_TASK_DETAIL");
        EventBus.registerOnMain(this, "BUS_GET_ACTIVE_INTEGRAL");
    }

    /**
     * The view's hideProgress is called before the request, and the detail arrives on
     * "BUS_GET_TRIAL_TASK_DETAIL".
     */
    public void loadTrialTask() {
        view.hideProgress();
        TrialTaskLoader.loadTrialTaskDetail(this.taskId);
    }

    public void loadTaskReward(String taskName, int score) {
        view.showSignupPending();
        IntegralLoader.fetchActiveIntegral(taskName, score);
    }

    /**
     * The signup request uses the id passed in here, not the taskId field, and its answer arrives
     * on "BUS_SIGNUP_TRIAL_TASK_DETAIL".
     */
    public void loadTrialReward(int taskId) {
        view.showNoTask();
        TrialTaskLoader.loadSignupTrialTask(taskId);
    }

    public final void handleTrialTaskDetail(Object[] args) {
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            TrialTaskDetail data = (TrialTaskDetail) result.getData();
            PageResult<MakeMoneyTaskInfo> pageResult = new PageResult<>();
            pageResult.setHasNext(0);
            pageResult.setList(data.getList());
            int i = 0;
            // The share of places already taken, as a whole percent: a total of 200 with 50
            // remaining gives 150/200 = 0.75, so 75. A total of -1 passes -1 through, and a total
            // of 0 or any other negative stays at 0.
            if (data.getTotalNum() > 0) {
                float totalNum = ((float) (data.getTotalNum() - data.getRemainingNum())) / ((float) data.getTotalNum());
                i = (int) (totalNum * 100.0f);
            } else if (data.getTotalNum() == -1) {
                i = -1;
            }
            view.showTaskApp(data.getAppInfo(), data.getReward(), data.getDesc(), data.getStatus(), i);
            view.showTaskDetail(data);
        } else {
            // On failure the detail handler calls showProgress, and it does so without any alive
            // check.
            view.showProgress();
        }
    }

    public final void handleTrialSignup(Object[] args) {
        // Unlike the detail handler, this handler drops the result once the Activity is dead; the
        // cast throws if the view is not an Activity.
        if (!SdkUtils.isAlive((Activity) this.view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            view.showSignupSuccess();
        } else {
            view.showError(result.getMessage());
        }
    }

    /**
     * The dialog is dismissed first. sendFeedback runs off the calling thread, and the callback
     * checks that the Activity is still alive before touching the view.
     */
    public void fetchTaskStatus(String content) {
        view.dismissDialog();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
            @Override
            public FeedbackRequest2 call() {
                return new FeedbackRequest2().sendFeedback(content);
            }
        }, new TaskHelper.ResultCallback<FeedbackRequest2>() {
            @Override
            public void onResult(FeedbackRequest2 result) {
                if (!SdkUtils.isAlive((Activity) view)) {
                    return;
                }
                if (result.isSuccess()) {
                    view.onSignupSuccess();
                } else {
                    view.showSignupFail();
                }
            }
        });
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_GET_TRIAL_TASK_DETAIL".equals(event)) {
            handleTrialTaskDetail(args);
        } else if ("BUS_SIGNUP_TRIAL_TASK_DETAIL".equals(event)) {
            handleTrialSignup(args);
        } else if ("BUS_GET_ACTIVE_INTEGRAL".equals(event)) {
            handleActiveIntegral(args);
        }
    }

    public final void handleActiveIntegral(Object... args) {
        if (!SdkUtils.isAlive((Activity) view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            ActiveIntegral data = (ActiveIntegral) result.getData();
            // Only a result with code 1 and task info counts as a reward; any other success is
            // treated like a failure, with hideLoading and subscribeBus.
            if (null != data && data.getCode() == 1 && data.getTaskInfo() != null) {
                view.showTaskReward(data.getScore(), data.getMessage(), data.getTaskInfo(), data.getType());
                // The session is written only when the score differs, for example 120 in the
                // session and 150 in the reward gives a new score of 150 and a broadcast; equal
                // scores send no broadcast. The value is narrowed to int.
                if (UserSession.isLoggedIn() && data.getScore() != UserSession.getUserInfo().getScore()) {
                    UserSession.getUserInfo().setScore((int) data.getScore());
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    return;
                }
                return;
            }
            view.hideLoading();
            subscribeBus(result.getMessage());
            return;
        }
        // A failed request hides the loading state and hands the message to subscribeBus.
        view.hideLoading();
        subscribeBus(result.getMessage());
    }
}
