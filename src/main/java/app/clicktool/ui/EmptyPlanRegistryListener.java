package app.clicktool.ui;

/**
 * Plan registry listener with an empty implementation.
 */
public final class EmptyPlanRegistryListener implements PlanRegistry.PlanRegistryListener {


}
