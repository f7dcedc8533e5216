/*
 * Forwards three bus events to DeviceView: a change of selected position, modified device info,
 * and a refreshed screenshot string. Each event is parsed with BusResultParser and passed on only
 * when it reports success. There are no request methods, so this presenter only reacts to events
 * that other code posts.
 */
package cloud.renrofen;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import app.cloud2.CloudTaskInfo;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class CloudDevicePresenter extends BaseBackgroundPresenter<CloudDevicePresenter.DeviceView> {

    public interface DeviceView {
        void onRefreshScreen(String screenShot);
        void onDeviceInfoModified(CloudTaskInfo taskInfo);
        void onSelectedPosChanged(int pos);
    }

    public CloudDevicePresenter(DeviceView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_CHANGE_SELECTED_CLOUD_DEVICE_POS");
        // CloudAppSessionPresenter also registers this event name and sends its data to its own
        // view.
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_MODIFY_DEVICE_INFO");
        EventBus.registerOnMain(this, "BUS_NOTIFY_REFRESH_SCREEN");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_CHANGE_SELECTED_CLOUD_DEVICE_POS".equals(event)) {
            BusResult result = BusResultParser.parse(args);
            if (view != null && result != null && result.isSuccess() && result.getData() != null) {
                // Data is cast straight to int, so only success with non-null data reaches the
                // view.
                view.onSelectedPosChanged((int) result.getData());
            }
        } else if ("BUS_LOAD_CLOUD_APP_MODIFY_DEVICE_INFO".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            // A failed modification is ignored here, with no toast shown.
            if (busResult.isSuccess()) {
                //更新信息成功
                view.onDeviceInfoModified((CloudTaskInfo) busResult.getData());
            }
        } else if ("BUS_NOTIFY_REFRESH_SCREEN".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // The data is expected to be the screenshot as a String.
                view.onRefreshScreen((String) busResult.getData());
            }
        }

    }

    /**
     * Like initBusActions below, this only delegates to the base class.
     */
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
    }

    @Override
    public void initBusActions(ArrayList list) {
        super.initBusActions(list);
    }
}
