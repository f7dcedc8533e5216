/*
 * Requests pages of treasure entries filtered by a status code through PagedRequest, sending the
 * status field as the status parameter with a page size of 10.
 */
package app.presenter2;

import android.util.ArrayMap;

import app.list.PagedRequest;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

public class SeizeTreasureStatusPresenter extends BaseListPresenter<SeizeTreasureStatusPresenter.SeizeTreasureStatusView, SeizeTreasureBaseInfo> {

    /**
     * STATUS_ALL has no initializer, so it starts at the int default 0, alongside 1, 2 and 3 for
     * the other states.
     */
    public static int STATUS_ALL;
    public static int STATUS_RUNNING = 1;
    public static int STATUS_FINISHED = 2;
    public static int STATUS_CANCELLED = 3;

    /**
     * Read on every doRequest, so changing it affects the next page request.
     */
    public int status;

    public SeizeTreasureStatusPresenter(SeizeTreasureStatusView view, int status) {
        super(view);
        this.status = status;
    }

    @Override
    public void doRequest(final String eventName, final int pageIndex, final String lastPageToken) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("status", status);
        PagedRequest.requestWithParams(eventName, pageIndex, lastPageToken, 11119, 10, SeizeTreasureBaseInfo.class, false, params);
    }

    public interface SeizeTreasureStatusView extends BaseListPresenter.ListView<SeizeTreasureBaseInfo> {
    }
}
