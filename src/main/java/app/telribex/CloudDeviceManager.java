/*
 * Keeps the cloud device list and its recycler adapter as shared static state, and turns JSON
 * event strings from the cloud SDK into UI updates and play reports. setDeviceData fills that
 * state; until it is called, getRunningAppName returns "" and getRunningDevice returns null.
 * handleCloudEvent dispatches on the "action" field. On launch success it reports the selected
 * device's app id. On a screenshot update it patches one adapter row, and on termination it ends
 * the play report and posts a reload event. The selected device, the first with isSelect true, is
 * the one both lookups treat as running.
 */
package app.telribex;

import android.text.TextUtils;

import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.EventBus;
import app.exposure.CloudHookReporter;

public class CloudDeviceManager {

    /**
     * 云手机列表数据集合
     */
    public static List<CloudDeviceInfo> deviceList;

    /**
     * Rows are addressed by the same index as deviceList; handleCloudEvent writes adapter row i
     * from deviceList element i.
     */
    public static BaseRecyclerAdapter deviceAdapter;

    /**
     * The caller's list instance is stored as is, so later changes the caller makes to that list
     * are seen here.
     */
    public static void setDeviceData(List<CloudDeviceInfo> list, BaseRecyclerAdapter adapter) {
        deviceList = list;
        deviceAdapter = adapter;
    }

    /**
     * 处理云手机事件
     */
    public static boolean handleCloudEvent(String json) {

        // Null or empty input counts as unhandled and is never parsed.
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            String action = jsonObject.optString("action");
            String message = jsonObject.optString("message");
            int status = jsonObject.optInt("status");

            // Handled actions return true; onFailureConnect and any unknown action fall through to
            // false.
            if ("onLaunchSuccess".equals(action)) {
                // 云手机启动成功
                CloudHookReporter.reportGamePlayStart(getRunningAppName());
                return true;
            } else if ("onScreenshotUpdate".equals(action)) {
                // 截图图片更新
                ProgressDialogManager.getInstance().dismissSmall();
                // The progress dialog is already dismissed at this point, so a missing data object
                // or empty path still closes it and returns true with nothing updated.
                JSONObject msgData = jsonObject.optJSONObject("data");
                if (msgData == null) {
                    return true;
                }
                String deviceId = msgData.optString("deviceId");
                String screenshot = msgData.optString("path");
                if (TextUtils.isEmpty(screenshot)) {
                    return true;
                }
                try {
                    // The search has its own catch, so a failure in the list or adapter is printed
                    // and the event still returns true.
                    if (deviceList.isEmpty()) {
                        return true;
                    }
                    int count = deviceAdapter.getItems().size();
                    for (int i = 0; i < count; i++) {
                        CloudDeviceInfo deviceInfo = deviceList.get(i);
                        if (deviceInfo == null) {
                            continue;
                        }
                        // Only a match in state 1 is updated: the path is set and row i is
                        // refreshed with the device as payload. A match in any other state ends
                        // the search with no change.
                        if (deviceInfo.getDeviceId().equals(deviceId)) {
                            if (deviceInfo.getState() != 1) {
                                break;
                            }
                            deviceInfo.setScreenShotImage(screenshot);
                            if (deviceAdapter != null) {
                                deviceAdapter.setItem(i, deviceInfo);
                                deviceAdapter.notifyItemChanged(i, deviceInfo);
                            }
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("onTerminal".equals(action)) {
                // 云手机断开连接
                CloudHookReporter.finishGamePlayEvent();
                // Requests a main data reload through the event bus once the play report is
                // finished.
                EventBus.post(BusKeys.RELOAD_MAIN_DATA_KEY);
                return true;
            } else if ("onFailureConnect".equals(action)) {
                // Records the failure time in a static field of the preview adapter, then returns
                // false.
                CloudDevicePreviewAdapter.lastStartTime = System.currentTimeMillis();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Selected devices without AppInfo are skipped and the search goes on. A null list, no match
     * or a caught exception all yield "".
     */
    public static String getRunningAppName() {
        String packageName = "";
        try {
            if (deviceList != null && deviceList.size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    CloudDeviceInfo info = deviceList.get(i);
                    if (info == null) {
                        continue;
                    }
                    if (info.isSelect()) {
                        AppInfo appInfo = info.getAppInfo();
                        if (appInfo != null) {
                            return appInfo.getAppId();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * Returns the first non-null selected device, or null when there is none or the list is null.
     */
    public static CloudDeviceInfo getRunningDevice() {
        try {
            if (deviceList != null && deviceList.size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    CloudDeviceInfo deviceInfo = deviceList.get(i);
                    if (deviceInfo == null) {
                        continue;
                    }
                    if (deviceInfo.isSelect()) {
                        return deviceInfo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
