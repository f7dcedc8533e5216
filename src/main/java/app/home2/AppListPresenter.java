/*
 * Feeds a paged AppInfo list to its view. The base list presenter calls doRequest for each page,
 * and doRequest forwards the request to PagedRequest with fixed request values.
 */
package app.home2;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import app.list.PagedRequest;

public class AppListPresenter extends BaseListPresenter<AppListPresenter.View2, AppInfo> {


    public AppListPresenter(View2 view) {
        super(view);
    }

    @Override
    public void doRequest(String action, int pageNo, String lastId) {
        PagedRequest.requestBasic(action, pageNo, lastId, 10102, 10, AppInfo.class, false);
    }

    public interface View2 extends ListView<AppInfo> {
    }
}
