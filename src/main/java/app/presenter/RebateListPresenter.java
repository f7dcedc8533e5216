/*
 * Pages the auto-rebate activity list: the base list presenter passes each page's event name,
 * index and last id, and the loader fetches 10 records a page asynchronously.
 */
package app.presenter;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.TaskInfo;
import com.brivivia.sdk.data.loader.RebateLoader;

/**
 * 自动返利活动列表（830）
 */
public class RebateListPresenter extends BaseListPresenter<RebateListPresenter.RebateListView, TaskInfo> {

    public interface RebateListView extends ListView<TaskInfo> {
    }

    public RebateListPresenter(RebateListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastId) {
        RebateLoader.loadRebateRecordsAsync(eventName, pageIndex, lastId, 10);
    }
}
