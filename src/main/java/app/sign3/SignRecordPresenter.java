/*
 * Paged sign record list. The list base class drives the loading, and this class also passes the
 * total info and error text from each load or refresh event to the view.
 */
package app.sign3;

import app.sign2.SignListRepository;

import com.brivivia.android.ui2.sign.bean.SignRecord;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.utils.SdkUtils;

public class SignRecordPresenter extends BaseListPresenter<SignRecordPresenter.SignRecordView, SignRecord> {

    public interface SignRecordView extends ListView<SignRecord> {
        void showSignRecord(String totalInfo, String errorMessage);
    }

    public SignRecordPresenter(SignRecordView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int page, String searchText) {
        // Page size is fixed at 10, and results come back under eventName rather than as a return
        // value.
        SignListRepository.loadSignListAsync(eventName, page, searchText, 10);
    }

    @Override
    public void onBusCall(String name, Object... objs) {
        super.onBusCall(name, objs);

        // The base class has already handled the list part; this only adds the extra fields for
        // both the load and the refresh events.
        if (this.loadEventName.equals(name) || this.refreshEventName.equals(name)) {
            dispatchSignData(objs);
        }
    }

    public final void dispatchSignData(Object... objs) {
        if (!SdkUtils.isAlive(this.view)) {
            return;
        }

        // Only a three-element payload is used: index 1 is the total info and index 2 is the error
        // message, and index 0 is not read here.
        if (objs == null || objs.length != 3) {
            return;
        }

        // A payload whose elements are not Strings is logged and skipped rather than crashing the
        // bus callback.
        try {
            String totalInfo = (String) objs[1];
            String errorMessage = (String) objs[2];

            view.showSignRecord(totalInfo, errorMessage);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
