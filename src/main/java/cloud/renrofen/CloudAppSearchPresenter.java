/*
 * Requests pages of cloud app search results for the current keyword and passes each returned page
 * to the view when the load or refresh bus event arrives. doRequest sends the query through
 * CloudSearchApi, and onBusCall reads the response from the event arguments. The keyword field is
 * the state both sides share, so setKeyword should run before a request is started.
 */
package cloud.renrofen;

import android.text.TextUtils;

import com.brivivia.android.ui2.cloud.bean.CloudAppSearchResp;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import app.log.Logger2;
import api.CloudSearchApi;

/**
 * 搜索云首页应用列表
 */

public class CloudAppSearchPresenter extends BaseListPresenter<CloudAppSearchPresenter.SearchView, AppInfo> {

    // 当前搜索关键字
    public String keyword = "";

    public interface SearchView extends BaseListPresenter.ListView<AppInfo> {

        void showSearchResults(List<AppInfo> data);

        void showSearchState(boolean haserror, boolean isNoResult, int pageIndex);
    }

    public CloudAppSearchPresenter(SearchView view) {
        super(view);
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        // Only the base presenter's load and refresh events carry a search response, taken from
        // args[1]; any other object type there throws ClassCastException.
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            if (args != null && args.length >= 2) {
                CloudAppSearchResp result = (CloudAppSearchResp) args[1];
                if (result != null) {
                    // When the keyword is empty, only page 1 pushes the played-game list to the
                    // view, and every page still gets a state call.
                    if (TextUtils.isEmpty(keyword)) {
                        boolean noResult = false;
                        if (result.getPageIndex() == 1) {
                            if (view != null) {
                                view.showSearchResults(result.getPlayedGameList());
                            }
                            if (result.getPlayedGameList() != null && result.getPlayedGameList().size() > 0) {
                                noResult = true;
                            }
                        }
                        if (view != null) {
                            view.showSearchState(false, noResult, result.getPageIndex());
                        }
                    } else {
                        if (view != null) {
                            view.showSearchState(true, false, result.getPageIndex());
                        }
                    }
                }
            }
        }
    }


    @Override
    public void doRequest(String busEvent, int pageIndex, String lastPageToken) {
        Logger2.logDebug("CloudAppSearchActivity", "查询" + keyword);
        CloudSearchApi.search(busEvent, pageIndex, lastPageToken, 10, keyword);
    }

    // 设置搜索关键字
    public void setKeyword(String keyword) {
        // A null keyword is stored as is, and TextUtils.isEmpty treats it like "", so onBusCall
        // takes the empty-keyword branch.
        this.keyword = keyword;
    }
}
