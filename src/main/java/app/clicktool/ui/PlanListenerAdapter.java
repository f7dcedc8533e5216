/*
 * Passes the plans loaded from the disk cache into PlanRegistry's static list.
 */
package app.clicktool.ui;

import cache.DiskCache.PlanListener;

import com.evtarix.emuclicklib.bean.Plan;

import java.util.List;

public final class PlanListenerAdapter implements PlanListener {
    public final PlanRegistry.PlanRegistryListener listener;

    public PlanListenerAdapter(EmptyPlanRegistryListener listener) {
        this.listener = listener;
    }

    /**
     * The plans read from the cache become the registry's list.
     */
    @Override
    public void onPlansLoaded(List<Plan> plans) {
        PlanRegistry.getInstance();
        // The registry holds the cache's list object itself, so later addPlanIfAbsent calls add to
        // that same list, and a null list makes them return early.
        PlanRegistry.planList = plans;
    }

}
