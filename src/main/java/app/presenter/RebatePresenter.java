/*
 * Paged list of RebateInfo plus two extra results requested through RebateLoader2: a list of
 * rebate record strings and a combined rebate for one selected rebate. Login, logout and
 * rebate-applied broadcasts call refresh(). Refresh events and load events whose second argument
 * is the Integer 1 also request the header, whose reply arrives on BUS_GET_REBATE_HEADER.
 * setRebateInfo stores the selected rebate and requests its combined data, which returns on
 * BUS_GET_COMBINE_REBATE and is shown together with the stored rebate.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.EventBus;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.data.loader.RebateLoader2;

import java.util.ArrayList;
import java.util.List;

public class RebatePresenter extends BaseListPresenter<RebatePresenter.RebateView, RebateInfo> {

    public interface RebateView extends ListView<RebateInfo> {

        void showRebateRecords(ArrayList<String> result);

        void showCombinedRebate(int firstRebateState, RebateInfo firstRebateInfo, RebateInfo secondRebateInfo);
    }

    public RebatePresenter(RebateView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_REBATE_HEADER");
        EventBus.registerOnMain(this, "BUS_GET_COMBINE_REBATE");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action)
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, action)
                || TextUtils.equals(action, SDKActions.APPLY_REBATE_SUCCESS)) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.APPLY_REBATE_SUCCESS);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void onBusCall(String s, Object... objects) {
        super.onBusCall(s, objects);
        // The header is requested again only when the second argument is the Integer 1, as in
        // (event, 1), and not for other pages.
        if (loadEventName.equals(s)) {
            if (objects != null && objects.length > 1) {
                if (objects[1] instanceof Integer) {
                    if ((Integer) objects[1] == 1) {
                        RebateLoader2.requestRebateHeader();
                    }
                }
            }
        } else if (refreshEventName.equals(s)) {
            RebateLoader2.requestRebateHeader();
        }
        if ("BUS_GET_REBATE_HEADER".equals(s)) {
            if (objects != null && objects.length > 0) {
                // A String payload names another event to subscribe to and ends the handling of
                // this call.
                if (objects[0] instanceof String) {
                    subscribeBus((String) objects[0]);
                    return;
                }
                // A List payload carries the rebate record strings that go to the view.
                if (objects[0] instanceof List) {
                    List<String> strings = (List<String>) objects[0];
                    if (strings != null) {
                        view.showRebateRecords((ArrayList<String>) strings);
                    }
                }
            }

        }

        if ("BUS_GET_COMBINE_REBATE".equals(s)) {
            if (objects != null && objects.length > 0) {
                if (objects[0] instanceof String) {
                    subscribeBus((String) objects[0]);
                    return;
                }
                // objects[0] is the second rebate and objects[1] the first rebate's state; if
                // objects[1] is missing or not an Integer, the exception is caught and the view is
                // not updated.
                if (objects[0] instanceof RebateInfo) {
                    try {
                        RebateInfo secondRebateInfo = (RebateInfo) objects[0];
                        int firstRebateState = (int) objects[1];
                        view.showCombinedRebate(firstRebateState, rebateInfo, secondRebateInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The rebate chosen through setRebateInfo; it becomes the first rebate when the combined
     * result arrives.
     */
    public RebateInfo rebateInfo;

    public void setRebateInfo(RebateInfo rebateInfo) {
        this.rebateInfo = rebateInfo;
        // A null rebate clears the selection and sends no combined request.
        if (this.rebateInfo == null) {
            return;
        }
        // The pay account is the sub-account nickname when one is present and non-empty; otherwise
        // it stays an empty string.
        String payAccount = "";
        if (rebateInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(this.rebateInfo.getSubAccountInfo().getNickName())) {
            payAccount = this.rebateInfo.getSubAccountInfo().getNickName();
        }
        RebateLoader2.requestCombineRebate(this.rebateInfo.getOrderId(), payAccount);
    }

    @Override
    public void doRequest(String loadMoreEventName, int pageIndex, String lastID) {
        // Requests pages of 10 rebates with the base class's load-more event name, page index and
        // last ID.
        RebateLoader2.requestRebateInfo(loadMoreEventName, pageIndex, lastID, 10);
    }
}
