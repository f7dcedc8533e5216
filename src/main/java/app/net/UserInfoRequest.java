/*
 * Fetches the current user's profile as command 117 using the stored session. requestUserInfo
 * reads the username and token from UserSession and encrypts the token before queueing.
 * handleFailure parses a non-empty 117 reply with UserInfo.fromJsonString.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

/**
 * 获取用户信息
 *
 */
public class UserInfoRequest extends JsonResponseHandler {

    public UserInfo userInfo;

    public UserInfoRequest() {
    }

    public UserInfoRequest requestUserInfo() {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 117);
        // Both values are read from the session at call time, so a call made before login sends
        // whatever UserSession holds then.
        map.put("username", UserSession.getUserName());
        map.put("token", EncryptUtil.encrypt(UserSession.getUserToken()));
        handlerList.add(map);
        sendRequest(new UserInfoConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 117) && !TextUtils.isEmpty(rawData)) {
            try {
                setUserInfo(UserInfo.fromJsonString(rawData));
                setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure is the only path here that clears success and returns false; an
                // empty reply or another command returns true with success unchanged.
                setSuccess(false);
                return false;
            }
        }
        return true;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
