/*
 * Exercises the auto-clicker plan store for user u1 in three stages. A first load from an empty
 * cache gives an empty list. Saving a clicker plan adds it to the list at once and, once the cache
 * executor has run the write, to the disk cache. Clearing the registry's list then forces a second
 * load that brings the plan back from the cache.
 */
package plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.evtarix.emuclicklib.bean.Plan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clicktool.ui.PlanRegistry;
import testing.Backend;

/** The auto-clicker's plans: loaded from the disk cache, saved into the list and the cache, and listed again from it. */
@RunWith(RobolectricTestRunner.class)
public class PlanManagerTest {

    @Test
    public void aSavedPlanIsListedAndComesBackFromTheCache() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlanManager.initialize(activity, "u1");
        PlanManager.loadPlanList(null);
        // Loading finishes in the background, so the test polls until a list has been set.
        Backend.await(() -> PlanManager.getPlanList() != null);
        assertEquals(0, PlanManager.getPlanList().size());

        Plan plan = new Plan();
        plan.setPlanId("p1");
        plan.setPlanName("自动点击");
        plan.setPlanType(Plan.PLAN_TYPE_CLICKER);
        PlanManager.savePlan(plan);
        assertEquals(1, PlanManager.getPlanList().size());
        // An empty task is queued after the save's cache write and waited on for up to 5 s, so the
        // write has had its turn before the cache is read, provided the executor runs tasks in
        // submission order.
        java.util.concurrent.FutureTask<Void> written = new java.util.concurrent.FutureTask<>(() -> null);
        cache.CacheExecutor.executor.execute(written);
        written.get(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("自动点击", PlanManager.loadPlanFromCache("p1").getPlanName());

        // Drops the in-memory list so the second load can only list the plan from the cache.
        PlanRegistry.planList = null;
        PlanManager.loadPlanList(null);
        Backend.await(() -> PlanManager.getPlanList() != null);
        assertEquals(1, PlanManager.getPlanList().size());
        assertNotNull(PlanManager.getPlanList().get(0));
        assertEquals("p1", PlanManager.getPlanList().get(0).getPlanId());
    }
}
