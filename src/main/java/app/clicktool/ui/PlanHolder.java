package app.clicktool.ui;

import com.evtarix.emuclicklib.bean.Plan;

/**
 * Singleton holding a plan, its floating button and the screen size.
 */
public final class PlanHolder {
    public FloatingPlanButton floatingMenu;
    public Plan plan;

    public static PlanHolder instance;

    public static PlanHolder getInstance() {
        if (instance == null) {
            instance = new PlanHolder();
        }
        return instance;
    }

    public boolean editingExisting = false;
    public int[] screenSize;
}
