package api;

import com.brivivia.android.ui2.cloud.bean.CloudAppInitInfo;
import com.brivivia.android.ui2.cloud.bean.CloudFreeInfo;
import com.brivivia.android.ui2.cloud.bean.CloudMainInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import app.cloud2.CloudAppInfoHolder;
import app.cloud2.CloudTaskInfo;
import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;

/**
 * The cloud hang-up (云挂机) requests of the cloud presenters. Each runs off the main thread and
 * posts its outcome on the bus name its presenter listens to. The cmd numbers of this area are not
 * written anywhere in the tree; these are the ones the backend stand-in answers.
 */
public class CloudApi {

    public static final int CMD_MAIN = 21101;
    public static final int CMD_INIT_INFO = 21102;
    public static final int CMD_FREE = 21103;
    public static final int CMD_STOP_GUAJI = 21104;
    public static final int CMD_BIND_GAME = 21105;

    public static void reloadMain() {
        TaskHelper.execute(() -> EventBus.postResult(new ConfigRequest(CMD_MAIN, CloudMainInfo.class).execute(),
                "BUS_LOAD_CLOUD_APP_MAIN"));
    }

    public static void loadInitInfo() {
        TaskHelper.execute(() -> EventBus.postResult(new ConfigRequest(CMD_INIT_INFO, CloudAppInitInfo.class).execute(),
                "BUS_LOAD_CLOUD_APP_INIT_INFO"));
    }

    /**
     * 领取免费体验的云机; the main page reloads on success so the new device shows.
     */
    public static void release() {
        TaskHelper.execute(() -> {
            ResultStore store = new ConfigRequest(CMD_FREE, CloudFreeInfo.class).execute();
            EventBus.postResult(store, "BUS_LOAD_CLOUD_APP_FREE");
            if (store.hasSuccess()) {
                EventBus.post("BUS_RELOAD_MAIN_DATA");
            }
        });
    }

    public static void stopGuaji(String deviceId) {
        TaskHelper.execute(() -> EventBus.postResult(new ConfigRequest(CMD_STOP_GUAJI)
                .addParam("deviceid", deviceId).execute(), "BUS_LOAD_CLOUD_APP_EXIT"));
    }

    /**
     * 唤起云机: the client token of the init info, handed over with the device's position.
     */
    public static void launch(int taskId, String channelId) {
        TaskHelper.execute(() -> postHolder(taskId, channelId, "BUS_LOAD_CLOUD_APP_LOGIN_INFO"));
    }

    public static void loadDevice(int taskId, String deviceId) {
        TaskHelper.execute(() -> postHolder(taskId, deviceId, "BUS_LOAD_CLOUD_APP_LOAD_TOKEN"));
    }

    public static void postHolder(int taskId, String name, String event) {
        ResultStore store = new ConfigRequest(CMD_INIT_INFO, CloudAppInitInfo.class).execute();
        if (store.hasSuccess()) {
            CloudAppInfoHolder holder = new CloudAppInfoHolder(taskId, name, (CloudAppInitInfo) store.getResult());
            holder.userInfo = UserSession.getUserInfo();
            EventBus.postResult(event, true, store.getMessage(), holder);
        } else {
            EventBus.postError(event, store.getMessage());
        }
    }

    /**
     * Puts a game on a device (status 1), or renames the device when appInfo is null (status 0,
     * the new name in taskDesc), and hands back the task at the device's list position.
     */
    public static void bindGameDevice(int taskId, String deviceId, String deviceName, AppInfo appInfo) {
        TaskHelper.execute(() -> {
            ConfigRequest request = new ConfigRequest(CMD_BIND_GAME).addParam("deviceid", deviceId);
            if (deviceName != null) {
                request.addParam("devicename", deviceName);
            }
            if (appInfo != null) {
                request.addParam("id", appInfo.getAppId());
            }
            ResultStore store = request.execute();
            CloudTaskInfo taskInfo = new CloudTaskInfo(taskId, deviceId, deviceName, appInfo,
                    appInfo == null ? CloudTaskInfo.counter : CloudTaskInfo.pageSize);
            EventBus.postResult("BUS_LOAD_CLOUD_APP_MODIFY_DEVICE_INFO", store.hasSuccess(), store.getMessage(), taskInfo);
        });
    }
}
