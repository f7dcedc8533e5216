/*
 * Logs in with an account and password by sending command 102, with the password passed through
 * EncryptUtil.encrypt, then 802 with the same account, then 208. LoginRequestBase parses the
 * responses and fills userInfo from the 102 result.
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
        params.put("password", EncryptUtil.encrypt(password));
        requestList.add(params);

        // Commands 802 and 208 go in the same send, so the base handler can read global and pay
        // config from the same exchange.
        HashMap<String, Object> params2 = new HashMap<String, Object>();
        params2.put("cmd", 802);
        params2.put("username", account);
        requestList.add(params2);

        HashMap<String, Object> params3 = new HashMap<String, Object>();
        params3.put("cmd", 208);
        requestList.add(params3);

        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
