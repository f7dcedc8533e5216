/*
 * Connects a super-card view to the event bus: the constructor subscribes to four actions on the
 * main thread, and onBusCall turns each into the matching view callback tagged with cardType.
 * refresh and selectItem only start requests through RalnoRioManager; their outcomes reach the
 * view as bus events handled here.
 */
package app.ralnorio;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.manager.RalnoRioManager;
import app.util.EventBus;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioResp;
import com.brivivia.sdk.common.core.SDKActions;
import java.util.ArrayList;

/**
 * 超级会员大卡
 */
public class RalnoRioPresenter extends BaseBusPresenter<RalnoRioPresenter.RalnoRioCallback> {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_HIGH = 1;

    public interface RalnoRioCallback {

        void onLoginSuccess();

        void onRefresh(int type);

        void onConfigLoaded(RalnoRioResp config, int type);

        void onConfigError(String msg, int type);

        void onBonusResult(String msg, int type);

        void onBonusError(String msg, int type);

        void onItemChanged(int type);

        void onHighItemChanged(int type);

    }

    /**
     * Echoed back in every view callback except onLoginSuccess; changing it through setCardType
     * affects only events delivered afterwards.
     */
    public int cardType;

    public RalnoRioPresenter(RalnoRioCallback view, int cardType) {
        super(view);
        this.cardType = cardType;
        EventBus.registerOnMain(this, "BUS_GET_SUPER_CARD_CONFIG");
        EventBus.registerOnMain(this, "BUS_GET_TODAY_BONUS_RESULT");
        EventBus.registerOnMain(this, "BUS_CHANGE_SUPER_CARD_ITEM");
        EventBus.registerOnMain(this, "BUS_CHANGE_HIGH_SUPER_CARD_ITEM");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            view.onLoginSuccess();
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if ("BUS_GET_SUPER_CARD_CONFIG".equals(action)) {
            // Success passes the parsed data on as RalnoRioResp; a payload of another type throws
            // ClassCastException here.
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onConfigLoaded((RalnoRioResp) result.getData(), cardType);
            } else {
                view.onConfigError(result.getMessage(), cardType);
            }
        } else if ("BUS_GET_TODAY_BONUS_RESULT".equals(action)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // Both outcomes of the bonus request hand the view only the result message, not
                // its data.
                view.onBonusResult(result.getMessage(), cardType);
            } else {
                view.onBonusError(result.getMessage(), cardType);
            }
        } else if ("BUS_CHANGE_SUPER_CARD_ITEM".equals(action)) {
            // Item-change events carry no parsed payload, so their args are ignored.
            view.onItemChanged(cardType);
        } else if ("BUS_CHANGE_HIGH_SUPER_CARD_ITEM".equals(action)) {
            view.onHighItemChanged(cardType);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // Adds LOGIN_SUCCESS beside the base class's actions; it is the action onReceive2 checks
        // for.
        actions.add(SDKActions.LOGIN_SUCCESS);
    }

    public void refresh() {
        // The view hears onRefresh before the config request is started; the result arrives later
        // as a BUS_GET_SUPER_CARD_CONFIG event.
        view.onRefresh(cardType);
        RalnoRioManager.requestConfig();
    }

    public void selectItem(int coin) {
        // The chosen coin value goes straight to the manager; the reply is handled under
        // BUS_GET_TODAY_BONUS_RESULT.
        RalnoRioManager.requestTodayBonus(coin);
    }
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
