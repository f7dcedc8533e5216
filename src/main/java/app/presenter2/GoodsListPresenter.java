/*
 * Loads a paged goods list filtered by an app id and a sort type, and reports the list's total
 * count to the view. doRequest builds the request parameters from the two fields. onBusCall
 * watches the base class's load and refresh events and forwards PageResult totals, and setSortType
 * changes the sort and refreshes.
 */
package app.presenter2;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.list.PagedRequest;

public class GoodsListPresenter extends BaseListPresenter<GoodsListPresenter.GoodsListView, GoodsInfo> {

    public String searchAppId;
    /**
     * Starts at 3, is sent as the sorttype parameter, and is replaced by setSortType.
     */
    public int sortType = 3;

    public GoodsListPresenter(GoodsListView goodsListView, String searchAppId) {
        super(goodsListView);
        this.searchAppId = searchAppId;
    }

    @Override
    public void onBusCall(String eventKey, Object... params) {
        super.onBusCall(eventKey, params);
        if (loadEventName.equals(eventKey) || refreshEventName.equals(eventKey)) {
            Object data = null;
            if (params != null && params.length > 0) {
                data = params[0];
            }
            // Results whose first argument is not a PageResult, including empty or null params,
            // are ignored.
            if (!(data instanceof PageResult))
                return;
            PageResult pageResult = (PageResult) data;
            // The view must be a Fragment or this cast throws, and a fragment that is no longer
            // alive gets no count update.
            if (!SdkUtils.isAlive((Fragment) view)) {
                return;
            }
            // 更新数量
            view.onCountUpdated(pageResult.getTotalNum());
        }
    }

    @Override
    public void doRequest(String eventKey, int page, String token) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("searchappid", searchAppId);
        params.put("state", 1);
        params.put("sorttype", sortType);
        PagedRequest.requestWithParams(eventKey, page, token, 12101,
                10, GoodsInfo.class, false, params);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        refresh();
    }

    public interface GoodsListView extends BaseListPresenter.ListView<GoodsInfo> {

        void onCountUpdated(int count);
    }
}
