/*
 * Edits profile fields. The update methods start UserInfoUpdater calls, and their replies come
 * back as EventBus events registered in the constructor. onBusCall routes each reply to a handler
 * that toasts and, on success, broadcasts USER_INFO_CHANGED locally. This presenter also listens
 * for that broadcast, so a successful edit also ends in onProfileRefreshed on its own view.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.util.ToastUtils;
import com.brivivia.android.data.loader.UserInfoUpdater;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class UserProfilePresenter extends BaseBackgroundPresenter<UserProfilePresenter.UserProfileView> {
    public UserProfilePresenter(UserProfileView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_UPDATE_SEX");
        EventBus.registerOnMain(this, "BUS_UPDATE_NICKNAME");
        EventBus.registerOnMain(this, "BUS_UPDATE_AREA");
        EventBus.registerOnMain(this, "BUS_UPDATE_BIRTH");

        EventBus.registerOnMain(this, "BUS_CHANGE_HEAD_FRAME_REQUEST");
        EventBus.registerOnMain(this, "BUS_CHANGE_USER_TITLE_REQUEST");
    }

    /**
     * Parses the bus payload. On success it toasts if asked and always broadcasts
     * USER_INFO_CHANGED; on failure it toasts the server message. Head-frame and title replies
     * pass false, so their only visible effect on success is the refresh that the broadcast
     * triggers.
     */
    public final void handleResult(Object[] data, boolean showToast) {
        BusResult result = BusResultParser.parse(data);
        if (result.isSuccess()) {
            if (showToast) {
                ToastUtils.showShortToast("");
            }
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        } else {
            ToastUtils.showShortToast(result.getMessage());
        }
    }

    public final void handleNicknameResult(Object[] data) {
        BusResult result = BusResultParser.parse(data);
        // The success branch needs both a successful result and a non-null view. A success that
        // arrives after the view is gone falls into the else branch and toasts
        // result.getMessage().
        if (result.isSuccess() && view != null) {
            view.onNicknameChanged();
            ToastUtils.showShortToast("");
            // This broadcast reaches this presenter's onReceive2 as well, which calls
            // onProfileRefreshed.
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        } else {
            ToastUtils.showShortToast(result.getMessage());
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            // Fires both for changes broadcast by this presenter's own handlers and for changes
            // from elsewhere.
            view.onProfileRefreshed();
        }
    }

    @Override
    public void onBusCall(String eventName, Object... data) {
        super.onBusCall(eventName, data);
        // Sex, area and birth replies take the toast-on-success path. Nickname replies have their
        // own handler. Head-frame and title replies succeed without a toast.
        if ("BUS_UPDATE_SEX".equals(eventName)) {
            handleSimpleResult(data);
        } else if ("BUS_UPDATE_NICKNAME".equals(eventName)) {
            handleNicknameResult(data);
        } else if ("BUS_UPDATE_AREA".equals(eventName)) {
            handleSimpleResult(data);
        } else if ("BUS_UPDATE_BIRTH".equals(eventName)) {
            handleSimpleResult(data);
        } else if ("BUS_CHANGE_HEAD_FRAME_REQUEST".equals(eventName)) {
            handleResult(data, false);
        } else if ("BUS_CHANGE_USER_TITLE_REQUEST".equals(eventName)) {
            handleResult(data, false);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    /**
     * Equivalent to handleResult(data, true).
     */
    public final void handleSimpleResult(Object[] data) {
        handleResult(data, true);
    }

    public void updateArea(String province, String city) {
        UserInfoUpdater.updateArea(province, city);
    }

    public void updateBirth(final String birth) {
        UserInfoUpdater.updateBirth(birth);
    }

    public void updateNickname(final String nickname) {
        UserInfoUpdater.updateNickname(nickname);
    }

    public void updateSex(final int index) {
        UserInfoUpdater.updateSex(index);
    }

    public interface UserProfileView {

        void onProfileRefreshed();

        void onNicknameChanged();
    }
}
