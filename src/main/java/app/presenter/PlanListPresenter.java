package app.presenter;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.data.loader.DefaultListLoader;
import com.evtarix.emuclicklib.bean.Plan;

public class PlanListPresenter extends BaseListPresenter<PlanListPresenter.PlanListView, Plan> {

    public interface PlanListView extends ListView<Plan> {
    }

    public PlanListPresenter(PlanListView callback) {
        super(callback);
    }

    public PlanListPresenter(PlanListView callback, String loadEvent) {
        super(callback, loadEvent);
    }

    @Override
    public void doRequest(String event, int page, String next) {
        // page and next are ignored; every request loads the same list under the given event name.
        DefaultListLoader.loadDefaultListAsync(event);
    }
}
