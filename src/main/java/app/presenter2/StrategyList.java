/*
 * Supplies ListDataLoader with the fixed value from getStartPage and with StrategyInfo as the
 * model class. The results are delivered through StrategyListener, and everything else is
 * inherited.
 */
package app.presenter2;

import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.sdk.common.base.BaseRequestPresenter;

import presenter.ListDataLoader;

/**
 * 攻略列表
 */
public class StrategyList extends ListDataLoader<StrategyList.StrategyListener, StrategyInfo> {

    public StrategyList(StrategyListener view) {
        super(view);
    }

    @Override
    public int getStartPage() {
        return 17101;
    }

    @Override
    public Class getModelClass() {
        return StrategyInfo.class;
    }

    public interface StrategyListener extends BaseRequestPresenter.RequestView<StrategyInfo> {

    }
}
