/*
 * Fetches a rebate text as command 812 and keeps the "fanlitxt" field of the reply.
 * requestFanliText sends a lone command entry, and handleFailure parses the reply as JSON.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 获取返利文案
 *
 */
public class FanliTextRequest extends JsonResponseHandler {

    public String fanliText;

    public FanliTextRequest() {
    }

    public FanliTextRequest requestFanliText() {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 812);
        handlerList.add(map);
        sendRequest(new FanliTextConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 812) {
            try {
                // rawData is not checked for emptiness first, and a malformed reply throws
                // JSONException, which is printed and leaves fanliText unchanged and success
                // unset.
                JSONObject object = new JSONObject(rawData);
                // optString yields an empty string when the key is missing, so a valid reply
                // without it still counts as success, with empty text.
                setFanliText(object.optString("fanlitxt"));
                setSuccess(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    public String getFanliText() {
        return fanliText;
    }

    public void setFanliText(String fanliText) {
        this.fanliText = fanliText;
    }

    public static class FanliTextConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
