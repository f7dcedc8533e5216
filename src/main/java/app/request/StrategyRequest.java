/*
 * Fetches a strategy's details by id with command 17102. It stores the StrategyInfo parsed from a
 * non-empty reply for that command, marks success and returns false; any other reply returns true.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import com.brivivia.android.common.entity.StrategyInfo;
import api.ApiHostProvider;
import presenter.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取攻略详情信息
 */
public class StrategyRequest extends ErrorMessageHandler {

    public StrategyInfo strategy;

    public StrategyRequest requestStrategy(String id) {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 17102);
        map.put("id", id);
        // username and token are always sent as empty strings.
        map.put("username", "");
        map.put("token", "");
        params.add(map);
        sendRequest(new StrategyEndpoint(), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        if ((what == 17102) && (!TextUtils.isEmpty(msg))) {
            // Parsing is not wrapped in a try block, so any exception from
            // StrategyInfo.parseObject escapes before success is set.
            setStrategy(StrategyInfo.parseObject(msg));
            setSuccess(true);
            return false;
        }
        return true;
    }

    public StrategyInfo getStrategy() {
        return strategy;
    }

    public void setStrategy(StrategyInfo strategy) {
        this.strategy = strategy;
    }

    public static class StrategyEndpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }
    }
}
