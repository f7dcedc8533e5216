/*
 * Turns the result of the free trial bus event into a true or false callback on FreeView, and on
 * failure also shows the server message as a toast. Events that arrive after the view is gone are
 * ignored. releaseFree forwards to CloudApi.release, and the two overrides only delegate to the
 * base class.
 */
package cloud.renrofen;

import android.content.Context;
import android.content.Intent;

import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import app.util.ToastUtils;
import api.CloudApi;
import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 免费体验
 */
public class CloudAppFreePresenter extends BaseBackgroundPresenter<CloudAppFreePresenter.FreeView> {
    public interface FreeView {
        void onFreeState(boolean isOk);
    }

    public CloudAppFreePresenter(FreeView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_FREE");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_LOAD_CLOUD_APP_FREE".equals(event)) {
            // The liveness check runs before parsing, so nothing reaches the view or shows a toast
            // once the view is gone.
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            // The callback's boolean mirrors the success flag exactly, and only the failure path
            // adds a toast.
            if (busResult.isSuccess()) {
                view.onFreeState(true);
            } else {
                view.onFreeState(false);
                ToastUtils.showShortToast(busResult.getMessage());
            }
        }
    }

    public void releaseFree() {
        CloudApi.release();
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
