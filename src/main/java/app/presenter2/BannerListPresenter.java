/*
 * Backs a paged list of BannerInfo items. Each page is requested with an optional user channel
 * filter taken from the current session. The list reloads from the start on login or logout, so
 * the filter matches the new user.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.list.PagedRequest;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.Map;

/**
 * 横幅
 */
public class BannerListPresenter extends BaseListPresenter<BannerListPresenter.BannerListView, BannerInfo> {

    public interface BannerListView extends BaseListPresenter.ListView<BannerInfo> {
    }

    public BannerListPresenter(BannerListView view) {
        super(view);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            refresh();
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void doRequest(String event, int page, String sid) {
        // Params stay null when there is no user or the user has no channel id, and the request
        // then goes out without the filter.
        Map<String, Object> params = null;
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserChannelId())) {
            params = new ArrayMap<>();
            params.put("userchannelid", userInfo.getUserChannelId());
        }
        // Same request shape as the app list, but with a different fixed numeric code and the
        // params map added.
        PagedRequest.requestWithParams(event, page, sid, 10201, 10, BannerInfo.class, false, params);
    }
}
