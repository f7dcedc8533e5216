package app.clicktool.ui;

import com.evtarix.emuclicklib.bean.Plan;

import app.log.Logger2;

import java.util.List;

/**
 * Singleton holding a shared plan list and plan state.
 */
public final class PlanRegistry {
    public static List<Plan> planList;

    public static PlanRegistry instance;

    public Plan currentPlan;

    public static PlanRegistry getInstance() {
        if (instance == null) {
            instance = new PlanRegistry();
        }
        return instance;
    }

    public String screenSize;
    public float density;

    /**
     * A helper to add plan if not exists in list.
     *
     * @param p current plan
     */
    public static void addPlanIfAbsent(Plan p) {

        if (planList == null) {
            return;
        }
        try {
            boolean exists = false;
            for (Plan item : planList) {
                String id = item.getPlanId();
                if (id.equals(p.getPlanId())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                planList.add(p);
                Logger2.log("added to plan list，size=" + planList.size() + "" + p.getPlanId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plan registry listener
     */
    public interface PlanRegistryListener {


    }
}
