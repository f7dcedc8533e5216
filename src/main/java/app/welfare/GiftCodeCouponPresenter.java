/*
 * Drives a gift-code coupon screen. setGiftKey stores the gift id and starts loading its code
 * message, and replies arrive on the EventBus on the main thread. Gift replies are filtered by
 * giftKey, so messages for other gifts are ignored. Coupon replies are parsed into BusResult and
 * either forwarded or shown as a toast. The list pages apps through Gift648VipDL.
 */
package app.welfare;

import app.util.ToastUtils;

import android.text.TextUtils;

import com.brivivia.android.data.loader.ReturnCouponLoader;
import com.brivivia.android.ui2.welfare.loader.Gift648VipDL;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;

import app.util.EventBus;

import app.bus.BusResult;
import app.bus.BusResultParser;

import com.brivivia.sdk.data.loader.GiftLoader;

/**
 * 礼包码兑换券Presenter
 */
public class GiftCodeCouponPresenter extends BaseListPresenter<GiftCodeCouponPresenter.GiftCodeCouponView, AppInfo> {

    /**
     * Set by setGiftKey; while it is empty, every gift-code bus message is ignored.
     */
    public String giftKey;

    public interface GiftCodeCouponView extends ListView<AppInfo> {
        void onGiftCodeEmpty();

        void onGiftInfoLoaded(GiftInfo giftInfo);

        void onCouponReceived(CouponInfo couponInfo);

        void onCouponLoadFailed();
    }

    public GiftCodeCouponPresenter(GiftCodeCouponView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_GIFT_CODE_MSG_LOAD");
        EventBus.registerOnMain(this, "GetCouponDL_BUS_GET_RETURN_COUPON");
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if ("BUS_GET_GIFT_CODE_MSG_LOAD".equals(target)) {
            // data[0] is either a String message, optionally with the gift id in data[2], or a
            // GiftInfo.
            if (data != null && data.length > 0) {
                String key = giftKey;
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                Object arg = data[0];
                if (arg instanceof String) {
                    // A message with no String in data[2] is shown without key filtering; with
                    // one, data[2] must equal giftKey.
                    if (data.length >= 3 && (data[2] instanceof String)) {
                        String argKey = (String) data[2];
                        if (!key.equals(argKey)) {
                            return;
                        }
                    }
                    // After the toast, control falls through to onGiftCodeEmpty, and only a
                    // matching GiftInfo returns early. Null or empty data, or a data[0] of another
                    // type, also reach onGiftCodeEmpty.
                    ToastUtils.showShortToast((String) arg);
                } else if (arg instanceof GiftInfo) {
                    GiftInfo giftInfo = (GiftInfo) arg;
                    if (!key.equals(giftInfo.getId())) {
                        return;
                    }
                    view.onGiftInfoLoaded(giftInfo);
                    return;
                }
            }
            view.onGiftCodeEmpty();
        } else if ("GetCouponDL_BUS_GET_RETURN_COUPON".equals(target)) {
            // The coupon reply is not filtered by giftKey, so any coupon result reaches the view.
            BusResult busResult = BusResultParser.parse(data);
            if (busResult.isSuccess()) {
                view.onCouponReceived((CouponInfo) busResult.getData());
                return;
            }
            // On failure the result message is shown first, then the view is told.
            ToastUtils.showShortToast(busResult.getMessage());
            view.onCouponLoadFailed();
        }
    }

    /**
     * The key is stored before the async load starts, so the reply can pass the filter in
     * onBusCall.
     */
    public void setGiftKey(String key) {
        giftKey = key;
        GiftLoader.loadGiftCodeMsgAsync(key);
    }

    public void saveCoupon(CouponInfo couponInfo) {
        ReturnCouponLoader.downloadReturnCoupon(couponInfo);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        Gift648VipDL.loadGift648AppsAsync(eventName, pageIndex, lastPageToken);
    }
}
