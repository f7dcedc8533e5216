/*
 * Binds a phone number to an account by sending one command-109 entry, then keeps the UserInfo
 * parsed from the reply. bindPhone builds the parameter list and sends it to the API URL from
 * ApiHostProvider. handleFailure picks out the 109 reply and stores its user so getUserInfo can
 * return it.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

public class BindPhoneRequest extends JsonResponseHandler
{

    public UserInfo userInfo;

    public BindPhoneRequest bindPhone(String userName, String token, String phone, String smsCode)
    {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 账号绑定手机号
        param.put("cmd", 109);
        param.put("username", userName);
        // Only the token and the SMS code go through EncryptUtil.encrypt; the user name and phone
        // are sent as given.
        param.put("token", EncryptUtil.encrypt(token));
        param.put("phone", phone);
        param.put("smscode", EncryptUtil.encrypt(smsCode));
        params.add(param);

        sendRequest(new BindPhoneRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // Only a 109 reply with a non-empty payload counts as success. Any other case leaves
        // userInfo as it was, and the method still returns true.
        if (cmd == 109 && !TextUtils.isEmpty(errMsg))
        {

            UserInfo userInfo = UserInfo.fromJsonString(errMsg);
            setUserInfo(userInfo);

            setSuccess(true);

        }

        return true;

    }


    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }

    /**
     * Supplies the endpoint for sendRequest. Every request class in this package returns the same
     * ApiHostProvider.getApiUrl value here.
     */
    public static class BindPhoneRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }
}
