package app.clicktool.ui;

import storage.DiskCache.PlanListener;

public final class PlanListenerAdapter implements PlanListener {
    public final PlanRegistry.PlanRegistryListener listener;

    public PlanListenerAdapter(EmptyPlanRegistryListener listener) {
        this.listener = listener;
    }


}
