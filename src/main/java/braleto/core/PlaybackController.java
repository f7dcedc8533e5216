package braleto.core;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import app.ui2.ContextHolder;
import floatview.FloatViewManager;
import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PlanDetail;
import com.evtarix.emuclicklib.bean.PointEventInfo;

import app.util.BroadcastHelper;
import app.log.Logger2;
import app.util3.Base642;

import java.lang.ref.SoftReference;
import java.util.List;

// 按方案依次回放触摸事件，支持按次数循环或无限循环
public final class PlaybackController {
    public static final String TAG = new String(Base642.decode(""));
    public SoftReference<View> targetView;
    public static PlaybackController instance;
    public Handler handler;
    public  int cycleCount = 0;
    public Plan plan;
    public List<PointEventInfo> pointEvents;
    public boolean isStopRun=false;
    public boolean isRunFinished =false;
    public boolean isRunning  =false;
    public int currentEventIndex;
    public PlaybackFinishListener finishListener;
    public long firstStartTime ;

    public interface PlaybackFinishListener {
        void onFinished();
    }

    /** 继续执行 */
    public void resume(){
        if (isStopRun) {
            isStopRun=false;
        }
        isRunning = true;

        if(plan!=null && plan.getPlanDetail()!=null){
            pointEvents = plan.getPlanDetail().getPointEventInfoList();
        }

        if(isRunFinished) { //已执行完毕
            Logger2.debug(TAG, "==continuteRun,isRunFinished===="  );
            currentEventIndex=-1;
            cycleCount=0;

            scheduleNextCycle(plan.getPlanDetail().getCycleIntervalMs());
            return;
        }

        Logger2.debug(TAG, "continuteRun,loop Send Msg,isStopRun="+isStopRun);
        scheduleNextEvent();
    }

