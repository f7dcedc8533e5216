/*
 * Fetches VIP info with the single command 803, which carries no parameters besides cmd, and
 * stores the parsed VipInfo. request() sends it. A non-empty 803 payload sets vipInfo and success,
 * while an empty payload or any other code leaves both untouched.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.VipInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class VipInfoRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public VipInfo vipInfo;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 803: {
                // TextUtils.isEmpty also treats null as empty, so VipInfo.fromJson only ever
                // receives non-empty text.
                if (!TextUtils.isEmpty(data)) {
                    setVipInfo(VipInfo.fromJson(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public VipInfoRequest request() {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 803);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }
}
