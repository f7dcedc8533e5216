package ui.bubble;

import app.model.Sprite;
import app.render.Slot;

/**
 * Places a waiting sprite: picks its slot (row) and gives it its size and start position. The
 * queue calls it for each sprite it hands to the renderer.
 */
public interface BubbleLayout {

    void layout(Sprite sprite, Slot[] slots);
}
