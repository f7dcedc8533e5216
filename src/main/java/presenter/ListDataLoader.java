/*
 * Presenter that loads one page of models through PagedRequest, using the base presenter's start
 * page, page size and model class, and returns that page's result or null when the request fails.
 */
package presenter;

import app.request.PagedRequest;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.PageResult;

public class ListDataLoader<V extends BaseRequestPresenter.RequestView, M> extends BaseRequestPresenter<V, M> {

    public ListDataLoader() {
    }

    public ListDataLoader(V view) {
        super(view);
    }

    @Override
    public PageResult<M> requestPage(int page, String keyword) {
        PagedRequest<M> request = new PagedRequest<M>().requestPage(getStartPage(),
                page, keyword, getPageSize(), getModelClass());
        if (request.isSuccess()) {
            return request.getResult();
        }
        return null;
    }
}
