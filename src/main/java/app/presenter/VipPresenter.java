/*
 * Fetches the VIP info in a background task and hands it to the view. If the result is missing,
 * unsuccessful or carries no VIP info, the view is told the load failed.
 */
package app.presenter;

import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.base.BaseBackgroundPresenter;
import app.net.VipInfoRequest;

/**
 * Loads the VIP page (cmd 803) for the SDK's VIP screens.
 */
public class VipPresenter extends BaseBackgroundPresenter<VipPresenter.VipView> {

    public interface VipView {
        void onVipLoaded(VipInfo vipInfo);

        void onVipLoadFailed();
    }

    public VipPresenter(VipView view) {
        super(view);
    }

    public void loadVipInfo() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<VipInfoRequest>() {
            @Override
            public VipInfoRequest call() {
                return new VipInfoRequest().request();
            }
        }, new TaskHelper.ResultCallback<VipInfoRequest>() {
            @Override
            public void onResult(VipInfoRequest result) {
                // The view may be gone by the time the background task finishes. In that case the
                // result is dropped without any call to the view.
                if (view == null) {
                    return;
                }
                if (result != null && result.isSuccess() && result.getVipInfo() != null) {
                    view.onVipLoaded(result.getVipInfo());
                } else {
                    view.onVipLoadFailed();
                }
            }
        });
    }
}
