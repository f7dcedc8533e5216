/*
 * Picks one welfare center item by type for a second-level page. setItemType records the type and
 * asks WelfareEventSender to send to this presenter's own bus target. The reply is scanned for the
 * first item whose type matches.
 */
package app.welfare;

import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;

import java.util.List;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import app.bus.BusResult;
import app.bus.BusResultParser;

import welfare.WelfareCenterData;

import sender.WelfareEventSender;

/**
 * 福利二楼 Presenter
 */
public class WelfareSecondPagePresenter extends BaseBusPresenter<WelfareSecondPagePresenter.WelfareSecondPageView> {

    public interface WelfareSecondPageView {
        void onItemSelected(WelfareCenterItem item);
    }

    /**
     * Defaults to 0, so a reply arriving before setItemType selects the first type-0 item.
     */
    public int itemType = 0;

    public WelfareSecondPagePresenter(WelfareSecondPageView view) {
        super(view);
        EventBus.registerOnMain(this, "TARGET_WELFARE_CENTER_NEW_INFO_SECOND_PAGE");
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if ("TARGET_WELFARE_CENTER_NEW_INFO_SECOND_PAGE".equals(target)) {
            BusResult busResult = BusResultParser.parse(data);
            // A failed reply, null data, an empty list or no matching type all end quietly, with
            // no view call.
            if (busResult.isSuccess()) {
                WelfareCenterData centerData = (WelfareCenterData) busResult.getData();
                if (centerData != null) {
                    List<WelfareCenterItem> welfareList = centerData.getWelfareList();
                    if (welfareList != null && welfareList.size() > 0) {
                        for (int i = 0; i < welfareList.size(); i++) {
                            WelfareCenterItem item = welfareList.get(i);
                            if (item.getType() == itemType) {
                                // Only the first match is delivered; later items with the same
                                // type are skipped.
                                view.onItemSelected(item);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public void setItemType(int type) {
        // The type is stored before the request, so the reply is matched against it.
        itemType = type;
        WelfareEventSender.sendTarget("TARGET_WELFARE_CENTER_NEW_INFO_SECOND_PAGE");
    }
}
