/*
 * Loads one transfer history entry by order id. loadDetail shows loading and calls
 * TransferLoader.loadHistoryDetail. The constructor subscribes to
 * "BUS_GET_TRANSFER_HISTORY_DETAIL", which delivers the answer. onBusCall passes the detail to the
 * view on success; on failure it shows a toast and calls onDetailFailed.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.model.TransferHistoryDetailResult;
import app.util.EventBus;
import app.util.ToastUtils;
import com.brivivia.android.data.loader.TransferLoader;

public class TransferHistoryDetail extends BaseBackgroundPresenter<TransferHistoryDetail.TransferHistoryDetailView> {

    public TransferHistoryDetail(TransferHistoryDetailView mView) {
        super(mView);
        EventBus.registerOnMain(this, "BUS_GET_TRANSFER_HISTORY_DETAIL");
    }

    public void loadDetail(String orderId) {
        view.showLoading();
        TransferLoader.loadHistoryDetail(orderId);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_GET_TRANSFER_HISTORY_DETAIL".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // The success payload must be a TransferHistoryDetailResult; another type throws
                // ClassCastException.
                TransferHistoryDetailResult detailInfo = (TransferHistoryDetailResult) result.getData();
                view.showDetail(detailInfo);
            } else {
                ToastUtils.showShortToast(result.getMessage());
                view.onDetailFailed();
            }
        }
    }

    public interface TransferHistoryDetailView {

        void showLoading();

        void showDetail(TransferHistoryDetailResult detailInfo);

        void onDetailFailed();
    }
}
