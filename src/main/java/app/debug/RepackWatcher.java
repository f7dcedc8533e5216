/*
 * Listens on the main-thread event bus for one action and calls the view's onReady when that
 * action carries a matching key.
 */
package app.debug;

import app.base.BaseBackgroundPresenter;
import app.util.Base642;
import app.util.EventBus;

public class RepackWatcher extends BaseBackgroundPresenter<RepackWatcher.Callback2> {
    public static final String KEY_PRIMARY = "";
    public static final String KEY_SECONDARY = "";

    public RepackWatcher(Callback2 view) {
        this.view = view;
        // The action name is KEY_PRIMARY run through Base642.decode, and onBusCall compares
        // incoming actions against the same decoded name.
        EventBus.registerOnMain(this, new String(Base642.decode(KEY_PRIMARY)));
    }

    @Override
    public void onBusCall(String action, Object... params) {
        if (action.equals(new String(Base642.decode(KEY_PRIMARY)))) {
            // params must hold a String as its first element, and that String's Base642 encoding
            // must equal KEY_SECONDARY before onReady fires.
            String key = (String) params[0];
            if (Base642.encodeString(key).equals(KEY_SECONDARY)) {
                if (view != null) {
                    view.onReady();
                }
            }
        }
    }

    public interface Callback2 {
        void onReady();
    }
}
