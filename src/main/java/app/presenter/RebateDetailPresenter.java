/*
 * The constructor subscribes to the rebate-detail tag on the main thread, and loadRebateDetail
 * starts the async load. The answer comes back through onBusCall, which parses the bus arguments
 * and reports either the activity item or the failure message.
 */
package app.presenter;

import com.brivivia.sdk.common.entity.ActivityItemInfo;
import com.brivivia.sdk.data.loader.RebateLoader;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * 自动返利活动详情（831）
 */
public class RebateDetailPresenter extends BaseBusPresenter<RebateDetailPresenter.RebateDetailView> {

    public interface RebateDetailView {

        void onRebateDetailLoaded(ActivityItemInfo activityItemInfo);

        void onRebateDetailFailed(String failedMsg);
    }

    public RebateDetailPresenter(RebateDetailView view) {
        super(view);
        EventBus.registerOnMain(this, RebateLoader.REBATE_DETAIL_TAG);
    }

    public void loadRebateDetail(String id) {
        RebateLoader.loadRebateDetailAsync(id);
    }

    @Override
    public void onBusCall(String name, Object... args) {
        super.onBusCall(name, args);
        if (view == null || !RebateLoader.REBATE_DETAIL_TAG.equals(name)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        // A success whose data is not an ActivityItemInfo counts as a failure, so the view only
        // ever gets a correctly typed object.
        if (result.isSuccess() && result.getData() instanceof ActivityItemInfo) {
            view.onRebateDetailLoaded((ActivityItemInfo) result.getData());
        } else {
            view.onRebateDetailFailed(result.getMessage());
        }
    }
}
