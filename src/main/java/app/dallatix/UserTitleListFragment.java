/*
 * Loads a paged list of SyritiaItemInfo and relays title-change events to the view. The
 * constructor subscribes to one bus action, and onBusCall turns its payload into a call to
 * onTitleChanged. The base list presenter calls doRequest for each page, which fetches with a
 * fixed "type" of 1.
 */
package app.dallatix;

import android.util.ArrayMap;

import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.list.PagedRequest;
import app.util.EventBus;

/**
 * 功能：列表presenter
 */
public class UserTitleListFragment extends BaseListPresenter<UserTitleListFragment.UserTitleListCallback, SyritiaItemInfo> {

    public UserTitleListFragment(UserTitleListCallback view) {
        super(view);

        // The subscription is made at construction, so onBusCall receives this action once the
        // presenter exists.
        EventBus.registerOnMain(this, "BUS_CHANGE_USER_TITLE_REQUEST");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        // The superclass handles each action first, and only then is the title-change action
        // checked.
        super.onBusCall(action, params);

        if ("BUS_CHANGE_USER_TITLE_REQUEST".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            // The item must be an SyritiaItemInfo or this cast throws. A null item passes
            // the cast and is dropped below.
            SyritiaItemInfo data = (SyritiaItemInfo) result.getData();
            // The callback fires only when both the item and the view are non-null.
            if (data != null && view != null) {
                view.onTitleChanged(data);
            }
        }
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A "type" of 1 separates this request from the head-frame list, which uses 2 with
        // otherwise identical arguments.
        params.put("type", 1);
        PagedRequest.requestWithParams(
                eventName,
                pageIndex,
                lastPageToken,
                20101,
                10,
                SyritiaItemInfo.class,
                false,
                params);
    }

    public interface UserTitleListCallback extends BaseListPresenter.ListView<SyritiaItemInfo> {

        /**
         * Receives each item from a title-change bus event, in addition to the inherited list
         * callbacks.
         */
        void onTitleChanged(SyritiaItemInfo item);
    }
}
