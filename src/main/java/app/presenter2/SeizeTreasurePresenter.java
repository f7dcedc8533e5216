/*
 * Buys treasure codes through SeizeTreasureLoader and handles the result from the
 * BUS_BUY_TREASURE_CODE_RESULT bus event. On success the view gets the returned base info,
 * followed by a BUY_TREASURE_CODE_SUCCESS local broadcast. On failure the message is toasted.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Intent;

import app.base.BaseBackgroundPresenter;
import app.util.BroadcastHelper;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.data.loader.SeizeTreasureLoader;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class SeizeTreasurePresenter extends BaseBackgroundPresenter<SeizeTreasurePresenter.SeizeTreasureView> {

    public interface SeizeTreasureView {

        void onTreasureCodeBought(SeizeTreasureBaseInfo baseInfo);
    }

    public SeizeTreasurePresenter(SeizeTreasureView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_BUY_TREASURE_CODE_RESULT");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_BUY_TREASURE_CODE_RESULT".equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onTreasureCodeBought((SeizeTreasureBaseInfo) result.getData());
                // Sent after the view update so that other listeners learn of the purchase.
                BroadcastHelper.sendLocal(new Intent(Actions.BUY_TREASURE_CODE_SUCCESS));
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        }
    }

    public void buyTreasureCode(int treasureId, int seizeId, int count) {
        // A request with a count or treasure id below 1 returns silently, with no view feedback;
        // seizeId is passed on as given.
        if (count < 1) {
            return;
        }
        if (treasureId < 1) {
            return;
        }
        SeizeTreasureLoader.buyTreasureCode(treasureId, seizeId, count);
    }
}
