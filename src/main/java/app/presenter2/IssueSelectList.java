/*
 * Presents a fixed list of issues, supplied by the caller, through the paged-list machinery
 * without loading anything.
 */
package app.presenter2;

import app.util.EventBus;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.List;

public class IssueSelectList extends BaseListPresenter<IssueSelectList.IssueSelectView, IssueSelectInfo> {

    public List<IssueSelectInfo> issues;

    public IssueSelectList(IssueSelectList.IssueSelectView view, List<IssueSelectInfo> issues) {
        super(view);
        this.issues = issues;
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // Every request, whatever its page index or token, posts one page numbered 1 that holds
        // the whole list with hasNext 0, under the event name it was called with.
        PageResult<IssueSelectInfo> pageResult = new PageResult<>();
        pageResult.setHasNext(0);
        pageResult.setPage(1);
        pageResult.setList(issues);
        EventBus.post(eventName, pageResult);
    }

    public interface IssueSelectView extends ListView<IssueSelectInfo> {
    }
}
