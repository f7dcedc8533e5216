/*
 * Presenter for the VIP equity page that listens on the main thread for four EventBus topics and
 * turns each parsed BusResult into a view callback. Requests go out through VipApi and their
 * replies come back later as those topics. A successful bonus claim also posts
 * BUS_REFRESH_VIP_HOME, a topic VipHomeBus listens for.
 */
package app.vip3;

import com.brivivia.android.ui2.vip.bean.VipMyEquityResp;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.vip2.VipApi;

/**
 * 会员特权页面Bus
 */
public class VipEquityBus extends BaseBusPresenter<VipEquityBus.VipEquityCallback> {

    /**
     * 回调
     */
    public interface VipEquityCallback {

        void onEquityConfig(VipMyEquityResp data);

        void onEquityConfigFailed(String message);

        void onEquityBonusSuccess(String message, VipApi.VipEquityBonus data);

        void onEquityBonusFailed(String message, VipApi.VipEquityBonus data);

        void onPaySuccess();

        void onPayCheckRestart();

        void onCountDownFinish();
    }

    public VipEquityBus(VipEquityCallback view) {
        super(view);

        // Only topics registered here by exact string reach onBusCall.
        EventBus.registerOnMain(this, "BUS_GET_MY_EQUITY_CONFIG");
        EventBus.registerOnMain(this, "BUS_GET_VIP_MY_EQUITY_PAGE_BONUS_RESULT");
        EventBus.registerOnMain(this, "BUS_PAY_VIP_SUCCESS");
        EventBus.registerOnMain(this, "BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT");
    }


    @Override
    public void onBusCall(String method, Object... objects) {
        // The base presenter handles the call first; the branches below only add page behavior.
        super.onBusCall(method, objects);
        if ("BUS_GET_MY_EQUITY_CONFIG".equals(method)) {
            // 获取配置数据回调
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onEquityConfig((VipMyEquityResp) result.getData());
            } else {
                view.onEquityConfigFailed(result.getMessage());
            }
        } else if ("BUS_GET_VIP_MY_EQUITY_PAGE_BONUS_RESULT".equals(method)) {
            // 领取奖励回调
            BusResult result = BusResultParser.parse(objects);
            // The payload is read before the success check so both success and failure callbacks
            // receive it.
            VipApi.VipEquityBonus data = (VipApi.VipEquityBonus) result.getData();
            if (result.isSuccess()) {
                // Posted before the view is told, so the home page can reload its data after a
                // claim.
                EventBus.post("BUS_REFRESH_VIP_HOME");
                view.onEquityBonusSuccess(result.getMessage(), data);
            } else {
                view.onEquityBonusFailed(result.getMessage(), data);
            }
        } else if ("BUS_PAY_VIP_SUCCESS".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            // A failed result on either payment topic is ignored with no view callback.
            if (result.isSuccess()) {
                view.onPaySuccess();
            }
        } else if ("BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT".equals(method)) {
            BusResult result = BusResultParser.parse(objects);
            if (result.isSuccess()) {
                view.onPayCheckRestart();
            }
        }
    }

    /**
     * The reply arrives as BUS_GET_MY_EQUITY_CONFIG and is handled in onBusCall above.
     */
    public void loadEquityConfig() {
        VipApi.requestMyEquityConfig();
    }

    public void requestEquityBonus(int type, int equityType) {
        // Passes this page's topic so the reply is not mixed up with the home page's coin bonus,
        // which uses BUS_GET_VIP_COIN_BONUS_RESULT.
        VipApi.requestVipBonus("BUS_GET_VIP_MY_EQUITY_PAGE_BONUS_RESULT", type, equityType);
    }

    public void onPaySuccess() {
        // Ends the view's count-down, then reloads the config, whose reply arrives as
        // BUS_GET_MY_EQUITY_CONFIG.
        view.onCountDownFinish();
        VipApi.requestMyEquityConfig();
    }
}
