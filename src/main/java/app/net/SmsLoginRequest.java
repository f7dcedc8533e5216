/*
 * Logs in by phone and SMS code as command 101, with an optional invite code. It then appends 802
 * and 208 so that LoginRequestBase can also parse global and pay config from the same send.
 */
package app.net;

import android.text.TextUtils;

import app.util.EncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 作用描述：短信登录
 *
 */
public class SmsLoginRequest extends LoginRequestBase {

    public SmsLoginRequest requestSmsLogin(String phone, String smsCode, String inviteCode) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 101);
        params.put("phone", phone);
        params.put("smscode", EncryptUtil.encrypt(smsCode));
        // An empty or null invite code is left out. A non-empty one is sent under the key
        // giftcode.
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("giftcode", inviteCode);
        }
        requestList.add(params);

        HashMap<String, Object> params2 = new HashMap<String, Object>();
        params2.put("cmd", 802);
        // The phone number is sent as the username for the 802 command.
        params2.put("username", phone);
        requestList.add(params2);

        HashMap<String, Object> params3 = new HashMap<String, Object>();
        params3.put("cmd", 208);
        requestList.add(params3);

        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
