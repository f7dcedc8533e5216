package app.presenter2;

import com.brivivia.android.common.entity.TrialTaskListInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import app.list.PagedRequest;

/**
 * 任务列表
 */
public class TrialTaskListPresenter extends BaseListPresenter<TrialTaskListPresenter.TrialTaskListView, TrialTaskListInfo> {


    public TrialTaskListPresenter(TrialTaskListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // Paging is delegated to PagedRequest, which parses the items as TrialTaskListInfo. Only
        // eventName, pageIndex and lastPageToken vary.
        PagedRequest.requestBasic(eventName, pageIndex, lastPageToken, 11123, 10, TrialTaskListInfo.class, false);
    }

    /**
     * View
     */
    public interface TrialTaskListView extends BaseListPresenter.ListView<TrialTaskListInfo> {


    }
}
