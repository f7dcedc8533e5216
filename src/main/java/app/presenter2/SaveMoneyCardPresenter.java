/*
 * Backs the money-saving card detail screen by issuing SaveMoneyCardLoader requests and turning
 * the three bus replies into view callbacks in onBusCall. Card info and coupon replies go through
 * BusResultParser and are dropped once the view is no longer alive. The play-game list reply is
 * read directly from its first argument as a PageResult. Card failures are reported to the view,
 * while coupon failures only show a toast.
 */
package app.presenter2;

import app.util.ToastUtils;

import com.brivivia.android.data.bean.SaveMoneyCardPageResp;
import com.brivivia.android.data.loader.SaveMoneyCardLoader;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import java.util.List;

/**
 * 省钱卡详情 Presenter
 */
public class SaveMoneyCardPresenter extends BaseBackgroundPresenter<SaveMoneyCardPresenter.View2> {

    public SaveMoneyCardPresenter(View2 view) {
        super(view);

        EventBus.registerOnMain(SaveMoneyCardPresenter.this, "BUS_GET_SAVE_MONEY_CARD_INFO");
        EventBus.registerOnMain(SaveMoneyCardPresenter.this, "BUS_GET_SAVE_MONEY_CARD_COUPON_INFO");
        EventBus.registerOnMain(SaveMoneyCardPresenter.this, "BUS_LOAD_PLAYGAME_LIST_INFO");
    }

    public void reloadCardAndCoupons() {
        // The view is told a refresh has begun before the card info request is sent; the reply
        // arrives later as BUS_GET_SAVE_MONEY_CARD_INFO.
        view.onCardRefreshStart();
        SaveMoneyCardLoader.loadSaveMoneyCardInfo();
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        if ("BUS_GET_SAVE_MONEY_CARD_INFO".equals(eventName)) {

            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                SaveMoneyCardPageResp data = (SaveMoneyCardPageResp) result.getData();
                view.onCardInfoLoaded(data);
            } else {
                view.onCardInfoFailed();
            }
        } else if ("BUS_GET_SAVE_MONEY_CARD_COUPON_INFO".equals(eventName)) {

            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onCouponInfoLoaded();
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        } else if ("BUS_LOAD_PLAYGAME_LIST_INFO".equals(eventName)) {

            // This event carries no BusResult. A null or empty argument array, or a first argument
            // that is not a PageResult, is ignored without any view callback.
            if (args == null || args.length <= 0) {
                return;
            }

            if (args[0] instanceof PageResult) {
                PageResult result = (PageResult) args[0];
                view.onPlayGamesLoaded(result.getList());
            }
        }
    }

    /**
     * 加载省钱卡优惠券信息
     */
    public void loadCardInfo() {
        SaveMoneyCardLoader.loadSaveMoneyCardCoupon();
    }

    /**
     * 加载畅玩应用历史
     */
    public void loadPlayGameList() {
        // Requests the play-game list with fixed arguments; the reply is handled under
        // BUS_LOAD_PLAYGAME_LIST_INFO.
        SaveMoneyCardLoader.loadPlaygameList(1, "0", 100, null);
    }

    /**
     * View
     */
    public interface View2 {

        void onPlayGamesLoaded(List<AppInfo> list);

        void onCardInfoLoaded(SaveMoneyCardPageResp data);

        void onCardInfoFailed();

        void onCardRefreshStart();

        void onCouponInfoLoaded();
    }

}
