/*
 * Loads a medal's detail and sends wear requests, passing the asynchronous results to the view.
 * Requests go out through MedalApi. The answers arrive as main-thread event bus calls under the
 * two keys registered in the constructor. Each is parsed into a BusResult and passed to the view,
 * with its data cast to the expected type. A wear result also sends the local USER_INFO_CHANGED
 * broadcast, but only while a view is attached.
 */
package app.medal2;

import android.content.Intent;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.exposure.BoxDecorationTracker;
import app.medal.MedalApi;
import app.util.BroadcastHelper;
import app.util.EventBus;

import com.brivivia.android.ui2.medal.bean.MedalListInfo;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.MedalInfo;

public class MedalDetailPresenter extends BaseBusPresenter<MedalDetailPresenter.MedalDetailView> {
    public MedalDetailPresenter(MedalDetailView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_MEDAL_DETAIL_REQUEST");
        EventBus.registerOnMain(this, "BUS_MEDAL_DETAIL_WEAR_REQUEST");
    }

    @Override
    public void onBusCall(String cmd, Object... params) {
        if ("BUS_MEDAL_DETAIL_REQUEST".equals(cmd)) {
            BusResult result = BusResultParser.parse(params);
            if (view != null) {
                view.onDetailLoaded(result.isSuccess(), (MedalListInfo) result.getData());
            }
        } else if ("BUS_MEDAL_DETAIL_WEAR_REQUEST".equals(cmd)) {
            BusResult result = BusResultParser.parse(params);
            if (view != null) {
                view.onWearResult(result.isSuccess(), (MedalInfo) result.getData(), result.getMessage());
                BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            }
        }
    }

    /**
     * A status of 0 is ignored. A status of 2 sends action 2 and tracks a use flag of false. Any
     * other non-zero status sends action 1 with flag true; for example, status 1 gives (1, true).
     * The view is told the new position before the request is sent, without waiting for its
     * result.
     */
    public void wearMedal(int pos, MedalInfo medal) {
        if (medal == null) return;
        if (medal.getStatus() == 0) return;
        if (view != null) {
            view.onWearPositionChanged(pos);
        }
        MedalApi.wearMedalAsync(medal.getId(), medal.getStatus() == 2 ? 2 : 1);
        BoxDecorationTracker.trackMedalUse(medal.getId(), medal.getStatus() != 2);
    }

    public void requestDetail(String awardId, int userId) {
        MedalApi.loadMedalDetailAsync(awardId, userId);
    }

    public interface MedalDetailView {
        void onDetailLoaded(boolean success, MedalListInfo info);

        void onWearResult(boolean success, MedalInfo medal, String msg);

        void onWearPositionChanged(int pos);
    }
}
