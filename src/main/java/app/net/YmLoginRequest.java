/*
 * Sends the one-tap login token and key under command 123, with 802 and 208 in the same batch to
 * Endpoint, and returns itself for chaining.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 作用描述：一键登录
 *
 */
public class YmLoginRequest extends LoginRequestBase {

    public YmLoginRequest requestYmLogin(String token, String key) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 123);
        // The token and key are sent unchanged, without passing through EncryptUtil.
        params.put("ymtoken", token);
        params.put("ymkey", key);
        requestList.add(params);

        HashMap<String, Object> configParams = new HashMap<String, Object>();
        // This 802 entry carries no username because this method receives none.
        configParams.put("cmd", 802);
        requestList.add(configParams);

        HashMap<String, Object> paySetupParams = new HashMap<String, Object>();
        paySetupParams.put("cmd", 208);
        requestList.add(paySetupParams);
        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
