/*
 * Queries a user's state asynchronously. queryUserState shows the loading state and posts the
 * request through the loader, and the reply arrives as BUS_QUERY_USER_STATE_RESULT. onBusCall
 * parses it with BusResultParser and passes either the response data or the error message to the
 * view.
 */
package app.presenter;

import app.base.BaseBusPresenter;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.QueryUserStateResp;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.UserStateLoader;
import app.bus.BusResult;
import app.bus.BusResultParser;

public class UserStatePresenter extends BaseBusPresenter<UserStatePresenter.UserStateView> {

    public interface UserStateView {
        void showQueryLoading();

        void onQueryUserState(QueryUserStateResp data);

        void onQueryError(String message);
    }

    public UserStatePresenter(UserStateView callback) {
        super(callback);

        EventBus.registerOnMain(this, "BUS_QUERY_USER_STATE_RESULT");
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if ("BUS_QUERY_USER_STATE_RESULT".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // When the view is no longer alive both branches skip it, so a loading indicator
                // shown by queryUserState is left as it is.
                if (SdkUtils.isAlive(view)) {
                    view.onQueryUserState((QueryUserStateResp) busResult.getData());
                }
            } else {

                String errorMessage = busResult.getMessage();

                if (SdkUtils.isAlive(view)) {
                    view.onQueryError(errorMessage);
                }
            }
        }
    }

    public void queryUserState(String userName) {
        // Only a null view is checked here; the request is posted even when there is no view.
        if (view != null) {
            view.showQueryLoading();
        }

        UserStateLoader.postQueryUserState(userName);
    }
}
