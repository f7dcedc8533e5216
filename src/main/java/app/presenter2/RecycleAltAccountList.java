/*
 * Pages through alt accounts of one fixed type and submits recycle or redemption requests.
 * doRequest loads the current page for that type. submitRecycle tells the view a request started,
 * and the answer comes back as the "RECYCLE_OR_REDEMPTION_ALT" event. On success that event is
 * rebroadcast as RECYCLE_OR_REDEMPTION_ALT_SUCCESS and the message is shown; on failure it becomes
 * a toast plus onRequestFailed. Broadcasts only have effect after registerActionReceiver: the
 * success broadcast then refreshes the list and requests mine info, and USER_INFO_CHANGED notifies
 * the view.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.BroadcastHelper;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.android.data.loader.RecycleAltLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

public class RecycleAltAccountList extends BaseListPresenter<RecycleAltAccountList.RecycleAltView, RecycleAltAccountInfo> {
    /**
     * Fixed per instance and sent with every page request.
     */
    public final int type;
    /**
     * Sent as-is with each request; only setPage changes it, and refresh here does not reset it.
     */
    public int page = 1;

    public RecycleAltAccountList(RecycleAltView view, int type) {
        super(view);
        this.type = type;
        EventBus.registerOnMain(this, "RECYCLE_OR_REDEMPTION_ALT");
    }

    public void requestMineInfo() {
        // Nothing is sent when logged out, so the view's user info is not reloaded then.
        if (UserSession.isLoggedIn()) {
            BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        }
    }

    /**
     * The broadcasts initBusActions subscribes to are acted on only after this (the redemption tab
     * asks for them; the recycle tab has no balance header to update).
     */
    public boolean actionReceiverRegistered = false;

    public void registerActionReceiver() {
        // The flag is only ever set to true here; nothing in this class clears it.
        actionReceiverRegistered = true;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // The check comes after super, so base-class broadcast handling runs regardless of the
        // flag.
        if (!actionReceiverRegistered) {
            return;
        }
        if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            if (view != null) {
                view.onUserInfoChanged();
            }
        } else if (TextUtils.equals(Actions.RECYCLE_OR_REDEMPTION_ALT_SUCCESS, intent.getAction())) {
            // The list is reloaded first, then GET_MINE_INFO is broadcast if a user is logged in.
            refresh();
            requestMineInfo();
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
            // After the base class handles the page, a String at index 1 is shown as the recycle
            // tip; any other value is ignored.
            if (SdkUtils.isAlive(view) && args.length > 1) {
                Object o = args[1];
                if (o instanceof String) {
                    view.showRecycleTip((String) o);
                }
            }
        } else if ("RECYCLE_OR_REDEMPTION_ALT".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // This broadcast also reaches this presenter's own onReceive2, which refreshes the
                // list only if registerActionReceiver was called.
                BroadcastHelper.sendLocal(new Intent(Actions.RECYCLE_OR_REDEMPTION_ALT_SUCCESS));
                view.showRecycleSuccess(result.getMessage());
            } else {
                ToastUtils.showShortToast(result.getMessage());
                view.onRequestFailed();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        super.initBusActions(list);
        list.add(SDKActions.USER_INFO_CHANGED);
        list.add(Actions.RECYCLE_OR_REDEMPTION_ALT_SUCCESS);
    }

    public void submitRecycle(int os, int kindId, int storeId, int serverId,
                              String phone, String loginName, String nickName, String tradePwd) {
        // The view is told first; the outcome arrives later through the
        // "RECYCLE_OR_REDEMPTION_ALT" event.
        view.onRequestStart();
        RecycleAltLoader.submitRedemptionAsync(os, kindId, storeId, serverId, phone, loginName, nickName, tradePwd);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void doRequest(String eventName, int requestType, String requestUri) {
        // Each request carries the instance's type and the current page field.
        RecycleAltLoader.loadRecycleAltAsync(eventName, requestType, requestUri, type, page);
    }

    public interface RecycleAltView extends ListView<RecycleAltAccountInfo> {
        void showRecycleSuccess(String msg);
        void showRecycleTip(String tip);
        void onUserInfoChanged();
        void onRequestStart();
        void onRequestFailed();
    }
}
