/*
 * Drives a floating control menu that records taps into a plan and plays them back. The record
 * button toggles capture: it flags the shared EventRecorder and lays a full-screen
 * RippleCanvasLayout over the FloatViewManager root. The play button toggles playback: it either
 * rebuilds screen-pixel PointEventInfo entries from the recorded scaled points and starts
 * PlaybackController, or resumes it. The edit and exit buttons just broadcast local intents. State
 * is shared through the PlanHolder, EventRecorder, PlaybackController and FloatViewManager
 * singletons, and construction makes this view the controller's finish listener.
 */
package com.evtarix.emuclicklib.plan;

import prefs.PrefsStore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PointEventInfo;
import com.evtarix.emuclicklib.bean.RecorderInfo;
import com.evtarix.emuclicklib.canvas.view.RippleCanvasLayout;
import com.evtarix.emuclicklib.helper.PreventTouchHandler;

import floatview.FloatViewManager;

import braleto.core.PlaybackController;
import braleto.core.EventRecorder;

import app.clicktool.ui.FloatingPlanResetCallback;
import app.clicktool.ui.PlanHolder;

import app.util.BroadcastHelper;
import app.log.Logger2;
import com.evtarix.emuclicklib.R;
import app.util3.Base642;
import app.util.ToastUtils;

