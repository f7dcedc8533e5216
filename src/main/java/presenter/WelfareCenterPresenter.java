/*
 * Loads the welfare center in two steps joined by the event bus: loadData runs the cmd request in
 * a TaskHelper task and posts its ResultStore under TARGET_WELFARE_CENTER_INFO, and onBusCall,
 * registered for that target through EventBus.registerOnMain, parses it into a BusResult and gives
 * the view either the entity or a failure.
 */
package presenter;

import com.brivivia.android.ui2.welfare.model.WelfareCenterEntity;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import net.ConfigRequest;
import sender.WelfareEventSender;

/**
 * 福利页 Presenter: the welfare center of the older welfare page (limited, good and hot items,
 * banners, 648 and VIP gifts), read as WelfareCenterEntity from the welfare center's cmd.
 */
public class WelfareCenterPresenter extends BaseBusPresenter<WelfareCenterPresenter.WelfareCenterView> {

    /**
     * The bus target that joins loadData's post to onBusCall; the constructor registers this
     * presenter for it.
     */
    public static final String TARGET_WELFARE_CENTER_INFO = "TARGET_WELFARE_CENTER_INFO";

    public interface WelfareCenterView {
        void onLoadSuccess(WelfareCenterEntity welfareCenterEntity);

        void showLoadFailed();
    }

    public WelfareCenterPresenter(WelfareCenterView view) {
        super(view);
        EventBus.registerOnMain(this, TARGET_WELFARE_CENTER_INFO);
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if (TARGET_WELFARE_CENTER_INFO.equals(target)) {
            BusResult busResult = BusResultParser.parse(data);
            // On success the data is cast to WelfareCenterEntity, the class the request registered
            // as its result type.
            if (busResult.isSuccess()) {
                view.onLoadSuccess((WelfareCenterEntity) busResult.getData());
                return;
            }
            subscribeBus(busResult.getMessage());
            view.showLoadFailed();
        }
    }

    public void loadData() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(new ConfigRequest(WelfareEventSender.CMD_WELFARE_CENTER, WelfareCenterEntity.class).execute(), TARGET_WELFARE_CENTER_INFO);
            }
        });
    }
}
