/*
 * Follows the same gift-code flow as the coupon presenter, but reports results as a code plus a
 * message and pages VIP apps. onBusCall filters replies by giftKey and reads an optional Integer
 * status from data[1], falling back to -1.
 */
package app.welfare;

import android.text.TextUtils;

import com.brivivia.android.ui2.welfare.loader.Gift648VipDL;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.GiftInfo;

import app.util.EventBus;

import com.brivivia.sdk.data.loader.GiftLoader;

/**
 * VIP特权礼包Presenter
 */
public class GiftVipPresenter extends BaseListPresenter<GiftVipPresenter.GiftVipView, GiftVipAppEntity> {

    public String giftKey;

    public interface GiftVipView extends ListView<GiftVipAppEntity> {
        void onGiftCodeResult(int code, String msg);

        void onGiftInfoLoaded(GiftInfo giftInfo);
    }

    public GiftVipPresenter(GiftVipView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GET_GIFT_CODE_MSG_LOAD");
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if ("BUS_GET_GIFT_CODE_MSG_LOAD".equals(target)) {
            // Nothing reaches the view while giftKey is empty, not even the -1 fallbacks below.
            String key = giftKey;
            if (TextUtils.isEmpty(key)) {
                return;
            }
            if (data == null || data.length <= 0) {
                view.onGiftCodeResult(-1, "");
                return;
            }
            Object arg = data[0];
            if (arg instanceof String) {
                // With no String id in data[2], the message is accepted unfiltered. The code comes
                // from data[1] if it is an Integer, else -1. Example: data {"ok", 0} gives
                // onGiftCodeResult(0, "ok").
                if (data.length < 3 || !(data[2] instanceof String)) {
                    if (data.length < 2 || !(data[1] instanceof Integer)) {
                        view.onGiftCodeResult(-1, (String) arg);
                    } else {
                        view.onGiftCodeResult(((Integer) data[1]).intValue(), (String) arg);
                    }
                } else if (!key.equals((String) data[2])) {
                } else {
                    // Reached only when data[2] equals giftKey; a reply whose id differs falls
                    // into the empty branch above and is dropped.
                    Object code = data[1];
                    if (code instanceof Integer) {
                        view.onGiftCodeResult(((Integer) code).intValue(), (String) arg);
                    } else {
                        view.onGiftCodeResult(-1, (String) arg);
                    }
                }
            } else if (arg instanceof GiftInfo) {
                GiftInfo giftInfo = (GiftInfo) arg;
                // A GiftInfo for another gift is ignored, with no fallback call.
                if (key.equals(giftInfo.getId())) {
                    view.onGiftInfoLoaded(giftInfo);
                }
            } else {
                // A data[0] of any other type reports code -1.
                view.onGiftCodeResult(-1, "");
            }
        }
    }

    public void setGiftKey(String key) {
        giftKey = key;
        GiftLoader.loadGiftCodeMsgAsync(key);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        Gift648VipDL.loadGift648VipAppsAsync(eventName, pageIndex, lastPageToken);
    }
}
