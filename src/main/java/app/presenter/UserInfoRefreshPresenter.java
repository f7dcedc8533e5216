/*
 * Registers for USER_INFO_CHANGED through initBusActions and calls the view's onUserInfoChanged
 * every time that action arrives. Other broadcasts reaching onReceive2 go only to the base class.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * 已登录用户信息通知
 */
public class UserInfoRefreshPresenter extends BaseBackgroundPresenter<UserInfoRefreshPresenter.UserInfoRefreshView> {

    public interface UserInfoRefreshView {

        void onUserInfoChanged();
    }

    public UserInfoRefreshPresenter(UserInfoRefreshView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED)) {
            view.onUserInfoChanged();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }
}
