/*
 * Shows either sign center info or an empty state whenever SIGN_CENTER_BUS_EVENT is posted, for
 * example by DaySignPagePresenter. It registers on the main thread in its constructor and reads
 * only the first bus parameter.
 */
package app.sign3;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;

import com.brivivia.android.ui2.sign.bean.SignPageInfo;

public class SignCenterPresenter extends BaseBackgroundPresenter<SignCenterPresenter.SignCenterView> {

    public static final String SIGN_CENTER_BUS_EVENT = "BUS_SIGNCENTER_REFRESH";

    public interface SignCenterView {
        void showSignCenterInfo(SignPageInfo data);
        void showSignCenterEmpty();
    }

    public SignCenterPresenter(SignCenterPresenter.SignCenterView view) {
        super(view);

        EventBus.registerOnMain(this, SIGN_CENTER_BUS_EVENT);
    }

    @Override
    public void onBusCall(String name, Object... params) {
        super.onBusCall(name, params);

        if (SIGN_CENTER_BUS_EVENT.equals(name) && view != null) {
            // The instanceof check also rejects a null first param, so a post with no params
            // (length 0) or with a wrong type shows the empty state.
            if (params != null && params.length >= 1 && params[0] instanceof SignPageInfo) {
                view.showSignCenterInfo((SignPageInfo) params[0]);
            } else {
                view.showSignCenterEmpty();
            }
        }
    }
}
