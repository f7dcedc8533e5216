/*
 * Reports a channel id to the API host as command 810, with a flag for whether this is the first
 * SDK config load, and stores whatever raw data comes back. requestChannelStat builds the
 * single-entry list and sends it, and handleFailure keeps the reply string in channelStat.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 渠道Id统计
 *
 */
public class ChannelStatRequest extends JsonResponseHandler {

    public String channelStat;

    public ChannelStatRequest() {
    }

    public ChannelStatRequest requestChannelStat(String channelId, int isFirstLoadSdk) {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 810);
        map.put("statischannelid", channelId);
        // The int is sent as given, and no range is checked here.
        map.put("isfirstloadsdkconfig", isFirstLoadSdk);
        handlerList.add(map);
        sendRequest(new ChannelStatConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 810){
            // Stored without an emptiness check, so channelStat may be null or empty after a 810
            // reply, yet success is still set.
            setChannelStat(rawData);
            setSuccess(true);
        }
        return true;
    }

    public String getChannelStat() {
        return channelStat;
    }

    public void setChannelStat(String channelStat) {
        this.channelStat = channelStat;
    }

    public static class ChannelStatConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
