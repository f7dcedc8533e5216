package ui.bubble;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import app.model.Sprite;
import app.render.Slot;

/**
 * Puts each sprite in a random slot and measures it the way ItemRenderer draws it: margin, icon,
 * gap, badge, text margin, text and right padding. A right-to-left sprite (zOrder 1) starts at the
 * slot's right edge, a left-to-right one (zOrder 2) just left of 0.
 */
public class RandomBubbleLayout implements BubbleLayout {

    public Context context;
    public Random random = new Random();
    public TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public RandomBubbleLayout(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void layout(Sprite sprite, Slot[] slots) {
        // A sprite already holding its slot keeps it.
        if (sprite == null || sprite.isPressed()) {
            return;
        }
        // No slot yet (view not measured, or too small for one row): the sprite is dropped.
        if (slots == null || slots.length == 0) {
            sprite.setActive(false);
            return;
        }
        int index = random.nextInt(slots.length);
        sprite.setIndex(index);
        measure(sprite, slots[index]);
    }

    public void measure(Sprite sprite, Slot slot) {
        float textWidth = 0;
        float textHeight = 0;
        if (!TextUtils.isEmpty(sprite.subtitle)) {
            textPaint.setTextSize(sprite.letterSpacing);
            StaticLayout layout = new StaticLayout(sprite.subtitle, textPaint,
                    (int) Math.ceil(Layout.getDesiredWidth(sprite.subtitle, textPaint)),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            textWidth = layout.getWidth();
            textHeight = layout.getHeight();
        }
        int width = (int) (sprite.startFrame + sprite.rotation + sprite.shadowColor + sprite.color
                + sprite.maxLength + textWidth + sprite.fontStyle);
        sprite.setWidth(width);
        sprite.setHeight((int) Math.max(Math.max(sprite.alpha, sprite.tint), textHeight));
        sprite.setX(sprite.getZOrder() == 2 ? -width : slot.position);
        sprite.setY(slot.limit);
    }

    public void release() {
        context = null;
    }
}
