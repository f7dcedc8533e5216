/*
 * Declares the renderer contract: draw a sprite in a slot, plus hooks for reset, disabling, level
 * and skipping priority-50 sprites that subclasses implement.
 */
package app.ui.render;

import android.graphics.Canvas;

import app.model.Sprite;
import app.render.Slot;

public abstract class Renderer {

    public abstract void reset();

    public abstract void draw(Canvas canvas, Sprite item, Slot slot);

    public abstract void setDisabled(boolean disabled);

    public abstract void setLevel(int level);

    public abstract void setSkipLast(boolean arg);
}
