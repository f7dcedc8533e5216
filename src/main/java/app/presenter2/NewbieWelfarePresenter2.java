/*
 * Handles the newbie welfare screen. Loading the welfare package and claiming coupons go through
 * NewbieWelfareLoader, with results coming back as bus events. Exchanging a gift code runs a
 * GiftDetailRequest in the background through TaskHelper. Each result path first drops the
 * response when SdkUtils.isAlive rejects the view, then shows the data or reports the failure.
 */
package app.presenter2;

import app.util.ToastUtils;

import app.base.BaseBackgroundPresenter;
import app.net.GiftDetailRequest;
import app.util.EventBus;
import com.brivivia.android.data.bean.NewbieWelfareResp;
import com.brivivia.android.data.loader.NewbieWelfareLoader;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.bus.BusResult;
import app.bus.BusResultParser;

import org.json.JSONArray;

/**
 * 新人礼包
 */
public class NewbieWelfarePresenter2 extends BaseBackgroundPresenter<NewbieWelfarePresenter2.NewbieWelfareView> {

    public interface NewbieWelfareView {

        void showLoading();

        void showWelfareFailed();

        void showNewbieWelfare(NewbieWelfareResp welfareResp);

        void showGift(GiftInfo giftInfo);

        void onCouponsLoaded();
    }

    public NewbieWelfarePresenter2(NewbieWelfareView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_NEWBIE_WELFARE");
        EventBus.registerOnMain(this, "BUS_GET_NEWBIE_COUPON_LIST");
    }

    /**
     * 加载新人礼包
     */
    public void loadNewbieWelfare() {
        view.showLoading();
        // showLoading stays until the BUS_GET_NEWBIE_WELFARE event arrives, which ends in
        // showNewbieWelfare or showWelfareFailed.
        NewbieWelfareLoader.loadNewbieWelfareAsync();
    }


    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_GET_NEWBIE_WELFARE".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.showNewbieWelfare((NewbieWelfareResp) result.getData());
            } else {
                // A failed welfare load shows no toast here, unlike the coupon and gift paths;
                // only the view reacts.
                view.showWelfareFailed();
            }
        } else if ("BUS_GET_NEWBIE_COUPON_LIST".equals(event)) {
            handleCouponList(args);
        }
    }

    public final void handleCouponList(Object[] args) {
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (result.isSuccess()) {
            // The success data is not read; the view only learns that the coupons were loaded.
            view.onCouponsLoaded();
        } else {
            ToastUtils.showShortToast(result.getMessage());
        }
    }

    public void exchangeGiftCode(String giftCode) {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<GiftDetailRequest>() {
            @Override
            public GiftDetailRequest call() {
                return new GiftDetailRequest().requestGiftDetail(giftCode);
            }
        }, new TaskHelper.ResultCallback<GiftDetailRequest>() {
            @Override
            public void onResult(GiftDetailRequest request) {
                // The view is reached through the static helpers rather than read directly; both
                // helpers return the same view field.
                if (!SdkUtils.isAlive(getViewForWelfare(NewbieWelfarePresenter2.this))) {
                    return;
                }
                if (request.isSuccess()) {
                    ((NewbieWelfareView) getViewForGift(NewbieWelfarePresenter2.this)).showGift(request.getGift());
                } else {
                    showExchangeError(NewbieWelfarePresenter2.this, request.getMessage());
                }
            }
        });
    }

    public static Object getViewForWelfare(NewbieWelfarePresenter2 presenter) {
        return presenter.view;
    }

    public static Object getViewForGift(NewbieWelfarePresenter2 presenter) {
        return presenter.view;
    }

    /**
     * The presenter argument is unused; the message is shown as a short toast.
     */
    public static void showExchangeError(NewbieWelfarePresenter2 presenter, String message) {
        ToastUtils.showShortToast(message);
    }

    public void receiveCoupons(JSONArray couponKeys) {
        // Returns at once; the outcome arrives as BUS_GET_NEWBIE_COUPON_LIST and is handled by
        // handleCouponList.
        NewbieWelfareLoader.loadNewbieCouponsAsync(couponKeys);
    }
}
