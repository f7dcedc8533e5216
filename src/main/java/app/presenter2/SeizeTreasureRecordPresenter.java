/*
 * Requests pages of records for one treasure and one open issue through PagedRequest, sending them
 * as id and open_issue with a page size of 10. Both values are final, so each instance stays tied
 * to a single treasure issue.
 */
package app.presenter2;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import java.util.HashMap;
import java.util.Map;

import app.list.PagedRequest;

public class SeizeTreasureRecordPresenter extends BaseListPresenter<SeizeTreasureRecordPresenter.SeizeTreasureRecordView, SeizeTreasureBaseInfo> {
    public final int treasureId;
    public final int openIssue;

    public SeizeTreasureRecordPresenter(SeizeTreasureRecordView view, int treasureId, int openIssue) {
        super(view);
        this.treasureId = treasureId;
        this.openIssue = openIssue;
    }

    @Override
    public void doRequest(final String eventName, final int pageIndex, final String lastPageToken) {
        // A fresh map is built on every call, so each page request carries the same two values.
        Map<String, Object> params = new HashMap<>();
        params.put("id", treasureId);
        params.put("open_issue", openIssue);
        PagedRequest.requestWithParams(eventName, pageIndex, lastPageToken, 11121, 10, SeizeTreasureBaseInfo.class, false, params);
    }

    public interface SeizeTreasureRecordView extends BaseListPresenter.ListView<SeizeTreasureBaseInfo> {
    }
}
