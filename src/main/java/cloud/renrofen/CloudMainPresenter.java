/*
 * Loads the cloud game home page data and its init info. reloadMain and loadInitInfo start
 * CloudApi calls, and the matching bus events pass their results to MainView, while failures
 * appear as toasts with the prefix "CloudMain," or "CloudInit,". BUS_RELOAD_MAIN_DATA lets other
 * code ask for a reload through the bus. Each handler returns at once if the view is no longer
 * alive.
 */
package cloud.renrofen;

import android.content.Context;
import android.content.Intent;

import com.brivivia.android.ui2.cloud.bean.CloudAppInitInfo;
import com.brivivia.android.ui2.cloud.bean.CloudMainInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import app.util.ToastUtils;
import api.CloudApi;
import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 云游戏主页
 */
public class CloudMainPresenter extends BaseBackgroundPresenter<CloudMainPresenter.MainView> {

    public interface MainView {
        void onInitInfo(CloudAppInitInfo initInfo);

        void onMainInfo(CloudMainInfo mainInfo);
    }

    public CloudMainPresenter(MainView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_MAIN");
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_INIT_INFO");
        // This lets any poster of the event start reloadMain without holding a reference to this
        // presenter.
        EventBus.registerOnMain(this, "BUS_RELOAD_MAIN_DATA");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_LOAD_CLOUD_APP_MAIN".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                view.onMainInfo((CloudMainInfo) busResult.getData());
            } else {
                // The prefix shows which request failed, since the two error toasts would
                // otherwise read alike.
                ToastUtils.showShortToast("CloudMain," + busResult.getMessage());
            }
        } else if ("BUS_LOAD_CLOUD_APP_INIT_INFO".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                view.onInitInfo((CloudAppInitInfo) busResult.getData());
            } else {
                ToastUtils.showShortToast("CloudInit," + busResult.getMessage());
            }
        } else if ("BUS_RELOAD_MAIN_DATA".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            // Only starts the request again; the data arrives later through the main-page event
            // above.
            reloadMain();
        }
    }

    public void reloadMain() {
        CloudApi.reloadMain();
    }

    /**
     * Its result is handled by the init info branch of onBusCall.
     */
    public void loadInitInfo() {
        CloudApi.loadInitInfo();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
    }

    @Override
    public void initBusActions(ArrayList list) {
        super.initBusActions(list);
    }
}
