/*
 * Fetches three lists of entries, for services, welfare and the tool box, as command 129 from the
 * API host. requestServerEntrance adds the last red-dot time from SdkSettingCache when one is
 * stored. handleFailure parses the reply's "services_list", "welfare_list" and "tool_box_list"
 * strings into the three fields. The lists are set one after another, so a failure part way leaves
 * the earlier lists replaced and the later ones as before.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.ServerEntranceInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 手游服务-福利入口
 *
 */
public class ServerEntranceRequest extends JsonResponseHandler {

    /**
     * Assigned only by handleFailure, and null until a 129 reply parses.
     */
    public List<ServerEntranceInfo> services;
    public List<ServerEntranceInfo> welfare;
    public List<ServerEntranceInfo> toolBox;

    public ServerEntranceRequest() {
    }

    public ServerEntranceRequest requestServerEntrance() {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 129);

        // Read from the cached setting at send time; a value of 0 or less leaves the acttime key
        // out.
        long actTime = SdkSettingCache.getInstance().getGameHdRedDotLastTime();
        if (actTime > 0) {
            map.put("acttime", actTime);
        }
        handlerList.add(map);
        sendRequest(new ServerEntranceConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 129 && !TextUtils.isEmpty(rawData)) {
            try {
                JSONObject object = new JSONObject(rawData);
                // optString returns an empty string for a missing key, and that string is handed
                // to parseList as is.
                setServices(ServerEntranceInfo.parseList(object.optString("services_list")));
                setWelfare(ServerEntranceInfo.parseList(object.optString("welfare_list")));
                setToolBox(ServerEntranceInfo.parseList(object.optString("tool_box_list")));
                setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    public List<ServerEntranceInfo> getToolBox() {
        return toolBox;
    }

    public List<ServerEntranceInfo> getServices() {
        return services;
    }

    public List<ServerEntranceInfo> getWelfare() {
        return welfare;
    }

    public void setToolBox(List<ServerEntranceInfo> toolBox) {
        this.toolBox = toolBox;
    }

    public void setServices(List<ServerEntranceInfo> services) {
        this.services = services;
    }

    public void setWelfare(List<ServerEntranceInfo> welfare) {
        this.welfare = welfare;
    }

    public static class ServerEntranceConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
