/*
 * Feeds sprites from callers into a DanmakuQueue and moves laid-out batches from it into a
 * DanmakuRenderer on a Handler's thread. Single inserts travel as MSG_DANMAKU messages, so the
 * handler thread applies them to the queue. Bulk adds go straight to the queue's pending list.
 * Once initHandler runs, a self-rescheduling MSG_BATCH_PUMP takes a batch every 100 ms and hands
 * it to the renderer. release stops the pump and clears the queue.
 */
package danmaku;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.model.Sprite;

public class DanmakuController {

    /**
     * Set to null by release; the pump checks this and stops when it is null.
     */
    public DanmakuRenderer renderer;

    /**
     * Null until initHandler is called, and sendDanmaku silently drops sprites while it is null.
     */
    public RenderHandler handler;

    public DanmakuQueue queue;

    public DanmakuController(DanmakuQueue queue, DanmakuRenderer renderer) {
        this.renderer = renderer;
        this.queue = queue;
    }


    /**
     * Has no effect before initHandler. A negative index later appends the sprite; zero or above
     * inserts it at that position.
     */
    public void sendDanmaku(int index, Sprite danmaku) {
        if (handler != null) {
            DanmakuMessage message = new DanmakuMessage();
            message.index = index;
            message.danmaku = danmaku;

            Message msg = handler.obtainMessage();
            msg.obj = message;
            msg.what = MSG_DANMAKU;
            handler.sendMessage(msg);
        }
    }

    public void release() {
        renderer = null;
        if (handler != null) {
            // Queued pumps are removed first so that no further batch reaches the renderer.
            // handler.release then empties the queue and detaches the controller.
            handler.removeMessages(RenderHandler.MSG_BATCH_PUMP);
            handler.release();
        }
    }

    /**
     * Carries the insert position and the sprite through Message.obj to the handler thread.
     */
    public static class DanmakuMessage {
        public int index;
        public Sprite danmaku;
    }


    private static final int MSG_DANMAKU = 2;

    /**
     * Constructed without an explicit Looper, so it runs on the looper of the thread that calls
     * initHandler.
     */
    public static class RenderHandler extends Handler {

        public final int DELAY_MS = 100;

        public static final int MSG_BATCH_PUMP = 1;

        public DanmakuController controller;


        public RenderHandler(DanmakuController controller) {
            this.controller = controller;
            // Posts the first pump at once, and every pump after that schedules the next one.
            this.obtainMessage(MSG_BATCH_PUMP).sendToTarget();
        }

        /**
         * Once the controller is null, later danmaku messages are ignored and the pump stops.
         */
        public void release() {
            if (controller != null) {
                if (controller.getQueue() != null) controller.getQueue().clear();
                controller = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DANMAKU:
                    if (controller == null) {
                        break;
                    }
                    // The instanceof check also rejects null, so a message without a
                    // DanmakuMessage is skipped.
                    if (msg.obj != null && msg.obj instanceof DanmakuMessage) {
                        DanmakuMessage dm = (DanmakuMessage) msg.obj;
                        controller.getQueue().addDanmaku(dm.index, dm.danmaku);
                    }
                    break;
                case MSG_BATCH_PUMP:
                    // Breaking out here skips the reschedule below, which ends the pump loop.
                    if (controller == null || controller.getRenderer() == null) {
                        break;
                    }

                    if (controller.getQueue() != null) {
                        ArrayList<Sprite> list = controller.getQueue().takeBatch();
                        if (list != null) {
                            controller.getRenderer().addDanmakus(list);
                        }
                    }

                    // Reschedules the pump 100 ms later even when no batch was taken, so the queue
                    // is polled steadily.
                    Message batchMsg = this.obtainMessage();
                    batchMsg.what = MSG_BATCH_PUMP;
                    this.sendMessageDelayed(batchMsg, DELAY_MS);
                    break;
            }
        }
    }

    public DanmakuRenderer getRenderer() {
        return renderer;
    }

    public DanmakuQueue getQueue() {
        return queue;
    }

    /**
     * Bypasses the handler and appends under the queue's lock, so it can be called from any
     * thread.
     */
    public void addDanmakus(List<Sprite> danmakus) {
        queue.addPending(danmakus);
    }

    /**
     * Must be called on a thread that has a Looper, and it starts the pump right away.
     */
    public void initHandler() {
        this.handler = new RenderHandler(this);
    }

}
