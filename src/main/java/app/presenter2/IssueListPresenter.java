/*
 * Provides a paged issue list for one category. The base list presenter calls doRequest for each
 * load or refresh, and this forwards the event name, page index and tag to IssueLoader2 along with
 * categoryId and a page size of 10.
 */
package app.presenter2;

import com.brivivia.android.common.entity.IssueInfo;
import com.brivivia.android.data.loader.IssueLoader2;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

public class IssueListPresenter extends BaseListPresenter<IssueListPresenter.IssueListView, IssueInfo> {

    public int categoryId;

    public IssueListPresenter(IssueListView view, int categoryId) {
        super(view);
        this.categoryId = categoryId;
    }

    @Override
    public void doRequest(String eventName, int index, String tag) {
        IssueLoader2.loadIssues(eventName, categoryId, index, tag, 10);
    }

    public interface IssueListView extends BaseListPresenter.ListView<IssueInfo> {

    }
}
