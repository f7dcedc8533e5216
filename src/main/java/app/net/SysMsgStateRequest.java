/*
 * Fetches system message state as command 502 for a given time, sent as "stime". handleFailure
 * builds a SysMsgStateInfo from a non-empty 502 reply, stores it and marks success.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.SysMsgStateInfo;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 系统消息状态
 *
 */
public class SysMsgStateRequest extends JsonResponseHandler {

    public SysMsgStateInfo sysMsgState;

    public SysMsgStateRequest() {
    }

    public SysMsgStateRequest requestSysMsgState(long sTime) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 502);
        // Sent as a long, with no range check.
        map.put("stime", sTime);
        handlerList.add(map);
        sendRequest(new SysMsgStateConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 502) && !TextUtils.isEmpty(rawData)) {
            // Only a non-empty reply reaches here; an empty one leaves sysMsgState and success
            // unchanged.
            setSysMsgState(SysMsgStateInfo.fromJson(rawData));
            setSuccess(true);
            return true;
        }
        return true;
    }

    public SysMsgStateInfo getSysMsgState() {
        return sysMsgState;
    }

    public void setSysMsgState(SysMsgStateInfo sysMsgState) {
        this.sysMsgState = sysMsgState;
    }

    public static class SysMsgStateConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
