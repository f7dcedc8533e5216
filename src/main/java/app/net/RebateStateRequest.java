/*
 * Asks for a rebate state number with command 114 and stores it as an int. request sends one
 * command. The handler turns a non-empty 114 payload into a JSON object, reads state, and marks
 * success.
 */
package app.net;

import android.text.TextUtils;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHostProvider;

public class RebateStateRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    /**
     * The field starts at 0, the same value a missing key gives, so a value of 0 alone does not
     * show that a response arrived.
     */
    public int state;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 114: {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        // optInt returns 0 for a missing key, so a payload of {} yields state 0
                        // and still counts as success.
                        setState(jsonObj.optInt("state"));
                        setSuccess(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return true;
    }

    public RebateStateRequest requestRebateState() {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 114);
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
