/*
 * Backs a paged list of account roles filtered by keyword and role type. The base list presenter
 * drives paging through doRequest, which asks GoodsTradeLoader for pages of ten. When a load or
 * refresh result arrives on the bus, any AppInfo it carries is handed to the view.
 */
package app.presenter2;

import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;

public class AccountRoleListPresenter extends BaseListPresenter<AccountRoleListPresenter.AccountRoleView, AccountRoleInfo> {
    public String keyword;
    public int roleType;

    public interface AccountRoleView extends BaseListPresenter.ListView<AccountRoleInfo> {
        void showAppInfo(AppInfo appInfo);
    }

    public AccountRoleListPresenter(AccountRoleView accountRoleView, String keyword, int roleType) {
        super(accountRoleView);
        this.keyword = keyword;
        this.roleType = roleType;
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // Only load and refresh results are inspected, after the base class has handled the event.
        // The AppInfo is taken from the second argument, and results with fewer arguments or
        // another type are ignored.
        if (this.loadEventName.equals(eventName) || this.refreshEventName.equals(eventName)) {
            Object obj = null;
            if (args != null && args.length > 1) {
                obj = args[1];
            }
            if (!(obj instanceof AppInfo)) {
                return;
            }
            AppInfo appInfo = (AppInfo) obj;
            this.view.showAppInfo(appInfo);
        }
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // A null keyword is replaced with an empty string and stored, so this request and every
        // later one send "" instead of null.
        if (this.keyword == null) {
            this.keyword = "";
        }
        GoodsTradeLoader.loadGoodsDetail(eventName, this.roleType, this.keyword, pageIndex, lastPageToken, 10);
    }
}
