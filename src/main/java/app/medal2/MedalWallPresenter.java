/*
 * Loads a user's medal wall and passes the parsed result to the view. The response arrives as a
 * main-thread event bus call under BUS_MEDAL_WALL_REQUEST. requestWall loads for an explicit id,
 * while onStop2 reloads for the id stored by setUserId. If setUserId has not been called, the
 * reload is sent with a null id.
 */
package app.medal2;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.medal.MedalApi;
import app.util.EventBus;

import com.brivivia.android.ui2.medal.bean.UserMedalWallInfo;

public class MedalWallPresenter extends BaseBusPresenter<MedalWallPresenter.MedalWallView> {
    public String userId;

    public MedalWallPresenter(MedalWallView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_MEDAL_WALL_REQUEST");
    }

    @Override
    public void onStop2() {
        // The reload is sent each time this lifecycle hook fires, using whichever id is stored at
        // that moment.
        super.onStop2();
        MedalApi.loadMedalWallAsync(userId);
    }

    @Override
    public void onBusCall(String cmd, Object... params) {
        if ("BUS_MEDAL_WALL_REQUEST".equals(cmd)) {
            BusResult result = BusResultParser.parse(params);
            if (view != null) {
                view.onWallLoaded(result.isSuccess(), (UserMedalWallInfo) result.getData());
            }
        }
    }

    public void requestWall(String userId) {
        MedalApi.loadMedalWallAsync(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public interface MedalWallView {
        void onWallLoaded(boolean success, UserMedalWallInfo info);
    }
}
