/*
 * Fetches a rule time string as command 306 for a given type and rule id. requestRuleTime sends
 * both, with nulls replaced by empty strings. handleFailure reads "utime_str" from a non-empty 306
 * reply into ruleTime, then sets success and the message.
 */
package app.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 获取规则时间
 *
 */
public class RuleTimeRequest extends JsonResponseHandler {

    public String ruleTime;

    public RuleTimeRequest() {
    }

    public RuleTimeRequest requestRuleTime(String type, String ruleId) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 306);
        map.put("type", type == null ? "" : type);
        map.put("ruleid", ruleId == null ? "" : ruleId);
        handlerList.add(map);
        sendRequest(new RuleTimeConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 306) && !TextUtils.isEmpty(rawData)) {
            try {
                JSONObject object = new JSONObject(rawData);
                // Parse errors are only caught and printed, so ruleTime keeps its earlier value.
                setRuleTime(object.optString("utime_str"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Success and the message are set even when the JSON parse failed, so success alone
            // does not show that ruleTime was filled.
            setSuccess(true);
            setMessage(message);
            // Returns false for a handled 306 reply, and true otherwise, including for an empty
            // 306 reply.
            return false;
        }
        return true;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public static class RuleTimeConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
