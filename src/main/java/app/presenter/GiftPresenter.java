/*
 * Looks up a gift by code on a background task, showing loading first and then passing the gift or
 * a failure to the view. The result is delivered only while SdkUtils.isAlive reports the view
 * alive, so a view that has gone away gets no call after the request finishes.
 */
package app.presenter;

import app.util.ToastUtils;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.net.GiftDetailRequest;

public class GiftPresenter extends BaseBackgroundPresenter<GiftPresenter.GiftView> {
    public GiftPresenter(GiftView view) {
        super(view);
    }

    public void redeemGift(final String giftCode) {
        // Loading is shown before the task starts so the view is in its waiting state when either
        // result arrives.
        view.showLoading();

        TaskHelper.runAsync(
                new TaskHelper.BackgroundTask<GiftDetailRequest>() {
                    @Override
                    public GiftDetailRequest call() {

                        return new GiftDetailRequest()
                                .requestGiftDetail(giftCode);
                    }
                },
                new TaskHelper.ResultCallback<GiftDetailRequest>() {
                    @Override
                    public void onResult(GiftDetailRequest request) {
                        if (SdkUtils.isAlive(view)) {
                            if (request.isSuccess()) {
                                view.onGiftLoaded(request.getGift());
                            } else {
                                // On failure the server message is shown as a toast and the view
                                // is also told, so it can leave its loading state.
                                ToastUtils.showShortToast(request.getMessage());
                                view.onGiftRequestFailed();
                            }
                        }
                    }
                }
        );
    }

    public interface GiftView {

        public void showLoading();

        public void onGiftLoaded(GiftInfo gift);

        public void onGiftRequestFailed();

    }
}
