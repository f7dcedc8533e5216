/*
 * Lazily creates a singleton wrapper over a KvStore opened on StoragePaths.configDir. It exposes
 * string get/put plus three fixed keys, for a UUID and two device flags. While the store is still
 * null, getInstance retries opening it on each call, so an earlier failed open can succeed later.
 * Every accessor tolerates a missing store: reads return an empty string and writes are dropped.
 */
package com.brivivia.sdk.common.utils;

import java.io.File;

public class SdkConfigStore {

    public static SdkConfigStore instance;
    /**
     * Static, so one store is shared across the process; it is null until an open succeeds.
     */
    public static KvStore store;

    //存储使用的键
    public interface StoreKeys {
        String UUID_KEY = "key_uuid";
        String CLOUD_DEVICE_KEY = "key_run_in_cloud_device";
        String CLOUD_HOOK_DEVICE_KEY = "key_run_in_cloudhook_device";
    }

    public static synchronized SdkConfigStore getInstance() {
        if (instance == null) {
            instance = new SdkConfigStore();
        }

        if (store == null) {
            String dir = StoragePaths.configDir;
            try {
                // Open failures are swallowed and leave store null, so the next getInstance call
                // tries again.
                store = KvStore.open(new File(dir));
            } catch (Exception e) {
            }
        }

        return instance;
    }

    /**
     * 根据提供的键获取存储的字符串值。
     *
     * @param key 要检索的存储值的键。
     * @return 存储中的值；存储不可用时返回空字符串。
     */
    public String getString(String key) {
        // Unlike the typed getters below, this passes store.get's result through without a null
        // check.
        return store == null ? "" : store.get(key);
    }

    public void putString(String key, String value) {
        // Writes are silently dropped while the store is not open.
        if (store != null)
            store.put(key, value);
    }


    /**
     * 获取云设备标识。
     *
     * @return 存储中找到的云设备标识。如果没有找到，则返回空字符串。
     */
    public String getCloudDeviceFlag() {
        if (store == null) {
            return "";
        }
        String value = store.get(StoreKeys.CLOUD_DEVICE_KEY);
        // A missing value comes back as an empty string, so callers cannot tell an absent key from
        // a stored empty value.
        return value != null ? value : "";
    }

    /**
     * 设置或更新云设备的标识。
     * <p>
     * 存储可用时，将提供的标识值写入存储。
     *
     * @param cloudDeviceFlag 要设置的 Cloud Device 标识的值。
     */
    public void setCloudDeviceFlag(String cloudDeviceFlag) {
        if (store != null) {
            store.put(StoreKeys.CLOUD_DEVICE_KEY, cloudDeviceFlag);
        }
    }


    /**
     * 获取云机 Hook 设备标志。
     *
     * @return 存储中找到的云机 Hook 设备标志。如果没有找到，则返回空字符串。
     */
    public String getCloudHookDeviceFlag() {
        if (store == null) {
            return "";
        }
        String value = store.get(StoreKeys.CLOUD_HOOK_DEVICE_KEY);
        return value != null ? value : "";
    }

    /**
     * 设置或更新云机 Hook 设备标志。
     * <p>
     * 存储可用时，将提供的标识值写入存储。
     *
     * @param cloudHookDeviceFlag 要设置的云机 Hook 设备标识的值。
     */
    public void setCloudHookDeviceFlag(String cloudHookDeviceFlag) {
        if (store != null) {
            store.put(StoreKeys.CLOUD_HOOK_DEVICE_KEY, cloudHookDeviceFlag);
        }
    }

    /**
     * 获取 UUID，这是特定于设备的唯一标识符。
     *
     * @return 存储中找到的 UUID。如果没有找到，则返回空字符串。
     */
    public String getUuid() {
        if (store == null) {
            return "";
        }
        String value = store.get(StoreKeys.UUID_KEY);
        return value != null ? value : "";
    }

    /**
     * 设置或更新 UUID。
     * <p>
     * 存储可用时，将提供的 UUID 值写入存储。
     *
     * @param uuid 设备唯一标识符的值要设置。
     */
    public void setUuid(String uuid) {
        if (store != null) {
            store.put(StoreKeys.UUID_KEY, uuid);
        }
    }
}
