/*
 * Draws a list of sprites onto a canvas, choosing a renderer for each sprite by its z-order from a
 * map that the constructor fills with keys 1 and 2. Callers add sprites with addDanmakus and call
 * draw each frame. drawDanmakus walks the front of the list, drops inactive sprites, attaches each
 * active one to the slot at its index in chunks and paints only the pressed ones. initChunks has
 * to run before the first draw that meets an active sprite, since chunks is read by index.
 */
package danmaku;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.model.Sprite;
import app.ui.render.ItemRenderer;
import app.ui.render.MoveDownRenderer;
import app.ui.render.MoveUpRenderer;
import random.Multiplier;
import app.render.Slot;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public final class DanmakuRenderer {

    public static final int BATCH_SIZE = 30;

    public boolean isDrawing;

    public static final int CHUNK_SIZE = 40;

    public HashMap<Integer, ItemRenderer> painters;

    public volatile ArrayList<Sprite> danmakus;

    public Slot[] chunks;

    public Multiplier config;

    public Context context;

    public DanmakuRenderer(Context context) {
        this.painters = new HashMap<Integer, ItemRenderer>();
        this.danmakus = new ArrayList<Sprite>();

        this.context = context.getApplicationContext();

        initPainters();
        updatePainters(false);
    }

    /**
     * A null renderer is ignored and a key already present throws, so keys 1 and 2 from
     * initPainters cannot be registered again.
     */
    public void registerPainter(ItemRenderer painter, int key) {
        if (null == painter) {
            return;
        }

        if (painters.containsKey(key)) {
            throw new IllegalArgumentException("Already has the key of painter");
        }

        painters.put(key, painter);
    }

    public void initChunks(int height, int width) {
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

    public final synchronized void drawDanmakus(ArrayList<Sprite> danmakus, Canvas canvas) {
        isDrawing = true;

        if (danmakus == null || danmakus.size() == 0) {
            return;
        }

        int i = 0;
        Sprite danmaku = null;
        Slot pk = null;
        ItemRenderer painter = null;
        // The bound is re-read on every pass, so removals shrink it: with 3 sprites where the
        // middle one is inactive, i=1 removes it, i drops to 0 and then steps to 1, which is now
        // the former third sprite.
        while (i < Math.min(BATCH_SIZE, danmakus.size())) {
            danmaku = danmakus.get(i);
            if (danmaku.isActive()) {
                painter = getPainter(danmaku);
                // getIndex has to fall within chunks, or the array access throws.
                pk = chunks[danmaku.getIndex()];
                pk.attach(danmaku);
                if (danmaku.isPressed()) {
                    paintDanmaku(danmaku, painter, canvas, pk);
                }

            } else {
                danmakus.remove(i);
                i--;
            }

            i++;
        }

        isDrawing = false;

        return;
    }

    public final ItemRenderer getPainter(Sprite danmaku) {
        int zOrder = danmaku.getZOrder();
        // HashMap.get returns null for a z-order with no registered renderer.
        return painters.get(zOrder);
    }

    public void updatePainters(boolean clear) {
        Iterator<Integer> it = painters.keySet().iterator();
        while (it.hasNext()) {
            painters.get(it.next()).setDisabled(clear);
        }
    }

    public void setPaintersPaused(boolean paused) {
        Iterator<Integer> it = painters.keySet().iterator();
        while (it.hasNext()) {
            painters.get(it.next()).setSkipLast(paused);
        }
    }

    public final void initPainters() {
        MoveDownRenderer floatRender = new MoveDownRenderer();
        MoveUpRenderer edgeRender = new MoveUpRenderer();

        painters.put(2, edgeRender);
        painters.put(1, floatRender);
    }

    public boolean isIdle() {
        if (danmakus == null || danmakus.size() == 0) {
            isDrawing = false;
            return true;
        }
        return false;
    }

    public void addDanmakus(ArrayList<Sprite> danmakus) {
        if (danmakus != null && danmakus.size() > 0) {
            this.danmakus.addAll(danmakus);
        }
    }

    public void draw(Canvas canvas) {
        drawDanmakus(danmakus, canvas);
    }

    public final void paintDanmaku(Sprite danmaku, ItemRenderer painter, Canvas canvas, Slot pk) {
        painter.draw(canvas, danmaku, pk);
    }

    public final int randomSpeed() {
        // Math.random lies in [0,1), so the result ranges from 15 to 34; 0.99 gives 34.8,
        // truncated to 34.
        return (int) (Math.random() * 20 + 15);
    }

    public void setConfig(Multiplier config) {
        this.config = config;
    }

}
