/*
 * Checks a coupon's return status for an account in a background task and reports the outcome to a
 * bound view. requestBind shows loading first, then the loader call runs off the calling thread,
 * and the result callback turns the reply into a success or failure callback.
 */
package app.presenter2;

import com.brivivia.android.data.loader.ReturnCouponLoader;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.base.BaseBackgroundPresenter;
import app.util.ToastUtils;

public class ActionPresenter extends BaseBackgroundPresenter<ActionPresenter.View2> {

    public ActionPresenter(View2 view) {
        super(view);
    }

    public void requestBind(final String couponId, final String accountId, final String key) {

        // Loading is shown before the task starts, and nothing here hides it, so the view must
        // clear it in onBindSuccess or onBindFailed.
        view.showLoading();

        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ReturnCouponLoader.ReturnCouponResult>() {
                               @Override
                               public ReturnCouponLoader.ReturnCouponResult call() {

                                   return new ReturnCouponLoader().
                                           fetchCouponReturnStatus(couponId, accountId, key);
                               }
                           },

                new TaskHelper.ResultCallback<ReturnCouponLoader.ReturnCouponResult>() {
                    @Override
                    public void onResult(ReturnCouponLoader.ReturnCouponResult result) {

                        // The view may have closed by the time the task finishes, and the reply is
                        // then dropped.
                        if (!SdkUtils.isAlive(view)) {
                            return;
                        }

                        // On failure the server message is toasted before onBindFailed. On success
                        // the view gets the accountId passed to requestBind, not a value read from
                        // the result.
                        if (result.isSuccess()) {
                            view.onBindSuccess(accountId);
                        } else {
                            ToastUtils.showShortToast(result.getMessage());
                            view.onBindFailed();
                        }
                    }
                });

    }

    public interface View2 {
        void onBindSuccess(String accountId);
        void onBindFailed();
        void showLoading();
    }
}
