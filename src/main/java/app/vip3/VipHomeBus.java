/*
 * Presenter for the VIP home page that receives seven EventBus topics on the main thread plus a
 * login-success broadcast, and maps each to a view callback. initBusActions adds
 * SDKActions.LOGIN_SUCCESS to the action list the base presenter passes in, and onReceive2
 * forwards a matching intent to the view. Home data is fetched through VipApi.requestVipHome, both
 * on demand and when a goods count-down finishes, and its reply returns as BUS_GET_VIP_CONFIG.
 * Coin-bonus claims use the same VipApi.requestVipBonus as the equity page, but on their own
 * result topic.
 */
package app.vip3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.vip2.VipApi;

import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class VipHomeBus extends BaseBusPresenter<VipHomeBus.VipHomeCallback> {

    public interface VipHomeCallback {
        void onVipConfig(VipHomeResp body);
        void onVipConfigFailed(String message);

        void onChangeVipItem();

        void onCoinBonusSuccess(String message, int type, int equityType);
        void onCoinBonusFailed(String message, int type, int equityType);

        void onRefreshHome();

        void onPaySuccess();

        void onPayCheckRestart();

        void onCountDownFinish();

        void onLoginSuccess();
    }

    public VipHomeBus(VipHomeCallback view) {
        super(view);

        EventBus.registerOnMain(this, "BUS_GET_VIP_CONFIG");
        EventBus.registerOnMain(this, "BUS_CHANGE_VIP_ITEM");
        EventBus.registerOnMain(this, "BUS_GET_VIP_COIN_BONUS_RESULT");
        EventBus.registerOnMain(this, "BUS_REFRESH_VIP_HOME");
        EventBus.registerOnMain(this, "BUS_PAY_VIP_SUCCESS");
        EventBus.registerOnMain(this, "BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT");
        EventBus.registerOnMain(this, "BUS_VIP_GOODS_ITEM_COUNT_DOWN_FINISH");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        // TextUtils.equals tolerates a null action, which simply matches nothing.
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action)) {
            view.onLoginSuccess();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // super runs first so actions added by the base presenter are kept.
        actions.add(SDKActions.LOGIN_SUCCESS);
    }

    @Override
    public void onBusCall(String method, Object... objects) {
        super.onBusCall(method, objects);
        if ("BUS_GET_VIP_CONFIG".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onVipConfig((VipHomeResp) result.getData());
            } else {
                view.onVipConfigFailed(result.getMessage());
            }
        } else if ("BUS_CHANGE_VIP_ITEM".equals(method)) {
            // Nothing is parsed for this topic; any payload is ignored.
            view.onChangeVipItem();
        } else if ("BUS_GET_VIP_COIN_BONUS_RESULT".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            // Both branches read type and equityType from the payload, so every reply on this
            // topic, failures included, must carry a VipEquityBonus.
            VipApi.VipEquityBonus data = (VipApi.VipEquityBonus) result.getData();
            if (result.isSuccess()) {
                view.onCoinBonusSuccess(result.getMessage(), data.getType(), data.getEquityType());
            } else {
                view.onCoinBonusFailed(result.getMessage(), data.getType(), data.getEquityType());
            }
        } else if ("BUS_REFRESH_VIP_HOME".equals(method)) {
            // This topic is also posted by VipEquityBus after a successful equity bonus claim;
            // only a successful result refreshes the view.
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onRefreshHome();
            }
        } else if ("BUS_PAY_VIP_SUCCESS".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onPaySuccess();
            }
        } else if ("BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onPayCheckRestart();
            }
        } else if ("BUS_VIP_GOODS_ITEM_COUNT_DOWN_FINISH".equals(method)) {
            // Goes through this class's own onCountDownFinish so the view is told and the home
            // data is reloaded in one step.
            onCountDownFinish();
        }
    }

    /**
     * The reply comes back as BUS_GET_VIP_CONFIG and is handled in onBusCall.
     */
    public void loadVipHome() {
        VipApi.requestVipHome();
    }

    public void requestCoinBonus() {
        // Passes type 1 and equityType -1 as they are; the reply arrives as
        // BUS_GET_VIP_COIN_BONUS_RESULT.
        VipApi.requestVipBonus("BUS_GET_VIP_COIN_BONUS_RESULT", 1, -1);
    }

    public void onCountDownFinish() {
        // The view is told before the reload request goes out.
        view.onCountDownFinish();
        VipApi.requestVipHome();
    }
}
