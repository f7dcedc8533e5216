package com.brivivia.android.ui.widget.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.model.Sprite;
import app.timeline.TrackController;
import render.ViewRenderer;

/**
 * The danmaku layer over a video: a transparent view that hosts the danmaku engine (ViewRenderer
 * and its RenderController). The engine's render thread calls stop() for each frame; that asks for
 * a redraw and waits (at most one frame interval) until onDraw has drawn it.
 */
public class DanMuView extends View implements TrackController {

    private static final long FRAME_WAIT_MS = 100;

    private final Object drawLock = new Object();
    private ViewRenderer viewRenderer;
    private boolean playing;

    public DanMuView(Context context) {
        super(context);
        init();
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        viewRenderer = new ViewRenderer(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewRenderer.attach();
        playing = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewRenderer.layoutOnce(canvas);
        viewRenderer.draw(canvas);
        synchronized (drawLock) {
            drawLock.notifyAll();
        }
    }

    @Override
    public void setClips(List<Sprite> clips) {
        viewRenderer.setData(clips);
    }

    @Override
    public void setLooping(boolean looping) {
        viewRenderer.setEnabled(looping);
    }

    @Override
    public void addClip(Sprite clip) {
        viewRenderer.addElement(-1, clip);
    }

    /** Drops every danmaku, shown or waiting, and goes on with an empty layer. */
    @Override
    public void clear() {
        viewRenderer.reset();
        if (isAttachedToWindow()) {
            viewRenderer.attach();
        }
        postInvalidate();
    }

    /** The renderer drops a sprite once it is no longer active. */
    @Override
    public void removeClip(Sprite clip) {
        if (clip != null) {
            clip.setActive(false);
        }
    }

    @Override
    public void replaceClips(List<Sprite> clips) {
        clear();
        setClips(clips);
    }

    @Override
    public void play() {
        // ViewRenderer.unbind resumes the render thread.
        viewRenderer.unbind();
        playing = true;
    }

    @Override
    public void pause() {
        // ViewRenderer.start pauses the render thread.
        if (viewRenderer.renderer != null) {
            viewRenderer.start();
        }
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** Called by the render thread once a frame: redraw, and wait until the frame is drawn. */
    @Override
    public void stop() {
        synchronized (drawLock) {
            postInvalidate();
            try {
                drawLock.wait(FRAME_WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void insertClip(int index, Sprite clip) {
        viewRenderer.addElement(index, clip);
    }

    /** Muted hides the danmaku (the painters clear instead of drawing). */
    @Override
    public void setMuted(boolean mute) {
        viewRenderer.setVisible(mute);
    }

    @Override
    public void release() {
        playing = false;
        viewRenderer.detach();
    }
}
