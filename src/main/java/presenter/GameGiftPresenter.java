package presenter;

import app.base.BaseBusPresenter;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.data.loader.GiftLoader;

/**
 * 游戏详情页礼包：领取礼包，领取成功后把新的礼包状态交给页面
 */
public class GameGiftPresenter extends BaseBusPresenter<GameGiftPresenter.GiftView> implements GiftActionListener {

    /**
     * Allows only one claim at a time, and marks the presenter that asked: only it answers the
     * GIFT_CODE_MSG_TAG event (every gift page of the detail listens), which clears it.
     */
    public boolean receiving = false;

    public AppInfo appInfo;

    public interface GiftView {

        void onGiftReceived(GiftInfo info);

        void updateGift(GiftInfo info);
    }

    public GameGiftPresenter(GiftView view) {
        super(view);
        EventBus.registerOnMain(this, GiftLoader.GIFT_CODE_MSG_TAG);
    }

    @Override
    public void receiveGift(AppInfo appInfo, String giftId) {
        if (receiving) {
            SdkToast.showToast("领取中，请稍等");
            return;
        }
        receiving = true;
        this.appInfo = appInfo;
        GiftLoader.loadGiftCodeMsgAsync(giftId);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if (!GiftLoader.GIFT_CODE_MSG_TAG.equals(event) || !receiving) {
            return;
        }
        receiving = false;
        // A String payload is a message to toast; a GiftInfo payload is a successful claim.
        if (args != null && args.length > 0) {
            if (args[0] instanceof String) {
                SdkToast.showToast((String) args[0]);
            } else if (args[0] instanceof GiftInfo) {
                GiftInfo info = (GiftInfo) args[0];
                if (info.getAppInfo() == null) {
                    info.setAppInfo(appInfo);
                }
                if (view != null) {
                    view.onGiftReceived(info);
                }
            }
        }
    }
}
