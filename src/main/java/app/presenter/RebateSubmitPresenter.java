/*
 * submitRebate tells the view it has started, then runs both requests in one background task and
 * returns them as a two-slot array: the submit request and the VIP info. The result callback reads
 * that array by index, so its layout must stay in step with call().
 */
package app.presenter;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.base.BaseBackgroundPresenter;
import app.net.RebateSubmitRequest;
import app.net.VipInfoRequest;
import app.util.ToastUtils;

/**
 * 提交返利申请（704）。成功后再取一次 VIP 信息（803），随成功回调交给界面。
 */
public class RebateSubmitPresenter extends BaseBackgroundPresenter<RebateSubmitPresenter.RebateSubmitView> {

    public interface RebateSubmitView extends VipPresenter.VipView {

        void onRebateSubmitStarted();
    }

    public RebateSubmitPresenter(RebateSubmitView view) {
        super(view);
    }

    public void submitRebate(final String orderId, final RebateRecordInfo record, final int optType, final String recordId) {
        if (view != null) {
            view.onRebateSubmitStarted();
        }
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<Object[]>() {
            @Override
            public Object[] call() {
                RebateSubmitRequest request = new RebateSubmitRequest().submitRebate(orderId, record, optType, recordId);
                VipInfo vipInfo = null;
                // VIP info is fetched only after a successful submit. If that fetch fails, vipInfo
                // stays null and the view still gets onVipLoaded with null.
                if (request.isSuccess()) {
                    VipInfoRequest vipRequest = new VipInfoRequest().request();
                    vipInfo = vipRequest.isSuccess() ? vipRequest.getVipInfo() : null;
                }
                return new Object[]{request, vipInfo};
            }
        }, new TaskHelper.ResultCallback<Object[]>() {
            @Override
            public void onResult(Object[] result) {
                if (view == null) {
                    return;
                }
                RebateSubmitRequest request = (RebateSubmitRequest) result[0];
                if (request.isSuccess()) {
                    view.onVipLoaded((VipInfo) result[1]);
                } else {
                    // On failure the toast is skipped for an empty message, but onVipLoadFailed is
                    // called either way.
                    if (!TextUtils.isEmpty(request.getMessage())) {
                        ToastUtils.showShortToast(request.getMessage());
                    }
                    view.onVipLoadFailed();
                }
            }
        });
    }
}
