/*
 * Abstract list presenter that searches apps by the current keyword and a search type each
 * subclass supplies, then turns the bus reply into view calls. doRequest passes the event name,
 * paging values, a page size of 10, the keyword and the type to AppSearchLoader2. The reply comes
 * back through onBusCall with the response in args[1]. setKeyword must be called before a load or
 * refresh for a new keyword to take effect.
 */
package app.presenter2;

import android.text.TextUtils;

import app.log.Logger2;

import com.brivivia.android.data.bean.CommonAppSearchResp;
import com.brivivia.android.data.loader.AppSearchLoader2;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

public abstract class AppSearchPresenter<V extends AppSearchPresenter.AppSearchView> extends BaseListPresenter<V, AppInfo> {

    public String keyword = "";

    public AppSearchPresenter(V view) {
        super(view);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // After the base handling, only this list's load and refresh events continue; any other
        // event stops here.
        if (!loadEventName.equals(eventName) && !refreshEventName.equals(eventName)) {
            return;
        }
        if (args != null && args.length >= 2) {
            CommonAppSearchResp dataResp = (CommonAppSearchResp) args[1];
            if (dataResp == null) {
                return;
            }
            boolean hasNext = false;
            // An empty or null keyword marks the no-query state: played games are shown only on
            // page 1, and hasNext is true only if that list has items. For example, page 1 with 3
            // games gives onSearchFinished(false, true, 1), and page 2 gives (false, false, 2).
            if (TextUtils.isEmpty(keyword)) {
                if (dataResp.getPageIndex() == 1) {
                    if (view != null) {
                        view.showSearchResults(dataResp.getPlayedGameList());
                    }
                    if (dataResp.getPlayedGameList() != null && dataResp.getPlayedGameList().size() > 0) {
                        hasNext = true;
                    }
                }
                if (view != null) {
                    view.onSearchFinished(false, hasNext, dataResp.getPageIndex());
                }
            } else {
                // With a keyword, nothing is shown here; the view is only told the search finished
                // with split results and no matched-data flag.
                if (view != null) {
                    view.onSearchFinished(true, false, dataResp.getPageIndex());
                }
            }
        }
    }

    public abstract int getSearchType();

    @Override
    public void doRequest(final String eventName, final int pageIndex, final String lastPageToken) {
        Logger2.logDebug("CommonAppSearchPresenter", "查询" + keyword + " ，type=" + getSearchType());
        AppSearchLoader2.loadAppSearch(eventName, pageIndex, lastPageToken, 10, keyword, getSearchType());
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface AppSearchView extends ListView<AppInfo> {

        void showSearchResults(List<AppInfo> itemInfoList);

        void onSearchFinished(boolean hasSplitResults, boolean hasMatchedData, int pageIndex);
    }
}
