/*
 * Builds a batched SMS login: command 101 with the phone, the encrypted code and an optional
 * invite code, then 802 keyed by the phone and a bare 208. All three are sent together to
 * Endpoint, and the method returns itself.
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
        // A null or empty invite code leaves out the giftcode key entirely instead of sending an
        // empty value.
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("giftcode", inviteCode);
        }
        requestList.add(params);

        HashMap<String, Object> configParams = new HashMap<String, Object>();
        configParams.put("cmd", 802);
        // The phone number serves as the username for the 802 entry.
        configParams.put("username", phone);
        requestList.add(configParams);

        HashMap<String, Object> paySetupParams = new HashMap<String, Object>();
        paySetupParams.put("cmd", 208);
        requestList.add(paySetupParams);

        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
