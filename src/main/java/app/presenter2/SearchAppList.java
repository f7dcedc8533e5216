/*
 * Searches apps by keyword. search stores the keyword and refreshes the list. Each doRequest then
 * sends it as the "keyword" parameter through PagedRequest.requestWithParams, with the fixed
 * values 18100 and 10 and AppInfo as the result class.
 */
package app.presenter2;

import app.list.PagedRequest;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.HashMap;
import java.util.Map;

public class SearchAppList extends BaseListPresenter<BaseListPresenter.ListView<AppInfo>, AppInfo> {
    public String keyword;

    public SearchAppList(BaseListPresenter.ListView<AppInfo> view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int requestType, String requestUri) {
        Map<String, Object> param = new HashMap<>();
        // Before search has run, keyword is null and is sent as a null parameter.
        param.put("keyword", keyword);
        PagedRequest.requestWithParams(eventName, requestType, requestUri, 18100, 10, AppInfo.class, false, param);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        refresh();
    }
}
