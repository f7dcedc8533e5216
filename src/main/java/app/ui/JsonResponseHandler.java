/*
 * Sends a batched request through HttpHelper, with itself as the response handler, and parses the
 * reply as a JSON array of command results. Each entry's code picks a path: code 1 goes to
 * handleData, 200011 goes to handleSpecialCode, and any other code goes to handleError. Each of
 * these can end the loop early. Subclasses override handleData to use each command's data. The
 * default stops at the first successful entry by calling handleFailure.
 */
package app.ui;

import app.http.HttpHelper;
import app.log.Logger2;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseHandler extends BaseResponse {

    public static final String KEY_CMD = "cmd";
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_DATA = "data";

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_SPECIAL = 200011;

    public void sendRequest(BaseRequest request, ArrayList<HashMap<String, Object>> params) {
        // Result fields are cleared first, so an offline or failed call never reports the previous
        // request's outcome.
        success = false;
        message = null;
        data = null;

        // When offline, only the message is set and no request is made, so success stays false.
        if (!NetworkUtils.isNetworkKnown()) {
            setMessage("无网络连接，请检查网络配置");
            return;
        }
        request.setRequestList(params);
        HttpHelper.execute(request, this);
    }

    @Override
    public void parseBody(String body) {
        try {
            JSONArray array = new JSONArray(body);
            int size = array.length();

            for (int i = 0; i < size; i++) {
                JSONObject entry = array.getJSONObject(i);
                int cmd = entry.optInt(KEY_CMD);
                int code = entry.optInt(KEY_CODE);
                String msg = entry.optString(KEY_MESSAGE);

                // 日志
                Logger2.logDebug("response-cmd", "cmd=" + cmd + " json=" + entry.toString());

                // ----- code 分流 -----
                switch (code) {
                    case CODE_SUCCESS: {
                        // A false return stops processing the remaining entries. The default
                        // handleData always returns false, so only the first success entry is
                        // handled unless a subclass overrides it.
                        if (!handleData(cmd, entry.optString(KEY_DATA), msg, entry)) {
                            return;
                        }
                        break;
                    }
                    case CODE_SPECIAL: {
                        // The special code sets the message and ends parsing, skipping any later
                        // entries.
                        handleSpecialCode(cmd, msg);
                        return;
                    }
                    default: {
                        // The default handleError records the code and message and returns true,
                        // so parsing continues and a later error entry overwrites them.
                        if (!handleError(cmd, code, msg)) {
                            return;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a non-object entry ends parsing here; results set by entries
            // handled before the failure remain.
            e.printStackTrace();
        }
    }

    public boolean handleError(int cmd, int code, String msg) {
        setCode(code);
        setMessage(msg);
        return true;
    }

    public void handleSpecialCode(int cmd, String msg) {
        setMessage(msg);
    }

    public boolean handleFailure(int cmd, String data, String msg) {
        setMessage(msg);
        setSuccess(true);
        return false;
    }

    public boolean handleData(int cmd, String data, String msg, JSONObject entry) {
        // 默认缺省实现：提示用户信息，

        return handleFailure(cmd, data, msg);
    }


}
