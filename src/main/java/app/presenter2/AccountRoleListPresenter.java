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

    public AccountRoleListPresenter(AccountRoleView accountRoleView, String str, int i) {
        super(accountRoleView);
        this.keyword = str;
        this.roleType = i;
    }

    @Override
    public void onBusCall(String str, Object... objArr) {
        super.onBusCall(str, objArr);
        // Both load and refresh results carry the app info.
        if (this.loadEventName.equals(str) || this.refreshEventName.equals(str)) {
            Object obj = null;
            // The app info is the second bus argument, so fewer than two arguments show nothing.
            if (objArr != null && objArr.length > 1) {
                obj = objArr[1];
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
        // A null keyword becomes an empty string, and the field keeps that value for later
        // requests.
        if (this.keyword == null) {
            this.keyword = "";
        }
        // Page size is fixed at 10.
        GoodsTradeLoader.loadGoodsDetail(eventName, this.roleType, this.keyword, pageIndex, lastPageToken, 10);
    }
}
