/*
 * Sends command 108 with a phone, a new password and an SMS code, encrypting the last two, and
 * keeps the UserInfo parsed from the 108 response. No user name or token is sent, so the phone is
 * the only identifier. user stays null until a non-empty payload arrives, and success is set only
 * then.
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

public class ResetPasswordRequest extends JsonResponseHandler {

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
            case 108: {
                // Empty or null data keeps user null and success unset.
                if (!TextUtils.isEmpty(data)) {
                    setUser(UserInfo.fromJsonString(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public ResetPasswordRequest requestResetPassword(String phone, String password, String smsCode) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 108);
        // The phone goes in plain while both secrets are encrypted.
        params.put("phone", phone);
        params.put("password", EncryptUtil.encrypt(password));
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
