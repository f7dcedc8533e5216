/*
 * Runs a loop that, while running is set, either sleeps or calls stop on a track controller it
 * holds through a weak reference. It calls stop only when the renderer has sprites and the thread
 * is not paused. quit clears the flag, drops the controller reference and the renderer, and
 * interrupts the thread so a pending sleep ends early.
 */
package danmaku;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import app.timeline.TrackController;

public class RenderThread extends Thread {

    public static final int SLEEP_INTERVAL = 100;

    public DanmakuRenderer renderer;

    //TrackController
    public volatile WeakReference<TrackController> callbackRef;

    public volatile boolean running;

    public boolean paused = false;

    public ReentrantLock lock = new ReentrantLock();


    public RenderThread(DanmakuRenderer renderer, TrackController callback) {
        this.renderer = renderer;
        this.callbackRef = new WeakReference<TrackController>(callback);
        running = true;
    }

    public void draw(Canvas canvas) {
        if (null != renderer) {
            renderer.draw(canvas);
        }
    }

    public void quit() {
        running = false;
        callbackRef.clear();
        interrupt();
        renderer = null;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
	        /*使用一个空转速度控制CPU*/
            DanmakuRenderer currentRenderer = renderer;
            // The renderer field is read once into a local, so quit setting it to null partway
            // through a pass does not change what this pass checks.
            if (currentRenderer == null || currentRenderer.isIdle() || paused) {
                try {
                    Thread.sleep(SLEEP_INTERVAL);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                continue;
            }

            lock.lock();
            try {
                WeakReference<TrackController> ref = callbackRef;
                TrackController callback = ref == null ? null : ref.get();
                if (callback == null) {
                    // This continue still runs the finally block, so the lock is released.
                    continue;
                } else {
                    callback.stop();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resumeRendering() {
        paused = false;
    }

}
