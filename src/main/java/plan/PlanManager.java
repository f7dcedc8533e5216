/*
 * Static entry point that starts, stops, stores and deletes auto-click ("clicker") and
 * touch-recording ("recorder") plans, and keeps the user key and a global config. initialize and
 * setCurrentActivity fill ContextHolder, which the start methods read before they attach anything
 * to the activity window. PlanRegistry.currentPlan acts as the single-plan gate: the start methods
 * set it, isPlanRunning checks it, and stopPlan clears it after it tears down playback, the float
 * views and the floating button. Plans are persisted through CacheManager's disk cache. The config
 * and a per-user flag go to SharedPreferences through PrefsStore, under keys suffixed with
 * userKey.
 */
package plan;

import cache.CacheExecutor;
import cache.CacheLoadTask;
import cache.CacheManager;
import cache.CacheSaveTask;
import cache.DiskCache;
import prefs.PrefsStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import floatview.FloatViewManager;
import session.PlanSession;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.evtarix.emuclicklib.base.ToolGlobalConfig;
import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PlanDetail;
import com.evtarix.emuclicklib.bean.Point;
import com.evtarix.emuclicklib.canvas.view.TouchSpotView;
import com.evtarix.emuclicklib.helper.PreventTouchHandler;

import braleto.core.EventRecorder;
import braleto.core.PlaybackController;

import app.clicktool.ui.EmptyPlanRegistryListener;
import app.clicktool.ui.FloatingPlanButton;
import app.clicktool.ui.FloatingTouchButton;
import app.clicktool.ui.PlanEditor;
import app.clicktool.ui.PlanHolder;
import app.clicktool.ui.PlanListenerAdapter;
import app.clicktool.ui.PlanRegistry;

import app.util.BroadcastHelper;
import app.log.Logger2;
import util.ResourceIds;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import app.util.ToastUtils;

import app.ui2.ContextHolder;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All state lives in static fields or in singletons reached through getInstance, so every method
 * acts on one process-wide session.
 */
public class PlanManager {
    /**
     * Suffix for the per-user preference keys and part of generated plan ids. Set it through
     * initialize or setUserKey before saveConfig, getConfig or creating a default plan. If it is
     * null, string concatenation puts the text "null" into those keys.
     */
    public static String userKey;
    /**
     * Cached config. It is filled lazily by getConfig and replaced by saveConfig, and it is never
     * re-read from preferences once it is set.
     */
    public static ToolGlobalConfig config;

    /**
     * Must run before anything that needs a context or the user key. It seeds the activity fields,
     * the resource-id package list and the user key, then commits a per-user boolean flag set to
     * true.
     */
    public static void initialize(final Activity activity ,String userKey) {
        //初始化context数据
        ContextHolder.activity = activity;
        // Both the activity field and the generic context field point at the activity; only
        // context holds the application context.
        ContextHolder.appContext = activity;
        ContextHolder.context = activity.getApplicationContext();
        //初始化资源id
        ResourceIds.context = activity.getApplicationContext();
        // The package list is created only once, so repeated calls keep the first package name and
        // do not add duplicates.
        if (ResourceIds.packageNames == null) {
            ResourceIds.packageNames = new ArrayList<String>();
            String currentPackageName = activity.getPackageName();
            ResourceIds.packageNames.add(currentPackageName);
        }
        PlanManager.userKey = userKey;
        PrefsStore store = PrefsStore.get();
        // With userKey "u1" the key becomes the prefix followed by "u1". It is written
        // synchronously with commit on every initialize, whatever value was stored before.
        String key = "KEY_SHOW_FIRST_PLAY_TOAST" + PlanManager.userKey;
        store.context.getSharedPreferences(store.prefsName, 0).edit().putBoolean(key, true).commit();
    }

