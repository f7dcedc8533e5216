/*
 * Buffers sprites in two lists and hands them out, laying each one out on the way. The add and
 * take calls share one lock. addDanmaku feeds the main list and addPending the pending list.
 * takeBatch drains pending first and reaches the main list only once pending is empty, passing
 * each sprite with the chunks array to the loader. setLoader and initChunks have to run before
 * takeBatch, which uses both.
 */
package danmaku;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import ui.bubble.BubbleLayout;
import app.model.Sprite;
import app.render.Slot;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class DanmakuQueue {

    public static final int BATCH_SIZE = 30;

    public static final int CHUNK_SIZE = 40;

    public BubbleLayout loader;

    public volatile ArrayList<Sprite> danmakus;

    public volatile ArrayList<Sprite> pending;

    public Slot[] chunks;

    public Context context;

    public ReentrantLock lock = new ReentrantLock();

    public DanmakuQueue(Context context) {
        this.danmakus = new ArrayList<Sprite>();
        this.pending = new ArrayList<Sprite>();
        // Only the application context is kept, so the queue does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void addDanmaku(int index, Sprite danmaku) {
        lock.lock();
        try {
            // A negative index appends; a non-negative one inserts there and shifts later sprites,
            // and an index past the current size makes ArrayList throw.
            if (index > -1) {
                danmakus.add(index, danmaku);
            } else {
                danmakus.add(danmaku);
            }
        } finally {
            lock.unlock();
        }
    }

    public void clear() {
        pending.clear();
        danmakus.clear();
        context = null;
    }

    public synchronized ArrayList<Sprite> takeBatch() {
        lock.lock();
        try {
            if (isEmpty()) {
                return null;
            }

            ArrayList<Sprite> list = null;
            if (pending.size() > 0) {
                list = pending;
            } else {
                list = danmakus;
            }

            Sprite danmaku = null;
            ArrayList<Sprite> batchList = new ArrayList<Sprite>();
            // The condition stays positive while the chosen list holds anything, so one call
            // drains that whole list; with 45 pending and 10 main sprites the batch has 45 and the
            // 10 wait for the next call.
            while (Math.min(BATCH_SIZE, list.size()) > 0) {
                danmaku = list.get(0);
                loader.layout(danmaku, chunks);
                batchList.add(danmaku);
                list.remove(0);
            }

            if (batchList.size() > 0) {
                return batchList;
            }

            return null;
        } finally {
            lock.unlock();
        }
    }

    public void initChunks(int height, int width) {
        // Example: if dpToPx gives 80 for the 40 dp, a 1000 px width yields 12 slots with limits
        // 0, 80, ..., 880, and any width under one chunk yields an empty array.
        int chunk_size = DeviceInfoUtils.dpToPx(context, CHUNK_SIZE);

        int count = width / chunk_size;

        chunks = new Slot[count];
        Slot pk;
        for (int i = 0; i < count; i++) {
            pk = new Slot();
            pk.position = height;
            pk.spacing = chunk_size;
            pk.limit = i * chunk_size;
            chunks[i] = pk;
        }
    }

    public void addPending(List<Sprite> danmakus) {
        lock.lock();
        try {
            this.pending.addAll(danmakus);
        } finally {
            lock.unlock();
        }
    }

    public boolean isEmpty() {
        return pending.size() == 0 && danmakus.size() == 0;
    }

    public void setLoader(BubbleLayout loader) {
        this.loader = loader;
    }

}
