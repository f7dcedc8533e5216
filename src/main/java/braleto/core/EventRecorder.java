package braleto.core;

import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;
import floatview.FloatViewManager;
import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PlanDetail;
import com.evtarix.emuclicklib.bean.RecorderInfo;
import com.evtarix.emuclicklib.canvas.view.RippleCanvasLayout;

import app.log.Logger2;

import java.util.List;

public final class EventRecorder {

    public RecordingWindowCallback windowCallback;
    public boolean isRecording=false;
    // 1：手指已按下，2：手指已抬起
    public int lastActionState = 2;
    public Plan plan;
    public int[] screenScale;

    public static int mode =2;
    public static EventRecorder instance;

    public long startTime = 0, lastEventTime=0, firstEventTime=0;

    /* 记录触点 */
    public void recordEvent(MotionEvent event){
        if(plan==null)return;
        if (plan.getPlanDetail() == null || plan.getPlanDetail().getRecorderInfoList() == null) return;

        try {

                long currentTime = System.currentTimeMillis();
                PlanDetail planDetail = plan.getPlanDetail();
                if ( planDetail.getRecorderInfoList().isEmpty() ) {
                    firstEventTime=currentTime;

                    Logger2.debug("emuRecord", "开始录制的时间:" + currentTime);
                    planDetail.setRecorderFirstGapMillis(currentTime - this.startTime);//第一次录制的事件，与开始时间的差距
                } else {
                    //利用浮点数的容差逻辑来解决：与上一个 move 点坐标几乎相同的 move 不记录
                    List<RecorderInfo> infoList = planDetail.getRecorderInfoList();
                    RecorderInfo info = infoList.get(infoList.size() - 1);

                    float sx = info.getScaleX()* screenScale[0];
                    float sy = info.getScaleY()* screenScale[1];

                    if( (info.getEventType() == MotionEvent.ACTION_MOVE && event.getAction() == MotionEvent.ACTION_MOVE) &&
                            (Math.abs(sx - event.getX()) < 5) && (Math.abs(sy - event.getY()) < 5) ){
                            return;
                    }

                    //本次与上次的间隔时间差
                    infoList.get(infoList.size() - 1).setNextTimeGap(currentTime-lastEventTime);
                }

                lastEventTime = currentTime;

                //手指抬起时输出录制时间
                if(event.getAction() == MotionEvent.ACTION_UP){
                    Logger2.debug("emuRecord", "录制，时间:" + currentTime);
                    Logger2.debug("emuRecord", "录制，与首次的时间差:" + (currentTime-firstEventTime));
                }

                RecorderInfo recorderInfo = new RecorderInfo();
                recorderInfo.setScaleX(event.getX() / this.screenScale[0]);
                recorderInfo.setScaleY(event.getY() / this.screenScale[1]);
                recorderInfo.setEventType(event.getAction());

                planDetail.getRecorderInfoList().add(recorderInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class RecordingWindowCallback extends WindowCallbackWrapper {

        public final Window.Callback wrapped;

        public RecordingWindowCallback(Window.Callback callback) {
            super(callback);
            wrapped = callback;
        }

        /**
         * 录制中且 mode 为 1 时显示触点反馈并记录触点，最后交给原回调处理。
         */
      @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (!isRecording) return wrapped.dispatchTouchEvent(event);
            if(mode == 1){

                FloatViewManager fvm = FloatViewManager.getInstance();
                try {
                    RippleCanvasLayout rippleLayout = fvm.recordCanvas;
                    if (rippleLayout != null) {
                        rippleLayout.showTouch(null, event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int action = event.getAction();
                if(action ==  MotionEvent.ACTION_DOWN){

                    if((lastActionState == 1)){
                        return wrapped.dispatchTouchEvent(event);
                    }
                    if( mode == 2 ){
                        return wrapped.dispatchTouchEvent(event);
                    }
                    recordEvent(event);  //记录触点
                    lastActionState = 1;

                }else if(action == MotionEvent.ACTION_UP){
                    if((lastActionState != 1) ){
                        return wrapped.dispatchTouchEvent(event);
                    }
                    if( mode == 2 ){
                        return wrapped.dispatchTouchEvent(event);
                    }
                    recordEvent(event);  //记录触点
                    lastActionState = 2;

                }else if(action == MotionEvent.ACTION_MOVE){
                    if( (lastActionState != 1) ){
                        return wrapped.dispatchTouchEvent(event);
                    }

                    if( mode == 2 ){
                        return wrapped.dispatchTouchEvent(event);
                    }
                    recordEvent(event);  //记录触点
                }
            }
            // 交给原回调处理
            return wrapped.dispatchTouchEvent(event);
        }

    }
}
