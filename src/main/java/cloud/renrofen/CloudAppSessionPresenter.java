/*
 * Runs cloud device sessions by starting CloudApi calls to launch, load, bind and stop devices,
 * and by handling seven bus events registered on the main thread. Most handlers return early once
 * the view is no longer alive. The login info and load token handlers also set the static
 * CloudDevicePreviewAdapter.starting back to false on an early exit or a failure, which makes that
 * flag state shared with the adapter. Some events loop back into bindGameDevice or stopDeviceGuaji
 * instead of updating the view.
 */
package cloud.renrofen;

import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudBindGameDeviceBusInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

import app.base.BaseBackgroundPresenter;
import app.cloud2.CloudAppInfoHolder;
import app.cloud2.CloudTaskInfo;
import app.telribex.CloudSdkHelper;
import app.util.EventBus;
import app.util.ToastUtils;
import api.CloudApi;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class CloudAppSessionPresenter extends BaseBackgroundPresenter<CloudAppSessionPresenter.SessionView> {

    public interface SessionView {

        void onLoginInfo(CloudAppInfoHolder holder);

        void onExit();

        void onModifyDeviceInfo(CloudTaskInfo taskInfo);

        void onLoadToken(CloudAppInfoHolder holder);

    }

    public CloudAppSessionPresenter(SessionView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_MODIFY_DEVICE_INFO");
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_LOGIN_INFO");
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_EXIT");
        EventBus.registerOnMain(this, "BUS_MOD_NAME");
        EventBus.registerOnMain(this, "BUS_SELECT_CLOUD_GAME_AND_DEVICEID");
        EventBus.registerOnMain(this, "BUS_NEED_EXIT_GUAJI");
        EventBus.registerOnMain(this, "BUS_LOAD_CLOUD_APP_LOAD_TOKEN");
    }


    public void stopDeviceGuaji(String deviceId) {
        CloudApi.stopGuaji(deviceId);
    }

    public void launchCloud(int taskId, String channelId) {
        // The dialog is cancelable. The login-info handler later calls dismissLarge on this
        // manager, but only while the view is still alive.
        ProgressDialogManager.getInstance().setCancelable(true).showMessage("正在唤起云机...");
        CloudApi.launch(taskId, channelId);
    }

    public void loadDevice(int taskId, String deviceId) {
        CloudApi.loadDevice(taskId, deviceId);
    }

    /**
     * Handlers below call this with a null device name or a null AppInfo, depending on the event.
     */
    public void bindGameDevice(int taskId, String deviceId, String deviceName, AppInfo appInfo) {
        CloudApi.bindGameDevice(taskId, deviceId, deviceName, appInfo);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if ("BUS_LOAD_CLOUD_APP_MODIFY_DEVICE_INFO".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            //修改信息
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                //更新信息成功
                view.onModifyDeviceInfo((CloudTaskInfo) busResult.getData());
            } else {
                ToastUtils.showShortToast("修改信息失败," + busResult.getMessage());
            }
        } else if ("BUS_LOAD_CLOUD_APP_LOGIN_INFO".equals(event)) {
            // 收到获取登录信息的事件
            if (!SdkUtils.isAlive(view)) {
                // Clears the starting flag even when the view is gone, so the adapter can start
                // again.
                CloudDevicePreviewAdapter.starting = false;
                return;
            }
            // Dismissed before parsing, so the dialog closes on both success and failure.
            ProgressDialogManager.getInstance().dismissLarge();
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // 获取登录信息成功
                view.onLoginInfo((CloudAppInfoHolder) busResult.getData());
            } else {
                // A failure also clears the flag; on success it stays set for the view to handle.
                CloudDevicePreviewAdapter.starting = false;
                ToastUtils.showShortToast("获取登录信息失败," + busResult.getMessage());
            }
        } else if ("BUS_LOAD_CLOUD_APP_EXIT".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                ToastUtils.showShortToast("已成功退出挂机");
                // The SDK is stopped before the view is told to exit.
                CloudSdkHelper.stopSdk(null);
                view.onExit();
            } else {
                ToastUtils.showShortToast("退出云挂机失败," + busResult.getMessage());
            }
        } else if ("BUS_SELECT_CLOUD_GAME_AND_DEVICEID".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                CloudBindGameDeviceBusInfo busInfo = (CloudBindGameDeviceBusInfo) busResult.getData();
                if (busInfo != null) {
                    AppInfo appInfo = busInfo.getAppInfo();
                    if (appInfo != null) {
                        // The bind info's position is passed as the taskId argument, and the
                        // device name is null.
                        bindGameDevice(busInfo.getPos(), busInfo.getDeviceId(), null, busInfo.getAppInfo());
                    }
                }
            }
        } else if ("BUS_MOD_NAME".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                CloudTaskInfo taskInfo = (CloudTaskInfo) busResult.getData();
                // Arguments are passed by position: taskName goes into the deviceId parameter,
                // taskDesc into deviceName, and AppInfo is null.
                bindGameDevice(taskInfo.taskId, taskInfo.taskName, taskInfo.taskDesc, null);
            }
        } else if ("BUS_NEED_EXIT_GUAJI".equals(event)) {
            // There is no liveness check or success check here; any non-null data starts the stop
            // request, and the view is never touched.
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.getData() != null) {
                CloudDeviceInfo deviceInfo = (CloudDeviceInfo) busResult.getData();
                stopDeviceGuaji(deviceInfo.getDeviceId());
            }
        } else if ("BUS_LOAD_CLOUD_APP_LOAD_TOKEN".equals(event)) {
            if (!SdkUtils.isAlive(view)) {
                // Same reset as the login info path, so a dead view does not leave the starting
                // flag set.
                CloudDevicePreviewAdapter.starting = false;
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // 获取登录信息成功
                view.onLoadToken((CloudAppInfoHolder) busResult.getData());
            } else {
                CloudDevicePreviewAdapter.starting = false;
                ToastUtils.showShortToast("云挂机初始化失败," + busResult.getMessage());
            }
        }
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
