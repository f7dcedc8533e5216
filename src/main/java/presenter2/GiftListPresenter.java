package presenter2;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.data.loader.GiftLoader;

import app.util.EventBus;
import module.ModuleInfo;

/**
 * 礼包: games with their gifts (cmd 10501), with the games the user recently played put first on
 * the first page (cmd 10502); claiming a gift goes through cmd 602.
 */
public class GiftListPresenter extends BaseListPresenter<GiftListPresenter.GiftListView, AppInfo> implements ModuleInfo {

    /**
     * How many games at the top of the list are recently played ones (from the first page).
     */
    public int recentCount = 0;

    /**
     * Allows only one claim at a time; the claim result clears it.
     */
    public boolean receiving = false;

    public GiftListPresenter(GiftListView view) {
        super(view);
        EventBus.registerOnMain(this, GiftLoader.GIFT_CODE_MSG_TAG);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String keyword) {
        GiftLoader.loadGiftListAsync(eventName, pageIndex, keyword, 10, false, 10501, 10502);
    }

    @Override
    public int getRecentCount() {
        return recentCount;
    }

    @Override
    public void onGiftSelected(String giftId) {
        if (receiving) {
            SdkToast.showToast("领取中，请稍等");
            return;
        }
        receiving = true;
        GiftLoader.loadGiftCodeMsgAsync(giftId);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        if (GiftLoader.GIFT_CODE_MSG_TAG.equals(event)) {
            receiving = false;
            // A String is a message to show; a GiftInfo is the claimed gift with its code.
            if (args != null && args.length > 0) {
                if (args[0] instanceof String) {
                    SdkToast.showToast((String) args[0]);
                } else if (args[0] instanceof GiftInfo && view != null) {
                    view.onGiftReceived((GiftInfo) args[0]);
                }
            }
            return;
        }
        // The first page carries the recent games' count after the page itself.
        if (pageIndex == 1 && args != null && args.length > 1 && args[1] instanceof Integer) {
            recentCount = Math.max(0, (Integer) args[1]);
        }
        super.onBusCall(event, args);
    }

    public interface GiftListView extends ListView<AppInfo> {
        void onGiftReceived(GiftInfo giftInfo);
    }
}
