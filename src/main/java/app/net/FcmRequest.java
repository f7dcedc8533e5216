/*
 * Queries FcmInfo for a user name and an alt id as command 1101 and keeps the parsed result.
 * requestFcm() sends the request. When code 1101 comes back with non-empty data, the handler fills
 * fcmInfo and marks success; otherwise fcmInfo stays null.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.FcmInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class FcmRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public FcmInfo fcmInfo;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 1101: {
                // Empty or null data leaves fcmInfo as it was and success unset.
                if (!TextUtils.isEmpty(data)) {
                    setFcmInfo(FcmInfo.objectFromData(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    /**
     * 防沉迷节点
     */
    public FcmRequest requestFcm(String iptUserName, String altId) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 1101);
        params.put("username", iptUserName);
        // The alt id is put into the map as given, with no emptiness check, unlike the optional
        // keys in other requests here.
        params.put("altid", altId);

        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public FcmInfo getFcmInfo() {
        return fcmInfo;
    }

    public void setFcmInfo(FcmInfo fcmInfo) {
        this.fcmInfo = fcmInfo;
    }
}
