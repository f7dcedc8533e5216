/*
 * Provides a paged server list for one channel, requested from SubscribeLoader 10 at a time. On
 * top of the base list handling, onBusCall reads each load or refresh reply for an AppInfo header
 * and a PageResult. It then passes the app and the server time to the view.
 */
package app.presenter2;

import com.brivivia.android.data.loader.SubscribeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

public class ServerListPresenter extends BaseListPresenter<ServerListPresenter.ServerListView, ServerInfo> {


    public String channelId;

    public ServerListPresenter(ServerListView view, String channelId) {
        super(view);
        this.channelId = channelId;
    }

    @Override
    public void onBusCall(String eventName, Object... data) {
        super.onBusCall(eventName, data);
        // This runs after super.onBusCall, so the base class has already processed the reply. Only
        // this presenter's own load and refresh events are inspected here.
        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
            Object pageInfoObj = null;
            Object headComm = null;
            if (data != null) {
                if (data.length > 0) {
                    pageInfoObj = data[0];
                }
                if (data.length > 1) {
                    headComm = data[1];
                }
            }
            // Both payload slots are type-checked, so short, null or mistyped data returns
            // quietly. For example, data of length 1 leaves headComm null and stops here.
            if (!(headComm instanceof AppInfo)) {
                return;
            }

            if (!(pageInfoObj instanceof PageResult)) {
                return;
            }

            final AppInfo appInfo = (AppInfo) headComm;
            final PageResult pageResult = (PageResult) pageInfoObj;
            if (SdkUtils.isAlive(view)) {
                // The time from PageResult is passed to the view as currentTime, rather than the
                // device clock.
                view.showServerApp(appInfo, pageResult.getServerTimeMillis());
            }
        }
    }

    @Override
    public void doRequest(String eventName, int index, String tag) {
        SubscribeLoader.loadServerInfoAsync(eventName, index, 10, tag, channelId);
    }

    public interface ServerListView extends ListView<ServerInfo> {

        void showServerApp(AppInfo appInfo, long currentTime);
    }
}
