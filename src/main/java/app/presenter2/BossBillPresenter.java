/*
 * Requests boss bill data through BossBillLoader and receives the outcome later on the event bus
 * under TARGET_BOSS_BILL_INFO, which the constructor subscribes to on the main thread. A
 * successful result is split into the rule text and the online and subscribe lists, which the view
 * receives as online and coming games. A failure only shows the server message as a toast.
 */
package app.presenter2;

import app.util.ToastUtils;

import com.brivivia.android.common.entity.BossBillInfo;
import com.brivivia.android.data.loader.BossBillLoader;
import com.brivivia.sdk.common.entity.AppInfo;
import app.base.BaseBusPresenter;
import app.util.EventBus;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.List;

/**
 * 老板票
 */
public class BossBillPresenter extends BaseBusPresenter<BossBillPresenter.BossBillView> {

    public interface BossBillView {
        void showBossBill(String rule, List<AppInfo> onlineGames, List<AppInfo> comingGames);
    }

    public BossBillPresenter(BossBillView view) {
        super(view);
        EventBus.registerOnMain(this, "TARGET_BOSS_BILL_INFO");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        if ("TARGET_BOSS_BILL_INFO".equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                BossBillInfo bossBillInfo = (BossBillInfo) result.getData();
                view.showBossBill(bossBillInfo.getRule(), bossBillInfo.getOnline(), bossBillInfo.getSubscribe());
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        }
    }

    public void loadBossBill() {
        // Returns at once; the view is updated only when the bus event arrives.
        BossBillLoader.loadBossBillAsync();
    }
}
