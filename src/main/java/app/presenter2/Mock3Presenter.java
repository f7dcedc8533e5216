/*
 * Sets up the game activity list as a paged request for ListDataLoader. It gives the cmd that is
 * paged and MockGameActivityInfo as the type each entry is parsed into.
 */
package app.presenter2;

import com.brivivia.android.common.entity.MockGameActivityInfo;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import presenter.ListDataLoader;

/**
 * 模拟页面示例3：游戏活动列表（17104，与 17101 攻略、17103 轮播同组）。
 */
public class Mock3Presenter extends ListDataLoader<Mock3Presenter.View, MockGameActivityInfo> {

    public interface View extends BaseRequestPresenter.RequestView<MockGameActivityInfo> {
    }

    @Override
    public int getStartPage() {
        // The paged cmd, as in Mock2Presenter.
        return 17104;
    }

    @Override
    public Class getModelClass() {
        return MockGameActivityInfo.class;
    }

    public Mock3Presenter(View view) {
        super(view);
    }
}
