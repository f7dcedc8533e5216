/*
 * Sends feedback text. verify shows loading, runs FeedbackRequest2 through TaskHelper, and reports
 * success or failure to the view.
 */
package app.presenter2;

import android.app.Activity;

import app.base.BaseBackgroundPresenter;
import app.net.FeedbackRequest2;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

public class SubmitPresenter extends BaseBackgroundPresenter<SubmitPresenter.SubmitView> {

    public SubmitPresenter(SubmitView view) {
        super(view);
    }

    public void verify(final String content) {
        view.showLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
            @Override
            public FeedbackRequest2 call() {
                return new FeedbackRequest2().sendFeedback(content);
            }
        }, new TaskHelper.ResultCallback<FeedbackRequest2>() {
            @Override
            public void onResult(FeedbackRequest2 result) {
                // The view is cast to Activity, so a SubmitView must be an Activity. If that
                // activity is no longer alive, the result is dropped and the view is left
                // untouched.
                if (!SdkUtils.isAlive((Activity) view)) return;
                if (result.isSuccess()) {
                    view.showSuccess();
                } else {
                    view.showFailure();
                }
            }
        });

    }


    public interface SubmitView {


        void showLoading();

        void showFailure();

        void showSuccess();
    }
}
