/*
 * Paged app list presenter whose only own work is to start a repository load for the page and
 * search text that the list base class asks for.
 */
package app.sign3;

import app.sign2.AppListRepository;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

public class AppListPresenter extends BaseListPresenter<AppListPresenter.AppListView, AppInfo> {

    public interface AppListView extends ListView<AppInfo> {
        void showEmpty();
    }

    public AppListPresenter(AppListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int page, String searchText) {
        // Page size is fixed at 10, and the repository is handed eventName to report its results
        // under.
        AppListRepository.loadAppListAsync(eventName, page, searchText, 10);
    }
}
