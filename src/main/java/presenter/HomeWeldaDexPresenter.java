package presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;

import java.util.ArrayList;

import app.base.BaseBusPresenter;

/**
 * Game hub tabs. When the app's global config is asked to reload, the tabs built from the old
 * config are dropped; the view builds them again on the config event that follows the reload.
 */
public class HomeWeldaDexPresenter extends BaseBusPresenter<HomeWeldaDexPresenter.ViewCallback> {

    public HomeWeldaDexPresenter(ViewCallback view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.REFRESH_APP_GLOBAL_CONFIG);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(Actions.REFRESH_APP_GLOBAL_CONFIG, intent.getAction()) && view != null) {
            view.clearTabs();
        }
    }

    public interface ViewCallback {

        void clearTabs();
    }
}
