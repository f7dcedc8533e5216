/*
 * A floating control panel for a clicker plan, with buttons to start or pause playback, add a
 * point, undo the last point, open the plan edit dialog, and exit. The toggle button flips
 * expanded. Starting either restarts the plan from scratch or resumes it, depending on whether
 * this is the first run, a pause happened, or anything changed since. Pausing stops playback and
 * redraws the touch spots in edit mode. planModified decides restart versus resume. hadModified is
 * what the exit dialog receives, and it is cleared only through onPlanReset. Every click cancels
 * the pending prevent-touch timeout, and starting or resuming schedules a new one.
 */
package com.evtarix.emuclicklib.plan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtarix.emuclicklib.base.ToolGlobalConfig;
import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PointEventInfo;
import com.evtarix.emuclicklib.helper.PreventTouchHandler;

import app.clicktool.ui.PlanEditor;
import app.clicktool.ui.PlanViewResetCallback;
import braleto.core.PlaybackController;
import plan.PlanManager;
import prefs.PrefsStore;
import floatview.FloatViewManager;
import session.PlanSession;
import app.util.BroadcastHelper;
import app.log.Logger2;
import com.evtarix.emuclicklib.R;
import app.util3.Base642;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 方案控制面板
 */
public final class PlanControlView extends BasePlanView implements View.OnClickListener {
    /**
     * True while a run started from this panel is playing. The toggle reads it to choose between
     * pausing and starting.
     */
    public boolean expanded;
    /**
     * Created in initViews on the main looper. Every button click removes its message 32.
     */
    public PreventTouchHandler messageHandler;
    public TextView toggleButton;
    public TextView resetButton;
    public TextView deleteLastButton;
    public TextView editPlanButton;
    public TextView exitButton;
    /**
     * Stays 0 until setTouchSlop is called. With 0, any movement at all is intercepted.
     */
    public int touchSlop;
    public int downX;
    public int downY;
    /**
     * Forces the first start to be a full restart, even when nothing was edited.
     */
    public boolean firstRun = true;
    /**
     * Set by add, undo and edit, and cleared only after a restart. It makes the next start restart
     * instead of resume.
     */
    public boolean planModified;
    /**
     * Set by add and undo, and at exit time when spots moved. A restart does not clear it; only
     * onPlanReset does. Its value is sent with the exit dialog request.
     */
    public boolean hadModified;

    public PlanControlView(@NonNull Activity activity) {
        super(activity);
        this.expanded = false;
        initViews(activity);
    }

    /**
     * Called by the handler when the reset-flag broadcast arrives.
     */
    @Override
    public final void onPlanReset() {// 重置修改标记
        Logger2.log(new String(Base642.decode("")));
        hadModified = false;
    }

    //region ====== 初始化 ======
    public final void initViews(Activity context) {
        // Inflated without a parent, then attached as this panel's child below.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.ppx_emu_float_clicker_menu, null);
        toggleButton = view.findViewById(R.id.ppx_emu_start);//“执行方案”按钮
        resetButton = view.findViewById(R.id.ppx_emu_add);//“增加点位”按钮
        editPlanButton = view.findViewById(R.id.ppx_emu_setting);//“编辑方案”按钮
        exitButton = view.findViewById(R.id.ppx_emu_exit);//"保存并退出"按钮
        deleteLastButton = view.findViewById(R.id.ppx_emu_del);//"撤销"按钮
        toggleButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        editPlanButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        deleteLastButton.setOnClickListener(this);
        addView(view);
        PlanEditor.getInstance();
        PlanViewResetCallback resetCallback = new PlanViewResetCallback(this);
        // Assigning the field replaces any earlier finish listener, so only the most recently
        // built panel's callback is held by the controller.
        PlaybackController.getInstance().finishListener = resetCallback;
        // The handler registers a receiver in its constructor, so each panel built adds another
        // registration.
        messageHandler = new PreventTouchHandler(Looper.getMainLooper(), this);
    }

