/*
 * Builds a JSON object of device flags, each stored as a 0 or 1 int: root, debug mode, emulator,
 * special apps, two CPU checks and baseband. It encodes the JSON with Base642 and returns it, and
 * any failure returns an empty string instead. reportDeviceInfo runs this on a TaskHelper task,
 * but only after the privacy policy is confirmed, and stores the result in cachedInfo, which
 * getCachedInfo returns. A read made before that task finishes sees the field's previous value.
 */
package app.devinfo;

import device.BasebandUtils;
import device.CpuUtils;
import app.device.EmulatorDetector;
import app.device.SpecialAppDetector;
import app.log.Logger2;
import app.root.RootDetector;
import app.statis.ChannelChecker;
import app.support.AppContext;
import app.util.Base642;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息收集
 */
public class DeviceInfoCollector {
    public static final String LOG_TAG = new String(Base642.decode(""));
    public static final String KEY_DEBUG_ENABLED = new String(Base642.decode(""));
    public static final String KEY_ROOTED = new String(Base642.decode(""));
    public static final String KEY_EMULATOR = new String(Base642.decode(""));
    public static final String KEY_HOOKED = new String(Base642.decode(""));
    public static String cachedInfo = "";

    public static String collectDeviceInfo() {
        try {
            int fakeBaseBand;
            int ispckernel;
            int hooked;

            int rooted = 0;
            // When ChannelChecker disables the root check, rooted stays 0. A detector exception
            // also leaves it at 0 after the stack trace is printed.
            if (!ChannelChecker.isRootCheckDisabled()) {
                try {
                    rooted = RootDetector.getInstance().detect(AppContext.getContext(), 2).isRooted() ? 1 : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int debugEnabled = AppContext.isDebugMode() ? 1 : 0;

            int emulator = EmulatorDetector.isEmulator() ? 1 : 0;
            int hadspecialapps = SpecialAppDetector.hasSpecialApps() ? 1 : 0;
            ispckernel = CpuUtils.isIntelCpu() ? 1 : 0;
            // The value under KEY_HOOKED comes from CpuUtils.isX86Abi, and ispckernel from
            // CpuUtils.isIntelCpu.
            hooked = CpuUtils.isX86Abi() ? 1 : 0;
            // Any baseband version other than 0 gives 1.
            fakeBaseBand = BasebandUtils.getBasebandVersion() != 0 ? 1 : 0;

            /**封装 JSON 收集数据
             */
            JSONObject jsonObject = new JSONObject();
            try {
                //封装
                jsonObject.put(KEY_ROOTED, rooted);
                jsonObject.put(KEY_DEBUG_ENABLED, debugEnabled);
                jsonObject.put(KEY_EMULATOR, emulator);
                jsonObject.put(KEY_HOOKED, hooked);
                jsonObject.put("hadspecialapps", hadspecialapps);
                jsonObject.put("ispckernel", ispckernel);
                jsonObject.put("fakeBaseBand", fakeBaseBand);
                Logger2.logDebug(LOG_TAG, "origin collection :" + jsonObject);
                String device = Base642.encodeString(jsonObject.toString());
                Logger2.logDebug(LOG_TAG, "collection :" + device);
                return device;
            } catch (JSONException e) {
                // The rethrown unchecked exception is caught by the outer catch, so a JSON failure
                // also ends in an empty return.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Collects device info on a background thread and caches it.
     */
    public static void reportDeviceInfo() {
        // Until the policy is confirmed nothing is collected, and cachedInfo keeps whatever it
        // held before.
        if (!SdkSettingCache.getInstance(AppContext.getContext()).hasConfirmedPrivacyPolicy()) {
            return;
        }

        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                setCachedInfo(getDeviceInfo());
            }
        });
    }

    /**
     * Returns its argument unchanged. When called from reportDeviceInfo, this write happens on the
     * TaskHelper thread.
     */
    public static String setCachedInfo(String deviceInfo) {
        cachedInfo = deviceInfo;
        return deviceInfo;
    }

    public static String getDeviceInfo() {
        return collectDeviceInfo();
    }

    public static String getCachedInfo() {
        return cachedInfo;
    }
}
