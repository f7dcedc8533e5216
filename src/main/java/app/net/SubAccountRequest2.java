/*
 * Queries the status of a sub-account by its alt id as command 121. requestSubAccount sends the
 * id. handleFailure turns the reply into a SubAccountInfo and marks success.
 */
package app.net;

import com.brivivia.sdk.common.entity.SubAccountInfo;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 检测小号状态
 *
 */
public class SubAccountRequest2 extends JsonResponseHandler {

    public SubAccountInfo subAccount;

    public SubAccountRequest2() {
    }

    public SubAccountRequest2 requestSubAccount(String altID) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 121);
        // altID is sent as given, null included, unlike the pay order request, which leaves an
        // empty one out.
        map.put("altid", altID);
        handlerList.add(map);
        sendRequest(new SubAccountConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 121) {
            // No emptiness check guards this, unlike most handlers here, so fromJson receives null
            // or empty raw data as is, and success is set whatever it returns.
            setSubAccount(SubAccountInfo.fromJson(rawData));
            setSuccess(true);
            return true;
        }
        return true;
    }

    public SubAccountInfo getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(SubAccountInfo subAccount) {
        this.subAccount = subAccount;
    }

    public static class SubAccountConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
