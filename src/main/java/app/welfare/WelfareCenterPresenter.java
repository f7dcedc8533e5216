/*
 * Loads welfare center data through WelfareEventSender and hands it to the view when the
 * TARGET_WELFARE_CENTER_NEW_INFO reply arrives on the main thread. It adds login and logout to the
 * base presenter's action list. Either event triggers a fresh request, so the data follows the
 * user's session.
 */
package app.welfare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import app.bus.BusResult;
import app.bus.BusResultParser;

import welfare.WelfareCenterData;

import sender.WelfareEventSender;

/**
 * 福利中心 Presenter
 */
public class WelfareCenterPresenter extends BaseBusPresenter<WelfareCenterPresenter.WelfareCenterView> {

    public interface WelfareCenterView {
        void onWelfareCenterLoaded(WelfareCenterData welfare);

        void onWelfareCenterFailed();
    }

    public WelfareCenterPresenter(WelfareCenterView view) {
        super(view);
        EventBus.registerOnMain(this, "TARGET_WELFARE_CENTER_NEW_INFO");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Only the two session actions trigger a refresh; other actions are left to the base
        // class.
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction()) || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            refreshWelfareCenter();
        }
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if ("TARGET_WELFARE_CENTER_NEW_INFO".equals(target)) {
            BusResult busResult = BusResultParser.parse(data);
            // Success passes the cast data to the view; failure passes the message to subscribeBus
            // and then calls onWelfareCenterFailed.
            if (busResult.isSuccess()) {
                view.onWelfareCenterLoaded((WelfareCenterData) busResult.getData());
                return;
            }
            subscribeBus(busResult.getMessage());
            view.onWelfareCenterFailed();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> arrayList) {
        // The base actions are kept and the two session actions appended; these are the actions
        // onReceive2 checks for.
        super.initBusActions(arrayList);
        arrayList.add(SDKActions.LOGIN_SUCCESS);
        arrayList.add(SDKActions.LOGOUT_SUCCESS);
    }

    public void refreshWelfareCenter() {
        WelfareEventSender.requestWelfareCenter();
    }
}
