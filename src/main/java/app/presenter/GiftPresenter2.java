/*
 * Lists gifts page by page and lets the user claim one gift or all of them. doRequest loads pages
 * for the receiveTag given at construction. Single claims go through receiveGift, which is guarded
 * by the receiving flag until the code-message bus event clears it. A claim-all result arrives on
 * a bus event whose name ends in receiveTag, and a detail-giftbag success broadcast triggers
 * refresh.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.EventBus;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.data.loader.GiftLoader;
import app.net.GiftRequest;
import app.util.ToastUtils;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.List;

public class GiftPresenter2 extends BaseListPresenter<GiftPresenter2.GiftView, GiftInfo> {

    public static final boolean DEBUG = false;

    /**
     * Fixed per instance. It filters the gift query and makes the claim-all event name distinct,
     * so presenters with different tags each match only their own results.
     */
    public final int receiveTag;

    /**
     * Set by receiveGift and cleared only when BUS_GET_GIFT_CODE_MSG_LOAD arrives; while it is
     * true, further claims are refused with a toast.
     */
    public boolean receiving = false;

    /**
     * 领取结果回调
     */
    public interface GiftView extends ListView<GiftInfo> {

        void onReceiveState(boolean receiving, int receiveTag);

        void onGiftReceived(GiftInfo info);

        void onReceiveAll(List<GiftInfo> giftList);
    }

    public GiftPresenter2(GiftView callback, int receiveTag) {
        super(callback);
        this.receiveTag = receiveTag;

        EventBus.registerOnMain(this, "BUS_GET_GIFT_CODE_MSG_LOAD");
        // The tag is appended to the name, so tag 2 gives "BUS_TAG_RECEIVE_ALL_GIFT2"; onBusCall
        // builds the same string to match it.
        EventBus.registerOnMain(this, "BUS_TAG_RECEIVE_ALL_GIFT" + receiveTag);
    }

    public void reset() {

    }

    public void receiveGift(String giftId) {
        // Only one claim can be in flight; a second tap gets a toast instead of a second request.
        if (receiving) {
            SdkToast.showToast("领取中，请稍等");
            return;
        }

        receiving = true;
        GiftLoader.loadGiftCodeMsgAsync(giftId);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(SDKActions.GET_DETAIL_GIFTBAG_SUCCESS, intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        // Finished page loads and refreshes both end the receive state shown by the view.
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            onReceiveFinished(args);
        } else if ("BUS_GET_GIFT_CODE_MSG_LOAD".equals(event)) {
            // Cleared before the arguments are inspected, so a reply of either kind lets the user
            // claim again.
            receiving = false;

            if (args != null && args.length > 0) {
                // A String payload is shown as a toast and a GiftInfo goes to the view; any other
                // type, or missing args, is dropped.
                if (args[0] instanceof String) {
                    SdkToast.showToast((String) args[0]);
                } else if (args[0] instanceof GiftInfo) {
                    view.onGiftReceived((GiftInfo) args[0]);
                }
            }
        } else if (("BUS_TAG_RECEIVE_ALL_GIFT" + receiveTag).equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // Null data, a null list and an empty list all lead to the same toast and no view
                // call.
                if (busResult.getData() == null || ((GiftLoader.GiftListResult) busResult.getData()).giftList == null
                        || ((GiftLoader.GiftListResult) busResult.getData()).giftList.size() <= 0) {
                    ToastUtils.showShortToast("未满足领取条件");
                } else {
                    if (view != null) {
                        view.onReceiveAll(((GiftLoader.GiftListResult) busResult.getData()).giftList);
                    }
                }

            } else {
                ToastUtils.showShortToast(busResult.getMessage());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.GET_DETAIL_GIFTBAG_SUCCESS);
    }

    /**
     * The args are not read; the view is always told receiving is false with tag 0.
     */
    public final void onReceiveFinished(Object[] args) {

        if (view != null) {
            view.onReceiveState(false, 0);
        }
    }


    @Override
    public void doRequest(String loadEventName, int page, String nextPage) {
        // The load event name ties the reply back to onBusCall; the last argument, 10, is sent
        // with every page request.
        GiftLoader.loadGiftPageAsync(loadEventName, GiftRequest.qTypeAll, receiveTag, page, nextPage, 10);
    }
}