    //endregion
    //region ======= 按钮生命周期行为配置=======

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onClick(View v) {
        // Any button press counts as activity. Only the start and resume paths schedule a new
        // timeout.
        if (messageHandler != null) {
            Logger2.log(new String(Base642.decode("")));
            messageHandler.removeMessages(32);
        }
        if (v == toggleButton) {//是“执行方案”或“执行点位脚本”按钮
            if (expanded) {// 正在执行时点击：暂停
                expanded = false;
                Drawable drawable = getResources().getDrawable(R.drawable.ppx_emu_ic_clicker_menu_pause);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                toggleButton.setCompoundDrawables(null, drawable, null, null);
                String s = getResources().getString(R.string.ppx_emu_tv_pause_plan);
                toggleButton.setText(s);
                resetButton.setVisibility(VISIBLE);
                deleteLastButton.setVisibility(VISIBLE);
                editPlanButton.setVisibility(VISIBLE);
                PlanEditor planEditor = PlanEditor.getInstance();
                Plan plan = planEditor.plan;
                // With no points, pausing only changes the button and shows the editing buttons;
                // playback state is left untouched.
                if (plan == null || plan.getPlanDetail() == null || plan.getPlanDetail().getPointList() == null || plan.getPlanDetail().getPointList().size() == 0) {// 当前是否有点位
                } else {// 停止执行
                    PlaybackController playbackController = PlaybackController.getInstance();
                    Handler playHandler = playbackController.handler;
                    if (playHandler != null) {
                        // A null token removes every pending callback and message on the playback
                        // handler.
                        playHandler.removeCallbacksAndMessages(null);
                    }
                    // isStopRun marks this as a pause. Without it, the next start would restart
                    // instead of resume.
                    playbackController.isStopRun = true;
                    playbackController.isRunning = false;
                    FloatViewManager floatViewManager = FloatViewManager.getInstance();
                    View floatView = floatViewManager.floatView;
                    if (floatView != null) {
                        floatView.setVisibility(INVISIBLE);
                    }
                    // Clearing and then showing with editMode true rebuilds the spots as editable
                    // markers.
                    PlanSession.getInstance().clearViews();
                    PlanSession.getInstance().editMode = true;
                    PlanSession.getInstance().showViews();
                }
            } else {//“执行点位脚本”按钮关闭时展示的状态。
                expanded = true;
                // ---- Drawable：执行方案----
                Drawable drawable = getResources().getDrawable(R.drawable.ppx_emu_ic_clicker_menu_start);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                toggleButton.setCompoundDrawables(null, drawable, null, null);
                String s = getResources().getString(R.string.ppx_emu_tv_start_plan);
                toggleButton.setText(s);
                resetButton.setVisibility(GONE);
                deleteLastButton.setVisibility(GONE);
                editPlanButton.setVisibility(GONE);

                if (PlanSession.getInstance().isTouchMoved()) {
                    Logger2.log("触点发生移动");
                } else {
                    Logger2.log("触点 未发生移动");
                }
                // 当前方案是否还没跑过,当前执行是否未被暂停,plan是否被修改过,触点是否发生了移动
                if (firstRun || !PlaybackController.getInstance().isStopRun || PlanEditor.getInstance().edited
                        || PlanSession.getInstance().isTouchMoved() || planModified) {// 是（重头开始）
                    Logger2.log("连点，重新开始执行");

                    PrefsStore prefs = PrefsStore.get();
                    String userKey = PlanManager.getUserKey();
                    String firstPlayKey = "KEY_SHOW_FIRST_PLAY_TOAST" + userKey;
                    // The toast appears only while the per-user flag is true. The flag is then
                    // written false synchronously with commit, so the toast shows at most once per
                    // user.
                    if (prefs.context.getSharedPreferences(prefs.prefsName, 0).getBoolean(firstPlayKey, false)) {
                        ToastUtils.showShortToast(new String(Base642.decode("")));

                        PrefsStore prefsToUpdate = PrefsStore.get();
                        String updateUserKey = PlanManager.getUserKey();
                        String updateKey = "KEY_SHOW_FIRST_PLAY_TOAST" + updateUserKey;
                        prefsToUpdate.context.getSharedPreferences(prefsToUpdate.prefsName, 0).edit().putBoolean(updateKey, false).commit();
                    }
                    // Cleared before the rebuild, so later starts resume unless something is
                    // edited again.
                    PlanEditor.getInstance().edited = false;// 修改标记用完后，reset
                    PlanEditor planEditor = PlanEditor.getInstance();
                    Plan plan = planEditor.plan;
                    if (plan == null || plan.getPlanDetail() == null || plan.getPlanDetail().getPointList() == null || plan.getPlanDetail().getPointList().size() == 0) {
                        // 如果没有点位，不播放方案
                    } else {
                        PlanSession.getInstance().clearViews();
                        ToolGlobalConfig config = PlanManager.getConfig();
                        // Spots are redrawn in non-edit mode during playback only when
                        // canShowPointType is 2; otherwise they stay cleared.
                        if (config.getCanShowPointType() == 2) {
                            PlanSession.getInstance().editMode = false;
                            PlanSession.getInstance().showViews();
                        }
                        FloatViewManager.getInstance().reset();
                        // A new empty event list replaces the plan's old one before
                        // rebuildPointEvents runs.
                        List<PointEventInfo> points = new ArrayList<>();
                        planEditor.plan.getPlanDetail().setPointEventInfoList(points);

                        planEditor.rebuildPointEvents();

                        // The controller must receive the editor's plan before start is called.
                        PlaybackController.getInstance().plan = planEditor.plan;
                        PlaybackController.getInstance().start();
                    }
                    // Sent on every restart, even when the plan has no points and nothing was
                    // started.
                    BroadcastHelper.sendLocal(new Intent("ACTION_DO_PLAY_CLICKER"));// 发送全局广播：执行方案

                    // Both flags are cleared only on the restart path. The resume path leaves them
                    // as they are.
                    planModified = false;
                    firstRun = false;
                } else {
                    Logger2.log("连点，继续执行");
                    PlanEditor planEditor = PlanEditor.getInstance();
                    Plan plan = planEditor.plan;
                    if (plan == null || plan.getPlanDetail() == null || plan.getPlanDetail().getPointList() == null || plan.getPlanDetail().getPointList().size() == 0) {
                        // 如果没有点位，不继续执行
                    } else {
                        PlanSession.getInstance().clearViews();
                        ToolGlobalConfig config = PlanManager.getConfig();
                        if (config.getCanShowPointType() == 2) {
                            PlanSession.getInstance().editMode = false;
                            PlanSession.getInstance().showViews();
                        }
                        // Shows again the float view that the pause path made invisible.
                        View floatView = FloatViewManager.getInstance().floatView;
                        if (floatView != null) {
                            floatView.setVisibility(VISIBLE);
                        }
                        planEditor.rebuildPointEvents();
                        PlaybackController.getInstance().resume();
                    }
                }
                // scheduleTimeout does nothing unless the power-saving option is enabled.
                if (messageHandler != null) {
                    messageHandler.scheduleTimeout();
                }
            }
        } else if (v == resetButton) {// 点位按钮
            PlanEditor planEditor = PlanEditor.getInstance();
            PlanEditor.addTouchPoint();
            // Sets both flags: the next start restarts, and exit reports a change.
            planModified = true;
            hadModified = true;
        } else if (v == deleteLastButton) {// 撤销按钮

            PlanEditor.getInstance();
            // Undo targets the last shown spot. For example, 4 spots deletes index 3; with none,
            // nothing changes and the flags stay.
            int touchesSize = PlanSession.getInstance().touchSpotViews.size();
            if (touchesSize == 0) {
                return;
            }
            PlanManager.deletePoint(touchesSize - 1);
            planModified = true;
            hadModified = true;
        } else if (v == editPlanButton) {// 编辑按钮
            BroadcastHelper.sendLocal(new Intent("ACTION_OPEN_DIALOG_EDIT_PLAN"));// 编辑方案 “OPEN_DIALOG_EDIT_PLAN”
            // Sets only planModified, so opening the editor alone does not make exit report a
            // change.
            planModified = true;
        } else if (v == exitButton) {// 退出按钮
            // Moved spots count as a change only here, at exit time, and the change sticks until
            // onPlanReset.
            if (PlanSession.getInstance().isTouchMoved()) {// 触点是否发生了移动
                hadModified = true;
            }
            boolean hadModify = hadModified;
            Intent intent = new Intent("ACTION_OPEN_DIALOG_EXIT_PLAN");
            intent.putExtra("POINT_HAD_MODIFY_POINT", hadModify);
            BroadcastHelper.sendLocal(intent);
        }
    }
    //endregion

    //region 拦截点击
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN records the start and returns false so buttons still receive the press. A MOVE
        // beyond touchSlop on either axis returns true, and from then on the panel takes the
        // gesture from the child buttons. For example, with slop 8, a 10 px horizontal move is
        // intercepted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                return false;
        }
        // Other actions, such as cancel, are left to the superclass.
        return super.onInterceptTouchEvent(ev);
    }

    //endregion
    //region Getter / Setter

    public void setTouchSlop(int touchSlop) {
        // Sets how far a finger may move before onInterceptTouchEvent takes the gesture away from
        // the buttons.
        this.touchSlop = touchSlop;
    }
    //endregion
}
