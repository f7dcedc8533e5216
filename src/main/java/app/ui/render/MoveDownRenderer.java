/*
 * Moves each touchable sprite left by its scale every frame, and deactivates it instead of moving
 * once the step would put it fully past the left edge.
 */
package app.ui.render;

import app.model.Sprite;
import app.render.Slot;

public class MoveDownRenderer extends ItemRenderer {

    @Override
    public void onUpdate(Sprite item, Slot slot) {
        // Example: x -90, scale 20, width 100 gives -110 <= -100, so the sprite is deactivated and
        // left at -90.
        if (item.getX() - item.getScale() <= - item.getWidth()) {
            item.setActive(false);
            return;
        }

        float xPosition = item.getX() - item.getScale();
        item.setX(xPosition);
    }
}
