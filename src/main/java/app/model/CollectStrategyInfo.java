package app.model;

import com.brivivia.android.common.entity.StrategyAppInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

/**
 * What StrategyLoader posts for the collect-strategy page: the user's games (cmd 13102) and the
 * strategies to pick from (cmd 10914).
 */
public class CollectStrategyInfo {

    private List<AppInfo> appList;
    private List<StrategyAppInfo> strategyList;

    public List<AppInfo> getAppList() {
        return appList;
    }

    public void setAppList(List<AppInfo> appList) {
        this.appList = appList;
    }

    public List<StrategyAppInfo> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<StrategyAppInfo> strategyList) {
        this.strategyList = strategyList;
    }
}
