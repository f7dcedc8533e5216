/*
 * Sends message complaints and reports their outcome. reportMessage hands the team id, message
 * time and reason to MsgComplaintDL, and the "BUS_IM_MSG_COMPLAINT" bus result shows a toast and
 * then calls the view's success or failure callback.
 */
package app.imgroup;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.android.ui2.im_group.loader.MsgComplaintDL;

public class GroupComplaintPresenter extends BaseBusPresenter<GroupComplaintPresenter.ComplaintView> {

    public GroupComplaintPresenter(ComplaintView view) {
        super(view);
        // The action name carries no id, and the handler checks none, so any result on this action
        // is treated as the answer to this instance's report.
        EventBus.registerOnMain(this, "BUS_IM_MSG_COMPLAINT");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        super.onBusCall(action, params);
        if (view == null) {
            return;
        }
        if ("BUS_IM_MSG_COMPLAINT".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                ToastUtils.showShortToast("");
                view.onComplaintSucceeded();
            } else {
                ToastUtils.showShortToast(result.getMessage());
                view.onComplaintFailed();
            }
        }
    }

    public void reportMessage(String teamId, long messageTime, String reason) {
        MsgComplaintDL.reportMsgAsync(teamId, messageTime, reason);
    }

    public interface ComplaintView {
        void onComplaintFailed();

        void onComplaintSucceeded();
    }
}
