/*
 * A paged list presenter that loads the apps belonging to one user and passes that user's id as a
 * request parameter.
 */
package app.usercenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import app.list.PagedRequest;

public class UserAppListPresenter extends BaseListPresenter<UserAppListPresenter.UserAppListView, AppInfo> {
    public String ownerUserId;

    public UserAppListPresenter(UserAppListView view, String userId) {
        super(view);
        ownerUserId = userId;
    }

    public interface UserAppListView extends ListView<AppInfo> {
    }

    @Override
    public void doRequest(String loaderName, int page, String pageSize) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A null or empty owner id leaves the ouserid key out entirely, rather than sending a
        // blank value.
        if (!TextUtils.isEmpty(ownerUserId)) {
            params.put("ouserid", ownerUserId);
        }
        PagedRequest.requestWithParams(loaderName, page, pageSize, 13102, 10, AppInfo.class, false, params);
    }
}
