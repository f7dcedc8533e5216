/*
 * Presenter that loads the detail of one transfer game. fetchTransferDetail shows a loading state
 * and asks TransferLoader for the record. The reply comes back on "BUS_GET_TRANSFER_GAME_DETAIL",
 * and onBusCall turns it into either a detail view or a toast followed by the fail state.
 */
package app.presenter2;

import com.brivivia.android.data.loader.TransferLoader;
import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import app.util.ToastUtils;
import app.model.TransferGameDetailResult;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class TransferGameDetailPresenter extends BaseBackgroundPresenter<TransferGameDetailPresenter.TransferGameView> {

    public interface TransferGameView {
        void showTransferLoading();

        void showTransferFail();

        void showTransferDetail(TransferGameDetailResult transferDetail);
    }

    public TransferGameDetailPresenter(TransferGameView transferGameView) {
        super(transferGameView);
        EventBus.registerOnMain(this, "BUS_GET_TRANSFER_GAME_DETAIL");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_GET_TRANSFER_GAME_DETAIL".equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // The result data is cast and passed on without a null check.
                view.showTransferDetail((TransferGameDetailResult) result.getData());
                return;
            }
            // The failure message from the result is shown as a short toast before the view
            // switches to its fail state.
            ToastUtils.showShortToast(result.getMessage());
            view.showTransferFail();
        }
    }

    public void fetchTransferDetail(String detailId) {
        view.showTransferLoading();
        TransferLoader.loadGameDetail(detailId);
    }
}
