/*
 * Loads the accumulated recharge history as command 10903 and keeps it as a list of
 * StatisHistoryInfo. requestStatisHistory sends the lone command, and handleFailure hands the
 * whole non-empty reply to StatisHistoryInfo.parseList.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.StatisHistoryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 累计充值数据
 *
 */
public class StatisHistoryRequest extends JsonResponseHandler {

    public List<StatisHistoryInfo> statisHistory;

    public StatisHistoryRequest() {
    }

    public StatisHistoryRequest requestStatisHistory() {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 10903);
        handlerList.add(map);
        sendRequest(new StatisHistoryConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if ((cmd == 10903) && !TextUtils.isEmpty(rawData)) {
            try {
                // Any exception from parsing is caught and printed, leaving statisHistory
                // unchanged and success unset.
                setStatisHistory(StatisHistoryInfo.parseList(rawData));
                setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true after a successful or failed parse, and for other commands too.
            return true;
        }
        return true;
    }

    public List<StatisHistoryInfo> getStatisHistory() {
        return statisHistory;
    }

    public void setStatisHistory(List<StatisHistoryInfo> statisHistory) {
        this.statisHistory = statisHistory;
    }

    public static class StatisHistoryConfig extends BaseRequest {

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
