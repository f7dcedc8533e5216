/*
 * Moves each touchable sprite right by 1.5 times its scale every frame, and deactivates it once x
 * reaches slot.position plus the sprite's width.
 */
package app.ui.render;

import app.model.Sprite;
import app.render.Slot;

public class MoveUpRenderer extends ItemRenderer {

    @Override
    public void onUpdate(Sprite item, Slot slot) {
        if (item.getX() >= slot.position + item.getWidth()) {
            item.setActive(false);
            return;
        }

        // Example: x 100 and scale 4 move the sprite to 106.
        float xPosition = item.getX() + 1.5F * item.getScale();
        item.setX(xPosition);
    }
}
