/*
 * Pages through the winner list for one treasure round, using request type 11120 with ten items
 * per page. Every request carries the treasure id and open issue fixed at construction, and rows
 * are parsed as SeizeTreasureBaseInfo.
 */
package app.presenter2;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import java.util.HashMap;
import java.util.Map;

import app.list.PagedRequest;

public class SeizeTreasureWinnerPresenter extends BaseListPresenter<SeizeTreasureWinnerPresenter.SeizeTreasureWinnerView, SeizeTreasureBaseInfo> {
    public final int treasureId;
    public final int openIssue;

    public SeizeTreasureWinnerPresenter(SeizeTreasureWinnerView view, int treasureId, int openIssue) {
        super(view);
        this.treasureId = treasureId;
        this.openIssue = openIssue;
    }

    @Override
    public void doRequest(final String loadEventName, final int pageIndex, final String refreshEventName) {
        // Uses the same parameter keys as the record list; only the request type differs.
        Map<String, Object> params = new HashMap<>();
        params.put("id", treasureId);
        params.put("open_issue", openIssue);
        PagedRequest.requestWithParams(loadEventName, pageIndex, refreshEventName, 11120, 10, SeizeTreasureBaseInfo.class, false, params);
    }

    public interface SeizeTreasureWinnerView extends BaseListPresenter.ListView<SeizeTreasureBaseInfo> {
    }
}
