/*
 * Loads one strategy by id in the background and shows loading, the result or an error on the
 * view. loadStrategyDetail shows the loading state, then runs StrategyRequest.requestStrategy
 * through TaskHelper.runAsync. The callback reports to the view only while SdkUtils considers it
 * alive.
 */
package app.presenter2;

import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.base.BaseBackgroundPresenter;
import app.request.StrategyRequest;

public class StrategyDetailPresenter extends BaseBackgroundPresenter<StrategyDetailPresenter.StrategyView> {

    public interface StrategyView {

        void showLoading();

        void showStrategyDetail(StrategyInfo strategy);

        void showError();
    }

    public String strategyId;

    public StrategyDetailPresenter(StrategyView strategyView, String id) {
        super(strategyView);
        strategyId = id;
    }

    public void loadStrategyDetail() {
        view.showLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<StrategyRequest>() {
            @Override
            public StrategyRequest call() {
                // strategyId is read when the task runs, so a change to the public field before
                // then changes which strategy is fetched.
                return new StrategyRequest().requestStrategy(strategyId);
            }
        }, new TaskHelper.ResultCallback<StrategyRequest>() {
            @Override
            public void onResult(StrategyRequest result) {
                if (!SdkUtils.isAlive(view)) {
                    return;
                }
                if (result.isSuccess()) {
                    view.showStrategyDetail(result.getStrategy());
                } else {
                    view.showError();
                }
            }
        });
    }

}
