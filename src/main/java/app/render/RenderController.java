/*
 * Assembles one renderer from a DanmakuRenderer as primaryLayer, a DanmakuQueue as secondaryLayer,
 * a RenderThread that draws the primary layer on the given timer, and a DanmakuController that
 * links the two layers. Items enter through itemManager. Visibility, pause state, config and
 * registered painters go to primaryLayer, and the loader goes to secondaryLayer. start launches
 * the thread and handler only once while running is set. destroy stops them and nulls
 * primaryLayer, so methods that use primaryLayer must not be called after destroy.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;

import app.model.Sprite;
import app.timeline.TrackController;
import app.ui.render.ItemRenderer;
import ui.bubble.BubbleLayout;
import danmaku.DanmakuController;
import danmaku.DanmakuQueue;
import danmaku.DanmakuRenderer;
import danmaku.RenderThread;
import random.Multiplier;

import java.util.List;

public class RenderController implements Renderer {
    public DanmakuController itemManager;
    public RenderThread drawer;
    public DanmakuRenderer primaryLayer;
    public DanmakuQueue secondaryLayer;
    public boolean running;

    public RenderController(Context context, TrackController timer) {
        primaryLayer = new DanmakuRenderer(context);
        secondaryLayer = new DanmakuQueue(context);
        drawer = new RenderThread(primaryLayer, timer);
        itemManager = new DanmakuController(secondaryLayer, primaryLayer);
    }

    @Override
    public void resize(int width, int height) {
        // Both layers are given the same width and height.
        secondaryLayer.initChunks(width, height);
        primaryLayer.initChunks(width, height);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            drawer.start();
            itemManager.initHandler();
        }
    }

    /**
     * The order matters: the thread is stopped and the controller released before primaryLayer is
     * dropped.
     */
    public void destroy() {
        running = false;
        drawer.quit();
        itemManager.release();
        primaryLayer = null;
    }

    @Override
    public void setItems(List<Sprite> models) {
        itemManager.addDanmakus(models);
    }

    @Override
    public void setVisible(boolean visible) {
        primaryLayer.updatePainters(visible);
    }

    @Override
    public void addItem(int delayMs, Sprite model) {
        itemManager.sendDanmaku(delayMs, model);
    }

    @Override
    public void setLooping(boolean paused) {
        // The parameter is passed straight through as the painters' paused state, so true pauses
        // them.
        primaryLayer.setPaintersPaused(paused);
    }

    @Override
    public void setCallback(Multiplier config) {
        primaryLayer.setConfig(config);
    }

    @Override
    public void setStyle(BubbleLayout adapter) {
        secondaryLayer.setLoader(adapter);

    }

    public void addObject(ItemRenderer painter, int zIndex) {
        primaryLayer.registerPainter(painter, zIndex);
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    public void pause() {
        drawer.pause();
    }

    public void resume() {
        drawer.resumeRendering();
    }
}
