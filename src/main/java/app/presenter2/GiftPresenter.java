/*
 * Drives the gift screen. Each of the three public methods shows a loading state and starts a
 * GiftLoader async call. The replies come back as EventBus events on the main thread, registered
 * in the constructor. onBusCall dispatches on the event name, and each event has its own payload
 * shape: a GiftRequest, a Boolean flag with a list or message, or a ResultStore. The subscriptions
 * are removed in onDestroy2.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.net.GiftRequest;
import app.request2.ResultStore;
import app.util.EventBus;
import app.util.ToastUtils;
import com.brivivia.android.common.entity.GameRecommendInfo;
import com.brivivia.android.data.loader.GiftLoader;
import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.List;

public class GiftPresenter extends BaseBackgroundPresenter<GiftPresenter.GiftView> implements EventBus.Subscriber {

    public GiftPresenter(GiftView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_TAG_LOAD_RECOMMEND_GAME");
        EventBus.registerOnMain(this, "BUS_TAG_RECEIVE_GIFT");
        EventBus.registerOnMain(this, "BUS_TAG_LOAD_GIFT_CODE");
    }

    /**
     * Shows the general loading state, then starts GiftLoader.loadRecommendGameAsync with the
     * given code.
     */
    public void loadGiftCode(String code) {
        view.showLoading();
        GiftLoader.loadRecommendGameAsync(code);
    }

    /**
     * Shows the gift loading state, then starts GiftLoader.loadGiftCodeAsync with the code.
     */
    public void receiveGift(final String giftCode) {
        view.showGiftLoading();
        GiftLoader.loadGiftCodeAsync(giftCode);
    }

    /**
     * Shows the gift loading state, then starts GiftLoader.receiveGiftAsync with the code.
     */
    public void loadRecommendGame(String giftCode) {
        view.showGiftLoading();
        GiftLoader.receiveGiftAsync(giftCode);
    }

    @Override
    public void onDestroy2() {
        // Unsubscribing before super.onDestroy2 stops bus callbacks from reaching a view that is
        // being torn down.
        EventBus.unregisterSubscriber(this);
        super.onDestroy2();
    }

    @Override
    public void onBusCall(String eventName, Object... data) {
        // Any event with no payload is dropped here, so no case below needs to guard data[0].
        if (data == null || data.length == 0) return;

        switch (eventName) {
            case "BUS_TAG_LOAD_GIFT_CODE": {
                GiftRequest request = (GiftRequest) data[0];
                if (request.isSuccess()) {
                    List<GiftInfo> list = request.getResult().getList();
                    // A success with a null or empty list shows the fallback message instead, so
                    // the view always gets either a list or a message.
                    if (list == null || list.size() == 0) {
                        view.showGiftList(null, "暂无可用礼包");
                    } else {
                        view.showGiftList(list, null);
                    }
                } else {
                    view.showGiftList(null, request.getMessage());
                }
                break;
            }
            case "BUS_TAG_RECEIVE_GIFT":
                // The payload is data[0] as the success flag, and data[1] is either the gift list
                // on success or an error String on failure.
                boolean isSuccess = (boolean) data[0];
                if (isSuccess) {
                    List<GiftInfo> list = (List<GiftInfo>) data[1];
                    if (list == null || list.size() == 0) {
                        view.showGiftList(null, "");
                    } else {
                        view.showGiftList(list, null);
                    }
                } else {
                    view.showGiftList(null, (String) data[1]);
                }
                break;
            case "BUS_TAG_LOAD_RECOMMEND_GAME":
                ResultStore result = (ResultStore) data[0];
                // A success with a null result is treated as an empty recommendation. A failure
                // also shows the empty state and toasts the server message.
                if (result.hasSuccess()) {
                    final GameRecommendInfo config = (GameRecommendInfo) result.getResult();
                    if (config == null) {
                        ToastUtils.showShortToast("");
                        view.showRecommendEmpty();
                    } else {
                        view.showRecommendGame(config);
                    }
                } else {
                    view.showRecommendEmpty();
                    ToastUtils.showShortToast(result.getMessage());
                }
                break;
        }
    }

    /**
     * Returns null typed as whatever the caller expects; for example, String s = emptyResult()
     * gives null.
     */
    public <T> T emptyResult() {
        return null;
    }

    public interface GiftView {

        void showRecommendEmpty();

        void showGiftLoading();

        void showGiftList(List<GiftInfo> giftList, String errMsg);

        void showRecommendGame(GameRecommendInfo config);

        void showLoading();


    }
}
