/*
 * Creates a sub account with a given nickname off the main thread and reports the outcome to the
 * view. Loading is shown first, and the request runs as a background task. The callback then
 * either passes the new account on or toasts the server message and signals failure.
 */
package app.presenter;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.net.SubAccountRequest;
import app.util.ToastUtils;

/**
 * 添加子账号
 */
public class SubAccountPresenter extends BaseBackgroundPresenter<SubAccountPresenter.SubAccountView2> {

    public SubAccountPresenter(SubAccountView2 view) {
        super(view);
    }

    /**
     * 创建子账号（cmd 122）
     *
     * @param nickname 小号名称
     */
    public void requestSubAccount(final String nickname) {
        view.showLoading();

        TaskHelper.runAsync(
                new TaskHelper.BackgroundTask<SubAccountRequest>() {
                    @Override
                    public SubAccountRequest call() {
                        return new SubAccountRequest().requestSubAccount(nickname);
                    }
                },
                new TaskHelper.ResultCallback<SubAccountRequest>() {
                    @Override
                    public void onResult(SubAccountRequest result) {
                        // Success needs three things: a result, its success flag, and a non-null
                        // account. A successful answer without an account still counts as a
                        // failure.
                        if (result != null && result.isSuccess() && result.getSubAccount() != null) {
                            view.onSubAccountLoaded(result.getSubAccount());
                        } else {
                            // With no result at all, the toast text is empty.
                            ToastUtils.showShortToast(result != null ? result.getMessage() : "");
                            view.onSubAccountFailed();
                        }
                    }
                }
        );
    }

    public interface SubAccountView2 {

        public void showLoading();

        public void onSubAccountLoaded(SubAccountInfo subAccountInfo);

        public void onSubAccountFailed();

    }

}
