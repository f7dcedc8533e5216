/*
 * Pages sale apps for one category and sort order fixed at construction, optionally narrowed by a
 * search keyword.
 */
package app.presenter2;

import android.text.TextUtils;

import com.brivivia.android.common.entity.SaleAppInfo;
import com.brivivia.android.data.loader.SaleAppLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

/**
 * 分类标签下应用列表
 */
public class SaleAppListPresenter extends BaseListPresenter<SaleAppListPresenter.SaleAppListView, SaleAppInfo> {

    public int typeId;
    public int sortType;
    public String keyword;

    public SaleAppListPresenter(SaleAppListView view, int typeId, int sortType) {
        super(view);
        this.typeId = typeId;
        this.sortType = sortType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // An empty or null keyword is stored but causes no refresh, so clearing the search leaves
        // the current list in place until the next refresh.
        if (!TextUtils.isEmpty(keyword)) {
            refresh();
        }
    }

    @Override
    public void doRequest(String lastId, int pageSize, String keyword) {
        // The stored keyword field and the page's keyword argument are sent as separate arguments.
        SaleAppLoader.loadSaleAppsAsync(lastId, typeId, this.keyword, pageSize, keyword, 10, this.sortType);
    }

    /**
     * View
     */
    public interface SaleAppListView extends BaseListPresenter.ListView<SaleAppInfo> {

    }
}
