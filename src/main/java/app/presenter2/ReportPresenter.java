/*
 * Sends one report at a time. sendReport shows progress and starts the async upload. The matching
 * bus event then tells the view whether it succeeded and allows the next send.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import com.brivivia.android.data.loader.SendReportLoader;

import java.util.List;

public class ReportPresenter extends BaseBackgroundPresenter<ReportPresenter.ReportView> {

    /**
     * Blocks a second send until the bus reply for the first arrives.
     */
    public boolean isSending = false;

    public ReportPresenter(ReportView view) {
        super(view);
        EventBus.register(this, "SendReportDL_TARGET_SEND_REPORT");
    }

    public void sendReport(String type, String targetId, String reason, String anonymity, String context, List<String> urls) {
        if (isSending) {
            return;
        }
        isSending = true;
        view.showSending();
        SendReportLoader.sendReportAsync(type, targetId, reason, anonymity, context, urls);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("SendReportDL_TARGET_SEND_REPORT".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onReportSuccess();
            } else {
                // On failure, the server message is passed to subscribeBus before the view is
                // told.
                subscribeBus(result.getMessage());
                view.onReportFailed();
            }
            // Cleared for both outcomes; if no reply ever arrives, later sendReport calls keep
            // returning early.
            isSending = false;
        }
    }

    public interface ReportView {
        void onReportSuccess();

        void onReportFailed();

        void showSending();
    }
}
