/*
 * Backs a paged AppInfo search list keyed by keyword. doRequest asks CmsLoader for each page using
 * the current keyword. The list's own load and refresh bus events are also checked for a String in
 * their second argument, which is passed to the view as the selected keyword.
 */
package app.presenter2;

import com.brivivia.android.data.loader.CmsLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

public class SearchAppListPresenter extends BaseListPresenter<SearchAppListPresenter.SearchAppListView, AppInfo> {

    public interface SearchAppListView extends BaseListPresenter.ListView<AppInfo> {

        void onKeywordSelected(String keyword);
    }

    /**
     * Public and not final; a new value takes effect only on the next doRequest.
     */
    public String keyword;

    public SearchAppListPresenter(SearchAppListView view, String keyword) {
        super(view);
        this.keyword = keyword;
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);
        if (loadEventName.equals(event) || refreshEventName.equals(event)) {
            Object eventData = null;
            if (args != null && args.length > 1) {
                eventData = args[1];
            }
            if (eventData instanceof String) {
                view.onKeywordSelected((String) eventData);
            }
        }
    }

    @Override
    public void doRequest(String event, int page, String sid) {
        CmsLoader.loadCms(event, keyword, page, sid, 10);
    }
}
