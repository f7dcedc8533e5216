package floatview;

import android.app.Activity;
import android.view.ViewGroup;

import com.evtarix.emuclicklib.base.ToolGlobalConfig;
import com.evtarix.emuclicklib.canvas.view.RippleCanvasLayout;

import plan.PlanManager;

import java.lang.ref.SoftReference;

/**
 * Holds the layers the clicker lays over the current activity's decor view: floatView shows the
 * touches a plan plays back, recordCanvas the touches being recorded. rootRef is the decor
 * view they are added to; PlanManager sets it and activity when a plan starts.
 */
public final class FloatViewManager {

    public static FloatViewManager instance;

    public Activity activity;
    public SoftReference<ViewGroup> rootRef;
    public RippleCanvasLayout floatView;
    public RippleCanvasLayout recordCanvas;

    public static FloatViewManager getInstance() {
        if (instance == null) {
            instance = new FloatViewManager();
        }
        return instance;
    }

    /**
     * Adds a new playback layer over the container, unless the config hides all points.
     */
    public void showFloatView() {
        ViewGroup container = rootRef == null ? null : rootRef.get();
        if (container == null || activity == null) {
            return;
        }
        ToolGlobalConfig config = PlanManager.getConfig();
        if (config != null && config.getCanShowPointType() == ToolGlobalConfig.TYPE_HIDE_ALL_POINT) {
            floatView = null;
            return;
        }
        floatView = new RippleCanvasLayout(activity);
        floatView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(floatView);
    }

    /**
     * Replaces the playback layer with a fresh one before a plan plays from its start.
     */
    public void reset() {
        ViewGroup container = rootRef == null ? null : rootRef.get();
        if (container != null && floatView != null) {
            try {
                container.removeView(floatView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showFloatView();
    }
}
