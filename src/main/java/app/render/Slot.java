/*
 * Tracks the most recent sprite placed on each of two sides, chosen by z-order 1 or 2. attach
 * scales an unpressed sprite by step. It claims the side when that side is empty, its current
 * sprite is inactive, or the gap exceeds maxDistance. A claimed sprite is marked pressed, so later
 * attach calls skip it. A sprite with any other z-order is scaled but not placed.
 */
package app.render;

import app.model.Sprite;

public class Slot {

    public float step = 3f;
    public int spacing;
    public int limit;
    public Sprite leftSlot;
    public Sprite rightSlot;
    public int position;
    public int maxDistance = 60;

    public void attach(Sprite sprite) {
        if (sprite.isPressed()) {
            return;
        }
        sprite.setScale(step);
        int distance = 0;
        // A slot is taken when it is empty, its sprite is inactive, or that sprite is far enough away
        if (sprite.getZOrder() == 1) {
            if (leftSlot != null) {
                // Example: with position 500 and a left sprite at x 300 with width 100, the gap is
                // 100, which is more than 60, so the new sprite takes the slot.
                distance = (int) (position - leftSlot.getX() - leftSlot.getWidth());
            }
            if (leftSlot == null || !leftSlot.isActive() || distance > maxDistance) {
                sprite.setPressed(true);
                leftSlot = sprite;
            }
        } else if (sprite.getZOrder() == 2) {
            if (rightSlot != null) {
                // On the right side the gap is just that sprite's x; neither position nor width is
                // used.
                distance = (int) rightSlot.getX();
            }
            if (rightSlot == null || !rightSlot.isActive() || distance > maxDistance) {
                sprite.setPressed(true);
                rightSlot = sprite;
            }
        }
    }
}
