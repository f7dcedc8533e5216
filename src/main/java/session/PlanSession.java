package session;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PlanDetail;
import com.evtarix.emuclicklib.bean.Point;
import com.evtarix.emuclicklib.canvas.view.TouchSpotView;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The clicker plan on screen: the plan being edited, the touch spot views drawn for its points on
 * the activity's decor view, and the screen and spot sizes they are placed with.
 */
public final class PlanSession {

    public static PlanSession instance;
    public static Plan currentPlan;
    public static int[] screenSize;
    public static int pointSize;
    public static int normalPointSize;
    public static int fullPointSize;
    public static int halfPointSize;

    public Activity activity;
    /** Whether the spots drawn by showViews can be dragged. */
    public boolean editMode = true;
    public final ArrayList<TouchSpotView> touchSpotViews = new ArrayList<>();

    public static PlanSession getInstance() {
        if (instance == null) {
            instance = new PlanSession();
        }
        return instance;
    }

    public static int[] getScreenSize() {
        if (screenSize == null) {
            screenSize = DeviceInfoUtils.getRealScreenSize();
        }
        return screenSize;
    }

    /**
     * Works out the spot sizes (small, middle, big) before a spot is drawn.
     */
    public void prepare() {
        getScreenSize();
        halfPointSize = DeviceInfoUtils.dpToPx(34f);
        normalPointSize = DeviceInfoUtils.dpToPx(40f);
        fullPointSize = DeviceInfoUtils.dpToPx(48f);
        if (pointSize == 0) {
            pointSize = normalPointSize;
        }
    }

    /**
     * Draws a spot for each point of the current plan.
     */
    public void showViews() {
        if (activity == null || currentPlan == null) {
            return;
        }
        PlanDetail detail = currentPlan.getPlanDetail();
        Window window = activity.getWindow();
        if (detail == null || detail.getPointList() == null || window == null) {
            return;
        }
        prepare();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        decor.setClipChildren(false);
        List<Point> points = detail.getPointList();
        for (int i = 0; i < points.size(); i++) {
            TouchSpotView view = new TouchSpotView(activity, points.get(i));
            view.setAllowMove(editMode);
            view.setTouchSpotIndex(i + 1);
            decor.addView(view);
            touchSpotViews.add(view);
        }
    }

    /**
     * Takes every spot off the screen.
     */
    public void clearViews() {
        for (TouchSpotView view : touchSpotViews) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        touchSpotViews.clear();
    }

    /**
     * Removes the point at index from the current plan; the caller redraws the spots.
     */
    public void removePoint(int index) {
        if (currentPlan == null || currentPlan.getPlanDetail() == null) {
            return;
        }
        List<Point> points = currentPlan.getPlanDetail().getPointList();
        if (points != null && index >= 0 && index < points.size()) {
            points.remove(index);
        }
    }

    public boolean isTouchMoved() {
        for (TouchSpotView view : touchSpotViews) {
            if (view.hadMoved) {
                return true;
            }
        }
        return false;
    }
}
