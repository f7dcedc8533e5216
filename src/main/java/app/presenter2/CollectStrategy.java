/*
 * Loads a collect strategy in two steps. loadStrategy puts the view into its loading state and
 * starts StrategyLoader.fetchCollectStrategy. The answer arrives later as the
 * "BUS_GET_COLLECT_STRATEGY" event, which the constructor subscribes to on the main thread.
 * onBusCall then hands the view either the app list and strategy list, or a failure.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.model.CollectStrategyInfo;
import app.util.EventBus;
import com.brivivia.android.common.entity.StrategyAppInfo;
import com.brivivia.android.data.loader.StrategyLoader;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.List;

public class CollectStrategy extends BaseBackgroundPresenter<CollectStrategy.CollectStrategyView> {

    public CollectStrategy(CollectStrategyView mView) {
        super(mView);
        EventBus.registerOnMain(this, "BUS_GET_COLLECT_STRATEGY");
    }

    public void loadStrategy() {
        view.showLoading();
        StrategyLoader.fetchCollectStrategy();
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_GET_COLLECT_STRATEGY".equals(eventName)) {
            // If SdkUtils.isAlive rejects the view, the event is dropped before parsing, so the
            // view gets neither showStrategy nor onStrategyFailed.
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                // On success the payload must be a CollectStrategyInfo, because any other type
                // throws ClassCastException here.
                CollectStrategyInfo info = (CollectStrategyInfo) result.getData();
                view.showStrategy(info.getAppList(), info.getStrategyList());
            } else {
                view.onStrategyFailed();
            }
        }
    }

    public interface CollectStrategyView {

        void showStrategy(List<AppInfo> otherGames, List<StrategyAppInfo> strategyGames);

        void onStrategyFailed();

        void showLoading();
    }
}
