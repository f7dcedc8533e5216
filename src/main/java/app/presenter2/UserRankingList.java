/*
 * Presenter for a paged UserRankingInfo list of one rank type, viewed for targetUserId. It reloads
 * after login or logout broadcasts. On each load or refresh bus event it also pulls the ranking
 * info and a user id out of the event arguments and passes them to onUserRankingUpdate.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.android.data.loader.UserRankingLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;

public class UserRankingList extends BaseListPresenter<UserRankingList.UserRankingListener, UserRankingInfo> {

    public String targetUserId;
    public int rankType;

    public UserRankingList(UserRankingListener view, int rankType, String targetUserId) {
        super(view);
        this.rankType = rankType;
        this.targetUserId = targetUserId;
    }

    @Override
    public void doRequest(String action, int pageIndex, String dataId) {
        // Viewing one's own ranking sends an empty user id. If targetUserId equals the session
        // uid, "" is passed; otherwise targetUserId is passed. Two null values also count as
        // equal.
        UserRankingLoader.requestRankingAsync(action, pageIndex, dataId, rankType,
                TextUtils.equals(UserSession.getUserUid(), targetUserId) ? "" : targetUserId);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            // Either session change reloads the list, because doRequest compares targetUserId with
            // the current session uid.
            refresh();
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if (loadEventName.equals(action) || refreshEventName.equals(action)) {
            UserRankingInfo userRankingInfo = null;
            String userId = null;
            // args[1] is expected to be a UserRankingInfo and args[2] a String; a value of another
            // type leaves null. With exactly two args, reading args[2] throws, the catch logs it,
            // and the ranking info already read is still sent with a null userId.
            if (args != null && args.length > 1) {
                try {
                    Object o = args[1];
                    if (o instanceof UserRankingInfo) {
                        userRankingInfo = (UserRankingInfo) o;
                    }
                    Object oo = args[2];
                    if (oo instanceof String) {
                        userId = (String) oo;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Called on every load or refresh event, even when both values are null.
            view.onUserRankingUpdate(userRankingInfo, userId);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    public interface UserRankingListener extends BaseListPresenter.ListView<UserRankingInfo> {
        void onUserRankingUpdate(UserRankingInfo userRankingInfo, String userId);
    }
}