import plan.PlanManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public final class PlanControlView2
        extends BasePlanView
        implements View.OnClickListener {


  /**
   * Raw screen coordinates of the last ACTION_DOWN, truncated to int; onInterceptTouchEvent
   * measures drag distance from them.
   */
  public int downX, downY;

  public TextView recordButton;
  public TextView playButton;
  public TextView editButton;
  public TextView exitButton;

  /**
   * Bound to the main looper; every click first removes its pending message 32, and starting or
   * resuming playback calls scheduleTimeout on it.
   */
  public PreventTouchHandler uiHandler;

  public boolean recording = false;   // 開始停止錄製
  public boolean playing = false;    // 開始停止 播放
  /**
   * Set true as soon as recording starts, cleared by onPlanReset, and sent with the exit
   * broadcast.
   */
  public boolean hadModifyPoint;     // 有否修改編輯點

  /**
   * When true, the next play takes the full start path instead of resume; that path clears it.
   */
  public boolean restartPending = false;
  /**
   * Makes the first play click take the full start path; cleared there, so later clicks may resume
   * instead.
   */
  public boolean firstRun = true;

  /**
   * Drag threshold in pixels, 0 until setTouchSlop is called; with 0, any nonzero move on either
   * axis is intercepted.
   */
  public int touchSlop;

  public View dividerView;

  public PlanControlView2(@NonNull Activity context) {
    super(context);
    initViews(context);

  }


  /**
   * Inflates the menu, wires all four buttons to onClick and picks the initial layout from
   * PlanHolder.editingExisting. An existing plan shows play, edit and exit; a new plan shows only
   * record and exit.
   */
  public final void initViews(Activity context) {

    View contentView = LayoutInflater.from(context).inflate(R.layout.ppx_emu_float_recorder_menu, null);
    this.recordButton = ((TextView) contentView.findViewById(R.id.ppx_emu_start_record));
    this.playButton = ((TextView) contentView.findViewById(R.id.ppx_emu_start));
    this.editButton = ((TextView) contentView.findViewById(R.id.ppx_emu_setting));
    this.exitButton = ((TextView) contentView.findViewById(R.id.ppx_emu_exit));

    this.dividerView = contentView.findViewById(R.id.ppx_view_line);

    this.recordButton.setOnClickListener(this);
    this.playButton.setOnClickListener(this);
    this.editButton.setOnClickListener(this);
    this.exitButton.setOnClickListener(this);

    if (PlanHolder.getInstance().editingExisting) {

      recordButton.setVisibility(GONE);
      playButton.setVisibility(VISIBLE);

      dividerView.setVisibility(VISIBLE);
      editButton.setVisibility(VISIBLE);
      exitButton.setVisibility(VISIBLE);

    } else {
      recordButton.setVisibility(VISIBLE);
      playButton.setVisibility(GONE);

      dividerView.setVisibility(VISIBLE);

      editButton.setVisibility(GONE);
      exitButton.setVisibility(VISIBLE);
    }

    addView(contentView);

    // Replaces whatever finish listener the controller had, so only the most recently built view
    // gets playback-finish callbacks.
    PlaybackController.getInstance().finishListener = new FloatingPlanResetCallback(this);

    uiHandler = new PreventTouchHandler(Looper.getMainLooper(), this);
  }


  @Override
  @SuppressLint("UseCompatLoadingForDrawables")
  public final void onClick(View tab) {

    // Cancels pending message 32 before any button logic, so each tap on the menu postpones it.
    if (null != uiHandler) {
      Logger2.log(new String(Base642.decode("")));
      uiHandler.removeMessages(32);
    }

    if (tab == recordButton) {

      // Stopping a recording: the menu switches to play, edit and exit. The recorder flag is
      // cleared on a lazily created EventRecorder, so it is never null.
      if (recording) {
        recording = false;

        recordButton.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);

        dividerView.setVisibility(VISIBLE);

        exitButton.setVisibility(VISIBLE);
        editButton.setVisibility(VISIBLE);

        {
          PlanHolder planHolder = PlanHolder.getInstance();

          EventRecorder state = EventRecorder.instance;
          if (state == null) {
            state = new EventRecorder();
            EventRecorder.instance = state;
          }
          state.isRecording = false;

          // 移除錄製用的畫布
          FloatViewManager manager = FloatViewManager.getInstance();
          SoftReference<ViewGroup> containerRef = manager.rootRef;
          // The root is held by a SoftReference and may already be cleared. The manager keeps its
          // recordCanvas reference, and the next start removes it again before replacing it.
          if (containerRef != null && containerRef.get() != null && manager.recordCanvas != null) {
            try {
              manager.rootRef.get().removeView(manager.recordCanvas);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          Plan plan = planHolder.plan;
          if (plan != null && plan.getPlanDetail() != null && planHolder.plan.getPlanDetail().getRecorderInfoList() != null) {
            Logger2.log("stop, plan, record [ " + planHolder.plan.getPlanDetail().getRecorderInfoList().size() + " ]\u4e2a");
          }
        }

        Logger2.log("============   stop   ============");


      } else {
        // Starting a recording hides everything but the record button and swaps its icon and text
        // to the stop form.
        recording = true;
        recordButton.setVisibility(VISIBLE);
        playButton.setVisibility(GONE);

        dividerView.setVisibility(GONE);

        exitButton.setVisibility(GONE);
        editButton.setVisibility(GONE);

        Drawable img = getResources().getDrawable(R.drawable.ppx_emu_ic_recorder_menu_stop);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        recordButton.setCompoundDrawables(null, img, null, null);
        recordButton.setText(getResources().getString(R.string.ppx_emu_tv_stop_record));

        {
          EventRecorder state = EventRecorder.instance;
          if (state == null) {
            state = new EventRecorder();
            EventRecorder.instance = state;
          }
          state.isRecording = true;

          // This second lookup returns the instance created just above; startTime is epoch
          // milliseconds and mode is set to 1.
          EventRecorder timedState = EventRecorder.instance;
          if (timedState == null) {
            timedState = new EventRecorder();
            EventRecorder.instance = timedState;
          }
          timedState.startTime = System.currentTimeMillis();
          EventRecorder.mode = 1;

          Logger2.log("============   start rec  ============");

          //--- 顯示 RippleCanvasLayout
          FloatViewManager manager = FloatViewManager.getInstance();
          SoftReference<ViewGroup> containerRef = manager.rootRef;
          if (containerRef != null && containerRef.get() != null) {
            try {
              ViewGroup group = manager.rootRef.get();
              RippleCanvasLayout oldCanvas = manager.recordCanvas;
              // Any earlier overlay is removed first, so the root holds at most one recording
              // canvas.
              if (oldCanvas != null) {
                group.removeView(oldCanvas);
              }
              manager.recordCanvas = new RippleCanvasLayout(manager.activity);
              manager.recordCanvas.setLayoutParams(new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
              manager.recordCanvas.setDrawMode(3);
              group.addView(manager.recordCanvas);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        // Marks the plan as modified even if no point ends up captured.
        hadModifyPoint = true;
      }


    } else if (tab == playButton) {

      // 正在播放狀態, 執行點擊動作
      if (playing) {
        // Pausing brings the edit button back and restores the start icon and text.
        recordButton.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);

        dividerView.setVisibility(VISIBLE);
        exitButton.setVisibility(VISIBLE);

        editButton.setVisibility(VISIBLE);

        playing = false;

        Drawable img = getResources().getDrawable(R.drawable.ppx_emu_ic_clicker_menu_start);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        playButton.setCompoundDrawables(null, img, null, null);
        playButton.setText(getResources().getString(R.string.ppx_emu_tv_start_plan));

        {
          PlaybackController controller = PlaybackController.getInstance();
          Handler handler = controller.handler;
          if (handler != null) {
            // Passing null drops every pending callback and message on the playback handler. The
            // two flags then record that playback was stopped, not finished.
            handler.removeCallbacksAndMessages(null);
          }
          controller.isStopRun = true;
          controller.isRunning = false;
        }


      } else {

        // During playback the edit button stays hidden, so points cannot be edited while running.
        recordButton.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        dividerView.setVisibility(VISIBLE);
        exitButton.setVisibility(VISIBLE);
        editButton.setVisibility(GONE);

        playing = true;

        Drawable img = getResources().getDrawable(R.drawable.ppx_emu_ic_clicker_menu_pause);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        playButton.setCompoundDrawables(null, img, null, null);
        playButton.setText(getResources().getString(R.string.ppx_emu_tv_pause_plan));


        // 若是第一次播放, 進行資料拷貝, && 從 sharedPreference 檢查跑馬燈提示顯示
        if (firstRun || restartPending || !PlaybackController.getInstance().isStopRun) {
          restartPending = false;
          firstRun = false;

          Logger2.log("========= rec,  start Run");

          PrefsStore store = PrefsStore.get();
          String userKey = PlanManager.getUserKey();
          String toastKey = "KEY_SHOW_FIRST_PLAY_TOAST" + userKey;
          // A per-user flag, keyed by the constant prefix plus the user key; mode 0 is
          // MODE_PRIVATE. When it is true the toast shows and the flag is written false with a
          // synchronous commit, so it shows once until something sets it again.
          if (store.context.getSharedPreferences(store.prefsName, 0).getBoolean(toastKey, false)) {
            ToastUtils.showShortToast(new String(Base642.decode("")));

            PrefsStore editStore = PrefsStore.get();
            String editUserKey = PlanManager.getUserKey();
            String editToastKey = "KEY_SHOW_FIRST_PLAY_TOAST" + editUserKey;
            editStore.context.getSharedPreferences(editStore.prefsName, 0).edit().putBoolean(editToastKey, false).commit();
          }

          {
            PlanHolder planHolder = PlanHolder.getInstance();
            Logger2.log("============  rec play   ============");
            Logger2.log("rec doPlay mPlan=" + planHolder.plan);
            // With no plan nothing starts, but the broadcast below is still sent.
            if (planHolder.plan != null) {
              FloatViewManager manager = FloatViewManager.getInstance();
              SoftReference<ViewGroup> containerRef = manager.rootRef;
              // The float view is removed from the root and then re-shown through showFloatView.
              if (containerRef != null && containerRef.get() != null && manager.floatView != null) {
                try {
                  manager.rootRef.get().removeView(manager.floatView);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
              FloatViewManager.getInstance().showFloatView();

              // 將錄製的點位依螢幕比例換算成播放用的點擊事件
              Plan plan = planHolder.plan;
              // The point list is cleared and rebuilt on every full start. For example, scaleX
              // 0.25 and screen width 1080 give x 270, and scaleY 0.5 and height 2400 give y 1200.
              // The gap and event type are copied unchanged.
              if (plan != null && plan.getPlanDetail() != null && planHolder.plan.getPlanDetail().getRecorderInfoList() != null) {
                if (planHolder.plan.getPlanDetail().getPointEventInfoList() == null) {
                  planHolder.plan.getPlanDetail().setPointEventInfoList(new ArrayList<>());
                }
                planHolder.plan.getPlanDetail().getPointEventInfoList().clear();
                List<RecorderInfo> recorderInfos = planHolder.plan.getPlanDetail().getRecorderInfoList();
                for (int index = 0; index < recorderInfos.size(); index++) {
                  RecorderInfo info = recorderInfos.get(index);
                  float x = info.getScaleX() * planHolder.screenSize[0];
                  float y = info.getScaleY() * planHolder.screenSize[1];
                  PointEventInfo event = new PointEventInfo();
                  event.setPositionFromCoords(x, y);
                  event.setNextTimeGap(info.getNextTimeGap());
                  event.setEventType(info.getEventType());
                  planHolder.plan.getPlanDetail().getPointEventInfoList().add(event);
                }
              }
              // Runs even when the recorder list is null, using whatever point list the plan
              // already has.
              PlaybackController.getInstance().start();
            }
          }

          BroadcastHelper.sendLocal(new Intent("ACTION_DO_PLAY_RECORDER"));


        } else {
          Logger2.log("========= rec,  continuteRun");

          // Continues from the pause without rebuilding points or resending the broadcast.
          PlaybackController.getInstance().resume();
        }

        if (null != uiHandler) {
          uiHandler.scheduleTimeout();
        }
      }

    } else if (tab == editButton) {

      Intent intent = new Intent("ACTION_OPEN_DIALOG_EDIT_PLAN");
      BroadcastHelper.sendLocal(intent);

    } else if (tab == exitButton) {
      // The exit dialog receives whether points were modified under POINT_HAD_MODIFY_POINT.
      boolean b = this.hadModifyPoint;

      Intent intent = new Intent("ACTION_OPEN_DIALOG_EXIT_PLAN");
      intent.putExtra("POINT_HAD_MODIFY_POINT", b);
      BroadcastHelper.sendLocal(intent);
    }


  }


  public void setTouchSlop(int touchSlop) {
    this.touchSlop = touchSlop;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = (int) ev.getRawX();
        downY = (int) ev.getRawY();
        return false;
      case MotionEvent.ACTION_MOVE:
        return Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
      case MotionEvent.ACTION_UP:
        return false;
    }

    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public final void onPlanReset() {

    this.hadModifyPoint = false;

  }


}
