package presenter2;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.GiftInfo;

public class GiftListPresenter extends BaseListPresenter<GiftListPresenter.GiftListView, GiftInfo> {

    public GiftListPresenter(GiftListView view) {
        super(view);
    }

    public GiftListPresenter(GiftListView view, String eventName) {
        super(view, eventName);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String keyword) {
    }

    public interface GiftListView extends ListView<GiftInfo> {
    }
}
