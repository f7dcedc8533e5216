/*
 * Looks up the rebate for an order with command 705, optionally narrowed by a step id, and reads
 * back a state number and a RebateInfo. The handler parses the 705 payload as a JSON object: state
 * comes from the key state, and RebateInfo from the string under info. Both stay at their defaults
 * (0 and null) until a parsable non-empty payload arrives.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.entity.RebateInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RebateOrderRequest extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public int state;
    public RebateInfo rebateInfo;

    @Override
    public boolean handleFailure(int code, String data, String msg) {
        switch (code) {
            case 705: {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        setState(jsonObj.optInt("state"));
                        // A missing info key gives optString's empty string, so what rebateInfo
                        // becomes in that case depends on RebateInfo.fromJson.
                        setRebateInfo(RebateInfo.fromJson(jsonObj.optString("info")));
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

    public RebateOrderRequest requestRebate(String orderNo, String stepId) {
        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 705);
        params.put("orderid", orderNo);
        // A null or empty step id leaves stepid out of the request entirely.
        if (!TextUtils.isEmpty(stepId)) {
            params.put("stepid", stepId);
        }
        requestList.add(params);
        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public RebateInfo getRebateInfo() {
        return rebateInfo;
    }

    public int getState() {
        return state;
    }

    public void setRebateInfo(RebateInfo rebateInfo) {
        this.rebateInfo = rebateInfo;
    }

    public void setState(int state) {
        this.state = state;
    }
}