    /**
     * A non-null list replaces the registry's list by reference, so the registry and the caller
     * share one list object. A null list starts an asynchronous reload from the disk cache
     * instead.
     */
    public static void loadPlanList(List<Plan> planList) {
        PlanRegistry.getInstance();
        if (planList != null) {
            // An empty list is accepted as is; only null triggers the cache load.
            PlanRegistry.planList = planList;
        } else {
            // No list given: load the cached plans in the background
            EmptyPlanRegistryListener listener = new EmptyPlanRegistryListener();
            CacheManager.getInstance();
            // The adapter wraps a listener created here, so the loaded result is handed to the
            // registry's listener path rather than returned to the caller.
            PlanListenerAdapter adapter = new PlanListenerAdapter(listener);
            try {
                DiskCache diskCache = CacheManager.diskCache;
                if (diskCache != null) {
                    DiskCache.CacheFiles files = diskCache.files;
                    if (files != null) {
                        // The load runs on a new thread. If the disk cache or its file set is
                        // null, nothing is loaded and the registry list keeps its current value.
                        new Thread(new CacheLoadTask(files, adapter)).start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the registry's static list itself, not a copy. It may still be the old value while a
     * cache load started by loadPlanList(null) is running.
     */
    public static List<Plan> getPlanList() {
        PlanRegistry.getInstance();
        return PlanRegistry.planList;
    }

    public static Plan getCurrentPlan() {
        return PlanRegistry.getInstance().currentPlan;
    }

    /**
     * Dispatches on plan type: any type other than clicker is treated as a recorder plan. Null
     * input or an already running plan makes this a no-op, and the running case also shows a
     * toast.
     */
    public static void startPlan(Plan plan) {
        if (plan == null) {
            return;
        }
        if (isPlanRunning()) {
            return;
        }
        if (plan.getPlanType() == Plan.PLAN_TYPE_CLICKER) {
            startClickerPlan(plan);
        } else {
            startRecorderPlan(plan);
        }
    }

    /**
     * Not a pure query: when a plan is current it also shows a short toast. Each start path calls
     * it, so a rejected start always tells the user why.
     */
    public static boolean isPlanRunning() {
        if (getCurrentPlan() != null) {
            ToastUtils.showShortToast("已经有方案在运行，请先退出方案");
            return true;
        }
        return false;
    }

    /**
     * Teardown mirrors the start path for the current plan's type. Each branch resets playback,
     * removes the float views, hides the floating button and clears the session. The registry's
     * current plan is cleared last, outside both branches.
     */
    public static void stopPlan() {
        Plan plan = getCurrentPlan();
        if (plan == null) {
            return;
        }
        if(plan.getPlanType() == Plan.PLAN_TYPE_CLICKER){
            PlanEditor editor = PlanEditor.getInstance();
            try {
                // Removing every callback and message on the playback handler cancels pending
                // scheduled steps before the state fields are reset, so a late step cannot run
                // against a cleared plan.
                PlaybackController playback = PlaybackController.getInstance();
                Handler handler = playback.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                playback.isStopRun = true;
                playback.plan = null;
                // Index -1 and cycle count 0 put the controller back to its not-started position.
                playback.currentEventIndex = -1;
                playback.cycleCount = 0;
                playback.isRunning = false;
                // Float view and record canvas are removed only while the soft reference to the
                // decor view still resolves; each removal has its own catch, so one failure does
                // not block the other.
                FloatViewManager viewManager = FloatViewManager.getInstance();
                try {
                    SoftReference<ViewGroup> rootRef = viewManager.rootRef;
                    if (rootRef != null && rootRef.get() != null && viewManager.floatView != null) {
                        try {
                            viewManager.rootRef.get().removeView(viewManager.floatView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SoftReference<ViewGroup> rootRef2 = viewManager.rootRef;
                    if (rootRef2 != null && rootRef2.get() != null && viewManager.recordCanvas != null) {
                        try {
                            viewManager.rootRef.get().removeView(viewManager.recordCanvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatingTouchButton menu = editor.floatingMenu;
                // The shared static flag, not the instance, decides whether the button is on
                // screen. Resetting it before removal lets the next start add a fresh button even
                // if removeView throws.
                if (FloatingTouchButton.showing) {
                    FloatingTouchButton.showing = false;
                    // The button's local broadcast receiver is unregistered before its view leaves
                    // the window manager, so no broadcast reaches a detached view.
                    PreventTouchHandler touchHandler = menu.floatingView.messageHandler;
                    if (touchHandler != null) {
                        BaseBroadcastReceiver receiver = touchHandler.receiver;
                        if (receiver != null) {
                            BroadcastHelper.unregisterLocal(receiver);
                        }
                    }
                    // An exception here is caught locally, so the rest of this branch still runs.
                    try {
                        menu.windowManager.removeView(menu.floatingView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Dropping the static activity reference keeps the button class from holding the
                // old activity after the plan ends.
                FloatingTouchButton.hostActivity = null;
                PlanSession session = PlanSession.getInstance();
                PlanSession.currentPlan = null;
                session.clearViews();
                // Float views are removed a second time after session.clearViews, repeating the
                // same guarded removal.
                FloatViewManager viewManager2 = FloatViewManager.getInstance();
                try {
                    SoftReference<ViewGroup> rootRef = viewManager2.rootRef;
                    if (rootRef != null && rootRef.get() != null && viewManager2.floatView != null) {
                        try {
                            viewManager2.rootRef.get().removeView(viewManager2.floatView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SoftReference<ViewGroup> rootRef2 = viewManager2.rootRef;
                    if (rootRef2 != null && rootRef2.get() != null && viewManager2.recordCanvas != null) {
                        try {
                            viewManager2.rootRef.get().removeView(viewManager2.recordCanvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editor.plan = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{
            // Recorder branch: same steps as the clicker branch, but it uses PlanHolder,
            // FloatingPlanButton and the view's uiHandler in place of the editor-side types.
            PlanHolder holder = PlanHolder.getInstance();
            try {
                PlaybackController playback = PlaybackController.getInstance();
                Handler handler = playback.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                playback.isStopRun = true;
                playback.plan = null;
                playback.currentEventIndex = -1;
                playback.cycleCount = 0;
                playback.isRunning = false;
                FloatViewManager viewManager = FloatViewManager.getInstance();
                try {
                    SoftReference<ViewGroup> rootRef = viewManager.rootRef;
                    if (rootRef != null && rootRef.get() != null && viewManager.floatView != null) {
                        try {
                            viewManager.rootRef.get().removeView(viewManager.floatView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SoftReference<ViewGroup> rootRef2 = viewManager.rootRef;
                    if (rootRef2 != null && rootRef2.get() != null && viewManager.recordCanvas != null) {
                        try {
                            viewManager.rootRef.get().removeView(viewManager.recordCanvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatingPlanButton menu = holder.floatingMenu;
                if (FloatingPlanButton.showing) {
                    FloatingPlanButton.showing = false;
                    PreventTouchHandler touchHandler = menu.floatingView.uiHandler;
                    if (touchHandler != null) {
                        BaseBroadcastReceiver receiver = touchHandler.receiver;
                        if (receiver != null) {
                            BroadcastHelper.unregisterLocal(receiver);
                        }
                    }
                    try {
                        menu.windowManager.removeView(menu.floatingView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                FloatingPlanButton.hostActivity = null;
                PlanSession session = PlanSession.getInstance();
                PlanSession.currentPlan = null;
                session.clearViews();
                FloatViewManager viewManager2 = FloatViewManager.getInstance();
                try {
                    SoftReference<ViewGroup> rootRef = viewManager2.rootRef;
                    if (rootRef != null && rootRef.get() != null && viewManager2.floatView != null) {
                        try {
                            viewManager2.rootRef.get().removeView(viewManager2.floatView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SoftReference<ViewGroup> rootRef2 = viewManager2.rootRef;
                    if (rootRef2 != null && rootRef2.get() != null && viewManager2.recordCanvas != null) {
                        try {
                            viewManager2.rootRef.get().removeView(viewManager2.recordCanvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.plan = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Always reached, so after stopPlan isPlanRunning reports false even if part of the
        // teardown failed.
        PlanRegistry.getInstance().currentPlan = null;
    }

    /**
     * With a null plan it builds a default unlimited-cycle clicker plan that starts with no
     * points; otherwise it opens the given plan for editing. editingExisting records which case
     * applies and later chooses between showing the existing touch spots and adding a first point.
     */
    public static void startClickerPlan(Plan plan) {
        if (isPlanRunning()) {
            return;
        }
        if (plan == null) {
            // No plan given: create a default clicker plan
            PlanRegistry registry = PlanRegistry.getInstance();
            try {
                Plan newPlan = new Plan();
                newPlan.setPlanType(Plan.PLAN_TYPE_CLICKER);
                // Id format is "pt", the type value, "_", the user key, "_", then the current
                // epoch milliseconds, so two defaults created in the same millisecond by one user
                // would share an id.
                newPlan.setPlanId("pt" + Plan.PLAN_TYPE_CLICKER + "_" + getUserKey() + "_" + System.currentTimeMillis());
                // Name number is the registry list size plus one: with 3 plans stored the default
                // is numbered 4. If the registry list is null, size() throws, the catch sets plan
                // to null and the user sees the not-created toast.
                newPlan.setPlanName("默认连点方案" + (PlanRegistry.planList.size() + 1));
                newPlan.setPlanDesc("我的连点");
                // Screen size is computed once and cached on the registry as "width:height", for
                // example "1080:2340".
                if (TextUtils.isEmpty(registry.screenSize)) {
                    int[] size = DeviceInfoUtils.getRealScreenSize();
                    registry.screenSize = size[0] + ":" + size[1];
                }
                newPlan.setScreenSize(registry.screenSize);
                float density = registry.density;
                float f = 0.0F;
                // Density 0 means it is not yet known. If no activity or display is available, 0
                // is stored again, so a later call tries the lookup once more.
                if (density == 0.0F) {
                    Activity activity = ContextHolder.activity;
                    if (activity != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        if (activity.getWindowManager() != null && activity.getWindowManager().getDefaultDisplay() != null) {
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            f = metrics.density;
                        }
                    }
                    registry.density = f;
                }
                newPlan.setDensity(registry.density);
                PlanDetail detail = new PlanDetail();
                detail.setPlanCycleType(PlanDetail.TYPE_PLAN_CYCLE_UNLIMITED);
                detail.setPlanStartMode(PlanDetail.TYPE_PLAN_START_IMMEDIATELY);
                detail.setCycleFrequency(0);
                // Defaults: unlimited cycles, immediate start, frequency 0 and a 1000 ms interval
                // between cycles.
                detail.setCycleIntervalMs(1000L);
                detail.setPointList(new ArrayList<>());
                newPlan.setPlanDetail(detail);
                plan = newPlan;
            } catch (Exception e) {
                e.printStackTrace();
                plan = null;
            }
            PlanEditor.getInstance().editingExisting = false;
        } else {
            PlanEditor.getInstance().editingExisting = true;
        }
        // This is set before the null check. If creation failed, currentPlan stays null, so
        // nothing counts as running. If the activity check below fails, currentPlan is cleared
        // again.
        PlanRegistry.getInstance().currentPlan = plan;
        PlanEditor editor = PlanEditor.getInstance();
        // Both failure paths show a toast; only the missing-activity path needs to undo the
        // currentPlan assignment, because creation failure already stored null.
        if (plan == null) {
            ToastUtils.showShortToast("未创建方案");
        } else {
            Activity activity = ContextHolder.activity;
            // The whole attach sequence needs a live window, since the decor view, window callback
            // and window manager all come from it.
            if (activity != null && activity.getWindow() != null) {
                editor.plan = plan;
                editor.activity = ContextHolder.activity;
                // Playback is attached before the session and float views are set up, and the
                // session receives the same plan object as the editor.
                PlaybackController.getInstance().attachToWindow();
                PlanSession.getInstance().activity = editor.activity;
                PlanSession.screenSize = DeviceInfoUtils.getRealScreenSize();
                PlanSession.getInstance();
                PlanSession.currentPlan = editor.plan;
                FloatViewManager viewManager = FloatViewManager.getInstance();
                Activity current = ContextHolder.activity;
                viewManager.activity = current;
                if (current != null && current.getWindow() != null) {
                    // The decor view is held through a SoftReference, so every removal in stopPlan
                    // first checks that it has not been collected.
                    viewManager.rootRef = new SoftReference<>((ViewGroup) viewManager.activity.getWindow().getDecorView());
                }
                // An existing plan shows its saved touch spots in edit mode; a new plan gets a
                // first touch point added instead.
                if (editor.editingExisting) {
                    PlanSession.getInstance().editMode = true;
                    PlanSession.getInstance().showViews();
                } else {
                    PlanEditor.addTouchPoint();
                }
                // A new button is built on every start, but it is added to the window only when
                // the static showing flag is false.
                FloatingTouchButton menu = new FloatingTouchButton(ContextHolder.activity);
                editor.floatingMenu = menu;
                if (!FloatingTouchButton.showing) {
                    FloatingTouchButton.showing = true;
                    // Centers the button horizontally and places it at half the screen height:
                    // with a 1080x2340 screen and a 120 px wide view, x is 480 and y is 1170.
                    menu.layoutParams.x = (menu.screenSize[0] - menu.floatingView.getMeasuredWidth()) / 2;
                    WindowManager.LayoutParams params = menu.layoutParams;
                    params.y = menu.screenSize[1] / 2;
                    menu.windowManager.addView(menu.floatingView, params);
                }
            } else {
                // Clears the gate set above, so a start that failed for lack of a window does not
                // leave a plan marked as running.
                PlanRegistry.getInstance().currentPlan = null;
                ToastUtils.showShortToast("Context为空");
            }
        }
    }

    /**
     * Recorder counterpart of startClickerPlan. Default plans start with empty recorder and
     * point-event lists, and instead of a touch-spot session it installs a recording window
     * callback on the current activity.
     */
    public static void startRecorderPlan(Plan plan) {
        if (isPlanRunning()) {
            return;
        }
        if (plan == null) {
            // No plan given: create a default recorder plan
            PlanRegistry registry = PlanRegistry.getInstance();
            try {
                Plan newPlan = new Plan();
                newPlan.setPlanType(Plan.PLAN_TYPE_RECORDER);
                newPlan.setPlanId("pt" + Plan.PLAN_TYPE_RECORDER + "_" + getUserKey() + "_" + System.currentTimeMillis());
                newPlan.setPlanName("默认录制方案" + (PlanRegistry.planList.size() + 1));
                newPlan.setPlanDesc("我的录制");
                if (TextUtils.isEmpty(registry.screenSize)) {
                    int[] size = DeviceInfoUtils.getRealScreenSize();
                    registry.screenSize = size[0] + ":" + size[1];
                }
                newPlan.setScreenSize(registry.screenSize);
                float density = registry.density;
                float f = 0.0F;
                if (density == 0.0F) {
                    Activity activity = ContextHolder.activity;
                    if (activity != null) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        if (activity.getWindowManager() != null && activity.getWindowManager().getDefaultDisplay() != null) {
                            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            f = metrics.density;
                        }
                    }
                    registry.density = f;
                }
                newPlan.setDensity(registry.density);
                PlanDetail detail = new PlanDetail();
                detail.setPlanCycleType(PlanDetail.TYPE_PLAN_CYCLE_UNLIMITED);
                detail.setPlanStartMode(PlanDetail.TYPE_PLAN_START_IMMEDIATELY);
                detail.setCycleFrequency(0);
                detail.setCycleIntervalMs(1000L);
                // Both lists start empty but non-null, so later recording can append to them
                // without null checks.
                detail.setRecorderInfoList(new ArrayList<>());
                detail.setPointEventInfoList(new ArrayList<>());
                newPlan.setPlanDetail(detail);
                plan = newPlan;
            } catch (Exception e) {
                e.printStackTrace();
                plan = null;
            }
            PlanHolder.getInstance().editingExisting = false;
        } else {
            PlanHolder.getInstance().editingExisting = true;
        }
        // Set before the null check, as in startClickerPlan: a failed creation stores null, and a
        // missing window clears it again below.
        PlanRegistry.getInstance().currentPlan = plan;
        PlanHolder holder = PlanHolder.getInstance();
        if (plan == null) {
            ToastUtils.showShortToast("未创建方案");
        } else {
            Activity activity = ContextHolder.activity;
            if (activity != null && activity.getWindow() != null) {
                holder.plan = plan;
                EventRecorder recorder = EventRecorder.instance;
                // The recorder is a lazily created static singleton shared across starts.
                if (recorder == null) {
                    recorder = new EventRecorder();
                    EventRecorder.instance = recorder;
                }
                // Wrap the window callback so touch events can be recorded
                Window.Callback callback = ContextHolder.activity.getWindow().getCallback();
                // The window callback is wrapped once per window. Repeated starts do not stack
                // wrappers, and a new activity's window gets its own wrapper.
                if (recorder.windowCallback == null || callback != recorder.windowCallback) {
                    recorder.windowCallback = recorder.new RecordingWindowCallback(callback);
                    ContextHolder.activity.getWindow().setCallback(recorder.windowCallback);
                }
                // Recorder scale is refreshed on every start, so a rotation or resize between
                // starts is picked up.
                recorder.screenScale = DeviceInfoUtils.getRealScreenSize();
                PlaybackController.getInstance().attachToWindow();
                // holder.plan was assigned just above, and the same plan object goes to both the
                // recorder and the playback controller.
                Plan holderPlan = holder.plan;
                if (holderPlan != null) {
                    EventRecorder currentRecorder = EventRecorder.instance;
                    if (currentRecorder == null) {
                        currentRecorder = new EventRecorder();
                        EventRecorder.instance = currentRecorder;
                    }
                    currentRecorder.plan = holderPlan;
                    PlaybackController.getInstance().plan = holder.plan;
                }
                // Holder keeps its own copy of the real screen size, separate from the recorder's.
                holder.screenSize = DeviceInfoUtils.getRealScreenSize();
                FloatViewManager viewManager = FloatViewManager.getInstance();
                Activity current = ContextHolder.activity;
                viewManager.activity = current;
                if (current != null && current.getWindow() != null) {
                    viewManager.rootRef = new SoftReference<>((ViewGroup) viewManager.activity.getWindow().getDecorView());
                }
                // Same single-show rule and centering math as the clicker button.
                FloatingPlanButton menu = new FloatingPlanButton(ContextHolder.activity);
                holder.floatingMenu = menu;
                if (!FloatingPlanButton.showing) {
                    FloatingPlanButton.showing = true;
                    menu.layoutParams.x = (menu.screenSize[0] - menu.floatingView.getMeasuredWidth()) / 2;
                    WindowManager.LayoutParams params = menu.layoutParams;
                    params.y = menu.screenSize[1] / 2;
                    menu.windowManager.addView(menu.floatingView, params);
                }
            } else {
                PlanRegistry.getInstance().currentPlan = null;
                ToastUtils.showShortToast("Context为空");
            }
        }
    }

    /**
     * Call this whenever the foreground activity changes. The start methods read
     * ContextHolder.activity to attach views, so a stale or null activity makes them fail with the
     * missing-context toast.
     */
    public static void setCurrentActivity(Activity activity) {
        Logger2.log("setCurrentActivity=" + (activity == null?"activity_is_null":activity.getLocalClassName()));
        // Unlike initialize, this leaves ContextHolder.context untouched; passing null clears both
        // activity fields.
        ContextHolder.activity = activity;
        ContextHolder.appContext = activity;
    }

    /**
     * 保存某个方案
     */
    public static void savePlan(Plan plan) {
        // The plan is first added to the in-memory registry if absent, then its parcel write is
        // handed to the shared executor, and a local broadcast tells float views to reset their
        // modified flag.
        if (plan == null) {
            return;
        }
        try {
            Logger2.log("savePlan ,id=" + plan.getPlanId());
            PlanSession session = PlanSession.getInstance();
            // Spot "moved" flags are cleared only when the session is showing this same plan,
            // matched by id, so saving another plan leaves the visible spots' state alone.
            ArrayList pointViews = session.touchSpotViews;
            if (pointViews != null && pointViews.size() != 0) {
                Plan sessionPlan = PlanSession.currentPlan;
                if (sessionPlan != null && TextUtils.equals(sessionPlan.getPlanId(), plan.getPlanId())) {
                    for (TouchSpotView view : session.touchSpotViews) {
                        view.setHadMoved(false);
                    }
                }
            }
            PlanRegistry.getInstance();
            PlanRegistry.addPlanIfAbsent(plan);
            CacheManager cacheManager = CacheManager.getInstance();
            String planId = plan.getPlanId();
            // Cache entries are keyed by plan id, so saving a plan with an existing id replaces
            // that entry.
            CacheSaveTask task = new CacheSaveTask(cacheManager, planId, plan);
            CacheExecutor.executor.execute(task);
            // The broadcast is sent after the save task is handed off, not after it finishes.
            Intent intent = new Intent("ACTION_RESET_FLOAT_VIEW_MODIFY_FLAG");
            BroadcastHelper.sendLocal(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存多个方案
     */
    public static void savePlans(List<Plan> planList) {
        // Batch save. It only queues cache writes: it neither adds plans to the registry nor sends
        // the reset broadcast. A null element throws inside the loop, and the catch stops the
        // remaining plans from being queued.
        if (planList == null) {
            return;
        }
        try {
            for (Plan plan:planList){
                CacheManager cacheManager = CacheManager.getInstance();
                String planId = plan.getPlanId();
                CacheSaveTask task = new CacheSaveTask(cacheManager, planId, plan);
                CacheExecutor.executor.execute(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一个缓存中的方案
     */
    public static Plan loadPlanFromCache(String planId) {
        // Returns null for an empty id, for a missing cache entry and for any read or unparcel
        // error, so callers cannot tell these cases apart.
        if (TextUtils.isEmpty(planId)) {
            return null;
        }
        try {
            Logger2.log("getPlanInCache ,id=" + planId);
            CacheManager.getInstance();
            Parcel source = CacheManager.readParcel(planId);
            if (source != null) {
                // The plan is rebuilt through its Parcelable CREATOR, so the cached bytes must
                // have been written by the matching Plan parcel format.
                Plan plan = Plan.CREATOR.createFromParcel(source);
                if(plan != null){
                    Logger2.log("get Plan Cache success。");
                }
                return plan;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除某个方案
     */
    public static void deletePlan(Plan plan) {
        //内存中的方案组也删除
        if (plan == null) {
            // Removes the plan from the in-memory list first, matching by equals, then deletes its
            // cache file. The result is only logged, so callers get no signal of failure.
            return;
        }
        PlanRegistry.getInstance();
        try {
            PlanRegistry.planList.remove(plan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheManager.getInstance();
        String planId = plan.getPlanId();
        boolean delete = false;
        try {
            if (CacheManager.diskCache != null) {
                Logger2.log("ECLCacheManager", "delete,key:" + planId);
                DiskCache diskCache = CacheManager.diskCache;
                String key = "" + planId;
                DiskCache.CacheFiles files = diskCache.files;
                if (files != null) {
                    // The cache file is named by the decimal hashCode of the id string: id "a"
                    // hashes to 97, so the file is cacheDir/97.
                    File file = new File(files.cacheDir, "" + key.hashCode());
                    Long now = System.currentTimeMillis();
                    // The file's timestamp and usage map are touched just before the delete, so
                    // the usage map still holds an entry for the deleted file.
                    file.setLastModified(now);
                    files.lastUsage.put(file, now);
                    delete = file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            delete = false;
        }
        // False here covers both a missing disk cache and a failed delete.
        Logger2.log("delete?" + delete);
    }

    /**
     * 保存一个配置文件
     */
    public static void saveConfig(ToolGlobalConfig config) {
        // The static config is replaced before serialization, so a failing write still leaves the
        // new config active for this process.
        PlanManager.config = config;
        String key = PlanManager.userKey;
        try {
            JSONObject object = new JSONObject();
            // Only these four fields are persisted, as one JSON string; anything else on the
            // config is not saved.
            object.put("canShowPointType", config.getCanShowPointType());
            object.put("clickerPointSizeType", config.getClickerPointSizeType());
            object.put("openPowerSavingMode", config.isOpenPowerSavingMode());
            object.put("openPowerSavingModeTimeS", config.getOpenPowerSavingModeTimeS());
            String json = object.toString();
            Logger2.log(json);
            PrefsStore store = PrefsStore.get();
            // Stored under a prefix plus userKey, the same key getConfig reads, so both must run
            // with the same user key.
            String prefKey = "KEY_SAVE_CONFIG" + key;
            store.context.getSharedPreferences(store.prefsName, 0).edit().putString(prefKey, json).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Returns the cached config or builds one from the stored JSON. Missing JSON keys fall back to
     * the opt defaults of 0 and false.
     */
    public static ToolGlobalConfig getConfig() {
        // 返回配置文件,若无则新建默认
        if (config == null) {
            String planId = PlanManager.userKey;
            ToolGlobalConfig newConfig = new ToolGlobalConfig();
            try {
                PrefsStore store = PrefsStore.get();
                String prefKey = "KEY_SAVE_CONFIG" + planId;
                String data = store.context.getSharedPreferences(store.prefsName, 0).getString(prefKey, null);
                // If no JSON is stored for this user, or it cannot be parsed, the catch keeps the
                // freshly constructed config with its constructor defaults.
                JSONObject object = new JSONObject(data);
                int canShowPointType = object.optInt("canShowPointType");
                int clickerPointSizeType = object.optInt("clickerPointSizeType");
                boolean openPowerSavingMode = object.optBoolean("openPowerSavingMode");
                long openPowerSavingModeTimeS = object.optLong("openPowerSavingModeTimeS");
                newConfig.setCanShowPointType(canShowPointType);
                newConfig.setClickerPointSizeType(clickerPointSizeType);
                newConfig.setOpenPowerSavingMode(openPowerSavingMode);
                newConfig.setOpenPowerSavingModeTimeS(openPowerSavingModeTimeS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cached even after a failed read, so preferences are not read again until saveConfig
            // replaces the config.
            config = newConfig;
        }
        return config;
    }

    /**
     * Works only while a plan is current and has a point list. selectIndex is zero-based, and the
     * list must keep at least one point.
     */
    public static void deletePoint(int selectIndex) {
        //若当前有方案编辑中，则删除某个点，否则不做任何处理
        if (getCurrentPlan() != null) {
            if (getCurrentPlan().getPlanDetail() != null) {
                List<Point> pointList = getCurrentPlan().getPlanDetail().getPointList();
                if (pointList == null) {
                    return;
                }
                // An index past the end is ignored without a toast.
                if (selectIndex >= pointList.size()) {
                    return;
                }
                // A plan with a single point refuses the delete and tells the user.
                if (pointList.size() == 1) {
                    ToastUtils.showShortToast("不能删除所有触点");
                    return;
                }
                try {
                    // Removal goes through the session, which owns the on-screen spots. The ids
                    // are renumbered afterwards on the session plan's list.
                    PlanSession.getInstance().removePoint(selectIndex);
                    PlanSession session = PlanSession.getInstance();
                    // Renumber the remaining points, then redraw them
                    renumber:
                    {
                        try {
                            Plan sessionPlan = PlanSession.currentPlan;
                            if (sessionPlan == null) {
                                break renumber;
                            }
                            PlanDetail detail = sessionPlan.getPlanDetail();
                            if (detail == null || detail.getPointList() == null) {
                                break renumber;
                            }
                            List<Point> sessionPoints = detail.getPointList();
                            // Ids become 1-based positions: deleting index 1 from points 1, 2 and
                            // 3 leaves ids 1 and 2.
                            for (int i = 0; i < sessionPoints.size(); i++) {
                                Point point = sessionPoints.get(i);
                                point.setId(i + 1);
                                sessionPoints.set(i, point);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Views are rebuilt from the renumbered list; the break statements above
                        // skip this redraw when the session has no plan or points.
                        session.clearViews();
                        session.showViews();
                    }
                    // Marks the editor as changed so unsaved edits can be detected.
                    PlanEditor.getInstance().edited = true;
                    // The toast reports the one-based position of the deleted point, for example
                    // index 0 shows point 1.
                    ToastUtils.showShortToast("触点" + (selectIndex + 1) + "已删除");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getUserKey() {
        return userKey;
    }

    /**
     * Changes the suffix for later preference keys and plan ids only; config already cached under
     * the old key stays in memory.
     */
    public static void setUserKey(String userKey) {
        PlanManager.userKey = userKey;
    }


}
