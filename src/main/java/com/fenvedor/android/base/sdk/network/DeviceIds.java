/*
 * Resolves one device identifier and keeps it, with its inputs, in static fields for the process.
 * resolveDeviceId prefers an OAID (from memory, from the cache behind FeatureDispatcher, or else
 * requested and reported as empty for now), then the Android ID, then a UUID kept in preferences
 * and in a hidden file on external storage. The loading and resolving methods are synchronized on
 * the class, so their lazy initialization of shared fields runs one caller at a time.
 */
package com.fenvedor.android.base.sdk.network;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.fenvedor.android.base.sdk.YTLog;
import com.fenvedor.android.base.sdk.callback.OaidCallback;
import com.fenvedor.android.oaid.DeviceID;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIds {


    /**
     * Set only by getOrCreateDeviceUuid, and true only when the UUID was read from the
     * external-storage file; resolveDeviceId then uses that UUID instead of the Android ID.
     */
    private static boolean fromStorage = false;
    private static String deviceId;
    private static String oaid;

    private static String storedId;
    private static String androidId;


    /**
     * 最终结果
     */
    public static String getDeviceId() {
        return deviceId;
    }

    public static String getOaid() {
        return oaid;
    }

    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            // Nothing is cached on this path, so the next call checks the flag again.
            if (!FeatureDispatcher.isOaidEnabled()) {
                return "";
            }
            androidId = DeviceID.getAndroidID(context);
            YTLog.d("androidId:" + androidId);
        }
        return androidId;
    }

    public static String setOaid(String oaid) {
        DeviceIds.oaid = oaid;
        return oaid;
    }

    public static String setDeviceId(String deviceId) {
        DeviceIds.deviceId = deviceId;
        return deviceId;
    }

    private static final AtomicBoolean registered = new AtomicBoolean(false);

    public static void registerApplication(Context context) {
        // compareAndSet lets only the first call proceed; if that context is not an Application,
        // registration is skipped and later calls still do nothing.
        if (registered.compareAndSet(false, true)) {
            if (context instanceof Application) {
                DeviceID.register((Application) context);
            }
        }

    }


    /**
     * 读取 OAID：优先内存和 sp 缓存，否则请求获取并返回空串。
     */
    public static synchronized String loadOaidFromPrefs(Context context) {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!FeatureDispatcher.isOaidEnabled()) {
            return "";
        }
        // Overwrites the field with the cached value, which may be empty.
        oaid = FeatureDispatcher.readCachedOaid();
        if (!TextUtils.isEmpty(oaid)) {
            YTLog.d("oaid(sp):" + oaid);
            return oaid;
        }
        // 缓存为空：请求获取 OAID，本次返回空串
        DeviceIds.fetchOaid(context, null);
        return "";
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        DeviceID.getOAID(context, new OaidResultListener(callback));
    }

    public static synchronized String resolveDeviceId(Context context){
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String oaid = loadOaidFromPrefs(context);
        if (!TextUtils.isEmpty(oaid)) {
            // Once set, deviceId is returned unchanged by later calls, so the choice is made once
            // per process.
            deviceId = oaid;
        }else{
            String uuid = getOrCreateDeviceUuid(context);
            String androidId = null;
            // Example: a UUID read from the file sets fromStorage, the Android ID is skipped and
            // the UUID wins. A UUID from preferences or a fresh one leaves fromStorage false, so a
            // non-empty Android ID wins.
            if (!fromStorage) {
                // 未从 SD 卡读到 ID，回退到 androidId
                androidId = getAndroidId(context);
            }
            if (!fromStorage && !TextUtils.isEmpty(androidId)) {
                deviceId = androidId;
            }else{
                deviceId  = uuid;
            }
        }
        YTLog.d("deviceId:" + deviceId);
        return deviceId;
    }

    private static boolean hasStoragePermission(Context context) {
        // Below API 23 storage permissions are granted at install time. From 23 on, both read and
        // write must be granted because the caller may do either.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        int read = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return read == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED;
    }

    public static synchronized String getOrCreateDeviceUuid(Context context) {
        if (!TextUtils.isEmpty(storedId)) {
            return storedId;
        }

        // 优先从 SharedPreferences 读取
        storedId = FeatureDispatcher.readCachedUuid();
        if (!TextUtils.isEmpty(storedId)) {
            return storedId;
        }

        // 尝试从 SD 卡读取 UUID
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/FenveDor/.id";
        boolean isPermission = hasStoragePermission(context);
        boolean isExternalStorageMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isPermission && isExternalStorageMounted) {
            storedId = IdFileStore.read(path);
        }
        // Without permission or mounted storage, storedId still holds the empty preferences value,
        // so control falls through to generating a new UUID.
        if (!TextUtils.isEmpty(storedId)) {
            fromStorage = true;
            // 已从 SD 卡读到，写入缓存
            FeatureDispatcher.saveDeviceId(storedId);
            return storedId;
        }

        // 生成新 UUID 并写入缓存
        storedId = UUID.randomUUID().toString();
        fromStorage = false;
        FeatureDispatcher.saveDeviceId(storedId);

        // 尝试写入 SD 卡
        if (isPermission && isExternalStorageMounted) {
            IdFileStore.write(path, storedId);
        }
        YTLog.d("uuid:" + storedId);
        return storedId;
    }
}
