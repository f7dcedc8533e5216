/*
 * Loads a text value in the background with FanliTextRequest and hands it to the attached
 * ConfigView once the request succeeds.
 */
package app.presenter;

import app.base.BaseBackgroundPresenter;
import app.net.FanliTextRequest;
import com.brivivia.sdk.common.helper.TaskHelper;

public class ConfigPresenter extends BaseBackgroundPresenter<ConfigPresenter.ConfigView> {

    public interface ConfigView {
        void onConfigLoaded(String text);
    }

    public ConfigPresenter(ConfigView view) {
        super(view);
    }

    public void fetchConfig() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FanliTextRequest>() {
            @Override
            public FanliTextRequest call() {
                return new FanliTextRequest().requestFanliText();
            }
        }, new TaskHelper.ResultCallback<FanliTextRequest>() {
            @Override
            public void onResult(FanliTextRequest result) {
                // A null or failed result is dropped, so the view gets no callback at all when
                // loading fails.
                if (result != null && result.isSuccess()) {
                    view.onConfigLoaded(result.getFanliText());
                }
            }
        });
    }
}
