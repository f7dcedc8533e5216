/*
 * Sends command 111 with a user name, token, phone and SMS code, and keeps the UserInfo parsed
 * from the 111 response. getUser() returns null until a non-empty payload arrives, and success is
 * set only then.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import app.util.EncryptUtil;

import com.brivivia.sdk.common.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneRegisterRequest extends JsonResponseHandler {

    /**
     * This field is filled only by the 111 branch and read through getUser().
     */
    public UserInfo user;

    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            // Any other code falls through and returns true without touching user.
            case 111: {
                if (!TextUtils.isEmpty(data)) {
                    setUser(UserInfo.fromJsonString(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public PhoneRegisterRequest requestRegister(String userName, String token, String phone, String smsCode) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 111);
        params.put("username", userName);
        // The token and the SMS code are both encrypted, while the user name and phone are sent in
        // plain.
        params.put("token", EncryptUtil.encrypt(token));
        params.put("phone", phone);
        params.put("smscode", EncryptUtil.encrypt(smsCode));
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