    public void scheduleNextCycle(long cycleIntervalMs) {
        if (this.plan == null || this.plan.getPlanDetail() == null) return;
        Logger2.debug(TAG,"check cycle information, cycle time is limit?="
                +(this.plan.getPlanDetail().getPlanCycleType() == PlanDetail.TYPE_PLAN_CYCLE_LIMIT ) +"，frequency="+this.plan.getPlanDetail().getCycleFrequency()+"，IntervalMs="+this.plan.getPlanDetail().getCycleIntervalMs());

        Runnable rn = new Runnable() {
            @Override
            public void run() {
                isRunFinished = false;
                cycleCount++;

                FloatViewManager fvm = FloatViewManager.getInstance();
                // 从容器中移除上一轮的浮动 view
                if(fvm.rootRef != null && fvm.rootRef.get() != null && fvm.floatView != null){
                    try {
                        fvm.rootRef.get().removeView(fvm.floatView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                FloatViewManager.getInstance().showFloatView();

                scheduleNextEvent();
            }
        };
        handler.postDelayed(rn, cycleIntervalMs);
    }

    public void playNextEvent() {
        if (this.plan == null || this.plan.getPlanDetail() == null) return;
        if (this.pointEvents == null ) {
            Logger2.debug(TAG, "do next play ,Point List null");
            return;
        }
        if (this.currentEventIndex > -1 && this.currentEventIndex == (this.pointEvents.size() - 1)) {
            Logger2.debug(TAG,"had cycled time："+ (cycleCount+1));
            boolean isFinish ;
            if(this.plan != null && this.plan.getPlanDetail() != null){
                if(this.plan.getPlanDetail().getPlanCycleType() == PlanDetail.TYPE_PLAN_CYCLE_UNLIMITED){  //不限制循环次数
                    //一直执行
                    Logger2.debug(TAG, "is cycle finished");
                    isFinish = false;
                }else{
                    Logger2.debug(TAG, "config cycle times=" +this.plan.getPlanDetail().getCycleFrequency() + ",had cycled time："+ (cycleCount+1));
                    if(cycleCount +1 >= this.plan.getPlanDetail().getCycleFrequency()){
                        isFinish = true;
                    }else{
                        isFinish = false;
                    }
                }

            }else{
                isFinish = true;
            }

            if (isFinish) {  //最后一步的事件点已完成
                Logger2.debug(TAG, "============   Finish   ============");
                isRunFinished = true;

                BroadcastHelper.sendLocal(new Intent("ACTION_PLAN_FULLY_FINISH"));

                if (finishListener != null) {
                    finishListener.onFinished();
                }
            }else {  //未完成
                Logger2.debug(TAG, "============   Finish ! DO NEXT CYCLE");
                //重头再执行
                currentEventIndex = -1;
                scheduleNextCycle(this.plan.getPlanDetail().getCycleIntervalMs());
                Logger2.debug(TAG, "============  restart CYCLE, counts="+cycleCount);
            }
            return;
        }

        currentEventIndex++;
        Logger2.debug(TAG, "执行方案，触点坐标currentEventIndex=" + currentEventIndex);

        if (this.currentEventIndex < this.pointEvents.size() && this.currentEventIndex >= 0) {
            Logger2.debug(TAG, "执行动作, 已播放录制[ "+ (this.currentEventIndex+1) + " ]个");
            PointEventInfo eventInfo = this.pointEvents.get(this.currentEventIndex);
            if(targetView!=null && targetView.get()!=null ){
                //向目标 view 注入触摸事件
                try {
                long downTime = SystemClock.uptimeMillis();
                long eventTime = downTime;

                String[] positions =  eventInfo.splitPosition();
                Logger2.debug(TAG,"touch event:x=" + Float.parseFloat(positions[0]) + "y=" + Float.parseFloat(positions[1]));
                MotionEvent event = MotionEvent.obtain(downTime, eventTime, eventInfo.getEventType(), Float.parseFloat(positions[0]), Float.parseFloat(positions[1]), 0);
                event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                targetView.get().dispatchTouchEvent(event);

                    if(eventInfo.getEventType() == MotionEvent.ACTION_UP){
                        Logger2.debug(TAG,"播放耗时，与首次的时间差:"+ (System.currentTimeMillis() - firstStartTime));
                    }
                }catch (Exception e){
                        e.printStackTrace();
                }
            }else{
                Logger2.debug(TAG,"游戏的view在内存中已被销毁");
            }

            FloatViewManager fvm = FloatViewManager.getInstance();
            //拟真模式的事件处理
            try {
                if (fvm.floatView != null) {
                    long downTime = SystemClock.uptimeMillis();
                    String[] positions = eventInfo.splitPosition();
                    float x = Float.parseFloat(positions[0]);
                    float y = Float.parseFloat(positions[1]);
                    MotionEvent event = MotionEvent.obtain(downTime, downTime, eventInfo.getEventType(), x, y, 0);
                    event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                    fvm.floatView.showTouch(null, event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        scheduleNextEvent();
    }

    public void attachToWindow() {
        if(ContextHolder.activity!=null && ContextHolder.activity.getWindow()!=null){
            View dview = ContextHolder.activity.getWindow().getDecorView();
            this.targetView = new SoftReference<>(dview);
            this.handler = new Handler(new PlaybackHandlerCallback(this));
        }
    }

    public void scheduleNextEvent() {
        Logger2.debug(TAG,"loopSendMsg isStopRun="+isStopRun +"mPlan="+this.plan);
        if (isStopRun) {
            return;
        }
        if(this.plan==null || this.plan.getPlanDetail()==null){
            return;
        }
        List<PointEventInfo> pointEventInfoList = this.plan.getPlanDetail().getPointEventInfoList();
        if (pointEventInfoList == null || pointEventInfoList.isEmpty()) {
            if(this.handler!=null){
                this.handler.removeCallbacksAndMessages(null);
            }
            return;
        }

        if(this.currentEventIndex < -1 || this.currentEventIndex >= pointEventInfoList.size()) {
            if(this.handler!=null){
                this.handler.removeCallbacksAndMessages(null);
            }
            return;
        }
        if (this.currentEventIndex == -1) {
            //第一个点，立即执行，无延时时长
            if(this.handler!=null){
                this.handler.sendEmptyMessageDelayed(1, 0L);
            }
            return;
        } else {
            long interval = pointEventInfoList.get(this.currentEventIndex).getNextTimeGap();
            if(this.handler!=null){
                this.handler.sendEmptyMessageDelayed(1, interval);
            }
        }
    }

    /** 开始执行方案 */
    public void start() {
        if (plan == null) {
            Logger2.debug(TAG, "plan null ");
            return;
        }
        if (plan.getPlanDetail() == null) {
            Logger2.debug(TAG, "detail null ");
            return;
        }
        if (plan.getPlanDetail().getPointEventInfoList() == null) {
            Logger2.debug(TAG, "PointList null ");
            return;
        }

        this.currentEventIndex = -1;
        this.cycleCount = 0;
        this.isStopRun = false;
        this.isRunning =true;

        this.isRunFinished = false;

        try {
            Logger2.debug(TAG, "===== start ====");
            if(plan!=null && plan.getPlanDetail()!=null){
                pointEvents = plan.getPlanDetail().getPointEventInfoList();
            }

            this.firstStartTime = System.currentTimeMillis();

            scheduleNextEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PlaybackController getInstance() {
        PlaybackController local = instance;
        if (local == null) {
            local = new PlaybackController();
            instance = local;
        }
        return local;
    }

}
