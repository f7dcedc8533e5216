/*
 * Pages through the rebate application history by handing each request to RebateLoader. When a
 * page arrives on the bus, the contact mode from that page's ext is reported to the view first,
 * and then the base list presenter handles the page.
 */
package app.presenter;

import android.text.TextUtils;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.GameRoleInfo;
import com.brivivia.sdk.data.loader.RebateLoader;

/**
 * 自动返利申请记录（832）。每页的 ext 带回联系方式（1 为微信，其它为客服）。
 */
public class RelationListPresenter extends BaseListPresenter<RelationListPresenter.RelationListView, GameRoleInfo> {

    public interface RelationListView extends ListView<GameRoleInfo> {

        void onRelationLoaded(int mode);
    }

    public RelationListPresenter(RelationListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastId) {
        RebateLoader.loadRebateHistoryAsync(eventName, pageIndex, lastId);
    }

    @Override
    public void onBusCall(String action, Object... args) {
        // The page's ext comes second; it is read before the page itself is handed on.
        if (view != null && args != null && args.length > 1 && args[1] instanceof String
                && TextUtils.isDigitsOnly((String) args[1]) && !TextUtils.isEmpty((String) args[1])) {
            // The empty check matters because TextUtils.isDigitsOnly is true for an empty string.
            // An ext of "1" gives mode 1.
            view.onRelationLoaded(Integer.parseInt((String) args[1]));
        }
        super.onBusCall(action, args);
    }
}
