/*
 * Sends a password change for a user name as command 107 and stores the UserInfo parsed from the
 * 107 response. The nested Endpoint sends every request to ApiHostProvider.getHost(). getUser()
 * stays null until a non-empty 107 payload arrives, and success is set only at that point.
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

public class ChangePasswordRequest extends JsonResponseHandler {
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
            case 107: {
                // An empty or null payload leaves user null and success unset, even though code
                // 107 matched.
                if (!TextUtils.isEmpty(data)) {
                    setUser(UserInfo.fromJsonString(data));
                    setSuccess(true);
                }
                break;
            }
        }
        return true;
    }

    public ChangePasswordRequest requestChangePassword(String userName, String oldPassword, String newPassword) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 107);
        params.put("username", userName);
        // Both the old and the new password go through EncryptUtil.encrypt, while the user name is
        // sent in plain.
        params.put("password", EncryptUtil.encrypt(oldPassword));
        params.put("newpassword", EncryptUtil.encrypt(newPassword));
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
