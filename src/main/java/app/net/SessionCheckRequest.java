/*
 * Checks whether the session has expired by sending command 307 alone. handleFailure sets success
 * when a 307 reply has non-empty data and returns false for it, and the reply content is not kept.
 */
package app.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 检测会话是否过期了
 *
 */
public class SessionCheckRequest extends JsonResponseHandler {

    public SessionCheckRequest() {
    }

    public SessionCheckRequest checkSession() {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 307);
        handlerList.add(map);
        sendRequest(new SessionCheckConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 307) && !TextUtils.isEmpty(rawData)) {
            setSuccess(true);
            return false;
        }
        // An empty 307 reply or any other command leaves success unset and returns true.
        return true;
    }

    public static class SessionCheckConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
