/*
 * Tells the view when the speed config changes for the current user. The presenter registers for
 * "BUS_SPEED_CONFIG_CHANGE", and onBusCall reacts only when the event's first argument is a
 * non-empty uid equal to UserSession's current uid; events for other users are ignored.
 */
package app.presenter;

import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 监听加速配置变化
 *
 */
public class SpeedConfigPresenter extends BaseBackgroundPresenter<SpeedConfigPresenter.SpeedConfigView> {

    public SpeedConfigPresenter(SpeedConfigView view) {
        super(view);
        EventBus.register(this, "BUS_SPEED_CONFIG_CHANGE");
    }

    @Override
    public void onBusCall(String name, Object... args) {
        super.onBusCall(name, args);

        if ("BUS_SPEED_CONFIG_CHANGE".equals(name)) {
            try {
                String uid = (String) args[0];
                // The uid must be non-empty and equal to the session uid, so a change for another
                // account or with no uid does nothing.
                if (view != null && !TextUtils.isEmpty(uid) && uid.equals(UserSession.getUserUid())) {
                    view.onSpeedConfigChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    public interface SpeedConfigView {
        void onSpeedConfigChanged();
    }
}
