/*
 * Configures the generic request presenter for game-activity data; the base class does the
 * requesting, and this subclass supplies only the model class and the start page value it uses.
 */
package app.presenter;

import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.GameActivityInfo;

public class GameActivityPresenter extends BaseRequestPresenter<GameActivityPresenter.GameActivityView, GameActivityInfo> {

    public interface GameActivityView extends BaseRequestPresenter.RequestView<GameActivityInfo> {
    }

    public GameActivityPresenter(GameActivityView callback) {
        super(callback);
    }

    @Override
    public Class getModelClass() {
        return GameActivityInfo.class;
    }

    @Override
    public int getStartPage() {
        return 814;
    }


}
