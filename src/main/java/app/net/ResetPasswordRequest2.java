/*
 * Resets a password by phone with command 108. The phone is sent as given, while the new password
 * and the SMS code go through EncryptUtil.encrypt. Any 108 reply that reaches handleFailure counts
 * as success.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.EncryptUtil;

public class ResetPasswordRequest2 extends JsonResponseHandler
{
    public ResetPasswordRequest2 resetPassword(String phone, String smsCode, String password)
    {

        // 批量处理
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        // 通过手机重置密码
        param.put("cmd", 108);
        param.put("phone", phone);
        param.put("password", EncryptUtil.encrypt(password));
        param.put("smscode", EncryptUtil.encrypt(smsCode));
        params.add(param);

        sendRequest(new ResetPasswordRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {
        // The payload is not read, so even an empty 108 reply sets success. Other commands return
        // true with the state unchanged.
        if (cmd == 108)
        {
            setSuccess(true);
        }
        return true;
    }


    public static class ResetPasswordRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }
    }

}
