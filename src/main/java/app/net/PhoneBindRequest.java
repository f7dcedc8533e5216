/*
 * Sends command 401 with a user name, an encrypted token, a phone number and a caller-chosen
 * optype. Success is set as soon as code 401 reaches the handler, without looking at data, and
 * nothing from the response is stored.
 */
package app.net;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import app.util.EncryptUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneBindRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        // Unlike most requests here, an empty payload still counts as success for 401.
        switch (code) {
            case 401: {
                setSuccess(true);
                break;
            }
        }
        return true;
    }

    public PhoneBindRequest requestPhoneBind(String userName, String token, String phone, int
            optype) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 401);
        params.put("username", userName);
        params.put("token", EncryptUtil.encrypt(token));
        params.put("phone", phone);
        params.put("optype", optype);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }
}
