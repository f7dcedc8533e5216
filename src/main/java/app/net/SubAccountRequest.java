/*
 * Sends command 122 with a nickname and keeps the SubAccountInfo parsed from the 122 response.
 * Unlike the other handlers here, it does not check for empty data. SubAccountInfo.fromJson
 * receives whatever arrives, and success is set either way.
 */
package app.net;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.SubAccountInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class SubAccountRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public SubAccountInfo subAccount;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 122: {
                // data may be null or empty here, and handling that is left to
                // SubAccountInfo.fromJson.
                setSubAccount(SubAccountInfo.fromJson(data));
                setSuccess(true);
                break;
            }
        }
        return true;
    }

    public SubAccountRequest requestSubAccount(String nickName) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 122);
        params.put("nickname", nickName);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public SubAccountInfo getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(SubAccountInfo subAccount) {
        this.subAccount = subAccount;
    }
}
