/*
 * Loads and reports the detail of a seize-treasure item. loadTreasureDetail asks
 * SeizeTreasureLoader for it, and onBusCall parses the BUS_LOAD_SEIZE_TREASURE_DETAIL reply and
 * hands it to the view. A BUY_TREASURE_CODE_SUCCESS broadcast, added in initBusActions, asks the
 * view to refresh.
 */
package app.presenter2;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.data.loader.SeizeTreasureLoader;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

import java.util.ArrayList;

public class SeizeTreasurePresenter2 extends BaseBackgroundPresenter<SeizeTreasurePresenter2.View2> {

    public SeizeTreasurePresenter2(View2 view) {
        super(view);
        EventBus.registerOnMain(SeizeTreasurePresenter2.this, "BUS_LOAD_SEIZE_TREASURE_DETAIL");
    }

    /**
     * 加载夺宝详情
     */
    public void loadTreasureDetail(int productId, int cycleNo, boolean showLoading) {
        // The view's hideLoading runs before the request; whether the loader shows its own loading
        // indicator depends on the showLoading flag passed through.
        view.hideLoading();
        SeizeTreasureLoader.loadSeizeTreasureDetail(productId, cycleNo, showLoading);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        String action = intent.getAction();
        if (TextUtils.equals(Actions.BUY_TREASURE_CODE_SUCCESS, action)) {
            view.onRefresh();
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);

        if ("BUS_LOAD_SEIZE_TREASURE_DETAIL".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // On success the data is cast to SeizeTreasureBaseInfo and no hideLoading call is
                // made here. On failure the message is shown as a toast and hideLoading is called.
                view.onTreasureDetailLoaded((SeizeTreasureBaseInfo) result.getData());

            } else {
                ToastUtils.showShortToast(result.getMessage());
                view.hideLoading();
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> eventNames) {
        super.initBusActions(eventNames);

        eventNames.add(Actions.BUY_TREASURE_CODE_SUCCESS);
    }

    /**
     * View
     */
    public interface View2 {

        void onTreasureDetailLoaded(SeizeTreasureBaseInfo data);

        void showLoading();

        void hideLoading();

        void onRefresh();
    }
}
