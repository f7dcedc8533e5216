/*
 * Loads a paged list of SyritiaItemInfo and relays frame-change events to the view. The
 * constructor subscribes to one bus action, and onBusCall unpacks each event's payload and passes
 * the item to onFrameChanged. The base list presenter calls doRequest to fetch each page with a
 * fixed "type" of 2.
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
public class HeadFrameListFragment extends BaseListPresenter<HeadFrameListFragment.HeadFrameListCallback, SyritiaItemInfo> {

    public HeadFrameListFragment(HeadFrameListCallback view) {
        super(view);

        // The subscription is made in the constructor, so the bus action is routed to onBusCall
        // once the presenter exists.
        EventBus.registerOnMain(this, "BUS_CHANGE_HEAD_FRAME_REQUEST");
    }

    @Override
    public void onBusCall(String action, Object... params) {
        // The base class sees every action first, so its own list handling still runs before the
        // frame check.
        super.onBusCall(action, params);

        if ("BUS_CHANGE_HEAD_FRAME_REQUEST".equals(action)) {
            BusResult result = BusResultParser.parse(params);
            // The item must be an SyritiaItemInfo or this cast throws. A null item passes
            // the cast and is dropped below.
            SyritiaItemInfo data = (SyritiaItemInfo) result.getData();
            // Either a null item or a null view drops the event without calling back.
            if (data != null && view != null) {
                view.onFrameChanged(data);
            }
        }
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A "type" of 2 is the only argument that differs from the title list's request, which
        // sends 1.
        params.put("type", 2);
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

    /**
     * The host implements the ListView list callbacks plus onFrameChanged for items that arrive
     * over the bus.
     */
    public interface HeadFrameListCallback extends BaseListPresenter.ListView<SyritiaItemInfo> {

        void onFrameChanged(SyritiaItemInfo item);
    }
}
