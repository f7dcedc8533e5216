/*
 * Receives the result of an OAID lookup, stores it in DeviceIds, and when the value is usable also
 * makes it the device id and passes it to FeatureDispatcher. Then it tells the wrapped callback
 * about success or failure.
 */
package com.fenvedor.android.base.sdk.network;

import android.text.TextUtils;

import com.fenvedor.android.base.sdk.YTLog;
import com.fenvedor.android.oaid.IGetter;

class OaidResultListener implements IGetter {
    public final com.fenvedor.android.base.sdk.callback.OaidCallback callback;

    public OaidResultListener(com.fenvedor.android.base.sdk.callback.OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String result) {
        DeviceIds.setOaid(result);
        // An empty value or one starting with "000000" is replaced by "", so the callback below
        // receives onError("oaid is empty").
        if (!TextUtils.isEmpty(DeviceIds.getOaid()) && !DeviceIds.getOaid().startsWith("000000")) {
            FeatureDispatcher.updateOaid(DeviceIds.getOaid());
            YTLog.d("oaid(api):" + DeviceIds.getOaid());
            DeviceIds.setDeviceId(DeviceIds.getOaid());
            YTLog.d("deviceId(update):" + DeviceIds.getDeviceId());
        } else {
            DeviceIds.setOaid("");
        }
        if (callback != null) {
            if (!TextUtils.isEmpty(DeviceIds.getOaid())) {
                callback.onSuccess(DeviceIds.getOaid());
            } else {
                callback.onError("oaid is empty");
            }
        }
    }

    @Override
    public void onOAIDGetError(Exception error) {
        // On a lookup error the stored OAID and device id stay as they were.
        if (callback != null) {
            callback.onError(error.getMessage());
        }
    }
}
