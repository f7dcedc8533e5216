/*
 * Pages goods listings for the base list presenter with one fixed, unfiltered search per page.
 */
package app.presenter2;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

/**
 * 角色列表
 */
public class GoodsListPresenter3 extends BaseListPresenter<GoodsListPresenter3.GoodsListView, GoodsInfo> {

    public GoodsListPresenter3(GoodsListView view) {
        super(view);
    }

    @Override
    public void doRequest(String lastId, int pageSize, String keyword) {
        // Positional arguments match SearchSaleAppPresenter.doRequest: keyword and sort key are
        // "0", category, subcategory and tab are 0, and FILTER_FREE fills the sort-mode slot.
        GoodsTradeLoader.searchGoodsList(lastId, "0", "0", 0, 0,
                0, SearchSaleAppPresenter.FILTER_FREE, pageSize, keyword, 10);
    }

    /**
     * View
     */
    public interface GoodsListView extends BaseListPresenter.ListView<GoodsInfo> {
    }
}
