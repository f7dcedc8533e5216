/*
 * Owns a RenderController for a view and forwards drawing, data, visibility and looping calls to
 * it, skipping them while no controller exists. attach creates the controller and a
 * RandomBubbleLayout style, and detach destroys both. reset re-enables looping before detaching.
 * layoutOnce sizes the controller from the first canvas after each reset and passes the canvas
 * width to the settings multiplier.
 */
package render;

import android.graphics.Canvas;
import android.view.View;

import app.model.Sprite;
import app.render.RenderController;
import app.timeline.TrackController;
import app.ui.render.ItemRenderer;
import random.Multiplier;
import random.RandomMultiplier;
import ui.bubble.RandomBubbleLayout;

import java.util.List;

public final class ViewRenderer {

    public boolean ready = false;
    public Multiplier settings;
    public View view;
    public RenderController renderer;
    public ui.bubble.RandomBubbleLayout gestureHandler;

    public ViewRenderer(View view) {
        this.view = view;
        // Always true here because settings has no initializer, so a RandomMultiplier is the
        // default until setSettings supplies another.
        if (settings == null) {
            settings = new RandomMultiplier();
        }
    }

    public void addElement(int value, Sprite item) {
        if (renderer != null) {
            renderer.addItem(value, item);
        }
    }

    public void dispatchEvent(ItemRenderer renderer, int vp) {
        if (this.renderer != null) {
            this.renderer.addObject(renderer, vp);
        }
    }

    public void reset() {
        // Looping is switched on while the controller still exists; after detach this call would
        // be skipped.
        setEnabled(true);
        detach();
        ready = false;
    }


    public void draw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas);
        }
    }

    public void unbind() {
        if (renderer != null) {
            renderer.resume();
        }
    }

    public void setVisible(boolean visible) {
        if (renderer != null) {
            renderer.setVisible(visible);
        }
    }

    public void setEnabled(boolean enable) {
        if (renderer != null) {
            renderer.setLooping(enable);
        }
    }

    /**
     * The ready flag limits this to one run, and only reset clears it, so a later change in canvas
     * size is not applied to the controller.
     */
    public void layoutOnce(final Canvas canvas) {
        if (renderer != null && !ready) {
            settings.setBaseValue(canvas.getWidth());
            renderer.setCallback(settings);
            renderer.resize(canvas.getWidth(), canvas.getHeight());
            ready = true;
        }
    }

    public void setData(List<Sprite> data) {
        if (renderer != null) {
            renderer.setItems(data);
        }
    }

    public void attach() {
        if (renderer == null) {
            // The view must also implement TrackController, or this cast throws
            // ClassCastException.
            renderer = new RenderController(view.getContext(), (TrackController) view);
        }
        if (gestureHandler == null) {
            gestureHandler = new ui.bubble.RandomBubbleLayout(view.getContext());
        }
        renderer.setStyle(gestureHandler);
        renderer.start();
    }

    public void detach() {
        if (renderer != null) {
            renderer.destroy();
            renderer = null;
        }
        if (gestureHandler != null) {
            gestureHandler.release();
            gestureHandler = null;
        }
    }

    /**
     * Requires an earlier attach, since renderer is used here without a null check.
     */
    public void start() {
        renderer.pause();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * A null argument is ignored, so settings keeps its current multiplier.
     */
    public void setSettings(Multiplier multiplier) {
        if (multiplier != null) {
            this.settings = multiplier;
        }
    }

}
