/*
 * Builds a batched password login of three commands: 102 with the account and encrypted password,
 * 802 with the same account, and 208 with no arguments. It sends them together to Endpoint and
 * returns itself for chaining.
 */
package app.net;

import app.util.EncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 作用描述：账号密码登录
 *
 */
public class PasswordLoginRequest extends LoginRequestBase {

    public PasswordLoginRequest requestPasswordLogin(String account, String password) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 102);
        params.put("username", account);
        // Only the password passes through EncryptUtil, and the account goes in unchanged in both
        // maps.
        params.put("password", EncryptUtil.encrypt(password));
        requestList.add(params);

        HashMap<String, Object> configParams = new HashMap<String, Object>();
        configParams.put("cmd", 802);
        configParams.put("username", account);
        requestList.add(configParams);

        HashMap<String, Object> paySetupParams = new HashMap<String, Object>();
        paySetupParams.put("cmd", 208);
        requestList.add(paySetupParams);

        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
