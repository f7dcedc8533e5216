/*
 * Forwards the USER_INFO_CHANGED action to its view. It registers for that action through
 * initBusActions and calls onUserInfoChanged only while the view is present and reports itself
 * active.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * 已登录用户信息通知
 */
public class LoggedInUserInfoPresenter extends BaseBusPresenter<LoggedInUserInfoPresenter.LoggedInUserInfoView> {

    public interface LoggedInUserInfoView {

        boolean isViewActive();

        void onUserInfoChanged();
    }

    public LoggedInUserInfoPresenter(LoggedInUserInfoView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(intent.getAction(), SDKActions.USER_INFO_CHANGED) && isViewAttached()) {
            view.onUserInfoChanged();
        }
    }

    /**
     * False when the view is null or its isViewActive returns false, so a detached or inactive
     * screen gets no callback.
     */
    public final boolean isViewAttached() {
        return view != null && view.isViewActive();
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }
}
