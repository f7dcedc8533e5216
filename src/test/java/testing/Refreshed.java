package testing;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

/** For the tests: a list view that keeps each refreshed page (null for a failed refresh) and ignores the rest. */
public class Refreshed<M> implements BaseListPresenter.ListView<M> {

    public final List<List<M>> pages = new ArrayList<>();

    @Override
    public void onRefreshSuccess(PageResult<M> page, boolean lastPage) {
        pages.add(page.getList());
    }

    @Override
    public void onRefreshFailed() {
        pages.add(null);
    }

    @Override
    public void setRefreshing2(boolean refreshing) {
    }

    @Override
    public void onLoadFailed2(int page) {
    }

    @Override
    public void onLoadSuccess(PageResult<M> page, boolean lastPage) {
    }

    @Override
    public void onLoadStart() {
    }
}
