/*
 * Draws one Sprite row inside a Slot in fixed layers: a background drawable, icon, ring, highlight
 * icon, title, then subtitle. Elements are chained left to right, each x adding the widths and
 * gaps before it (startFrame, rotation, shadowColor, color, maxLength). Each element is centred
 * vertically on half of slot.spacing. Every instance shares one static TextPaint and RectF, so
 * paint state set by one step carries into the next unless that step resets it. draw first runs
 * the update hook and only then honours the disabled and skip flags.
 */
package app.ui.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.model.Sprite;
import app.render.Slot;
import app.textpaint.SharedTextPaint;

public class ItemRenderer extends Renderer {
    /**
     * Each drawing step sets only the paint fields it needs, e.g. drawRing leaves STROKE style,
     * which drawText and drawStaticText switch back to FILL.
     */
    public static TextPaint textPaint = SharedTextPaint.getTextPaint();
    /**
     * Scratch rectangle for drawIcon and drawAltIcon; its contents are overwritten on every call.
     */
    public static RectF tmpRect = new RectF();
    /**
     * When true, items with priority 50 are still updated but not drawn.
     */
    public boolean skipLast;

    public boolean disabled;

    @Override
    public void draw(Canvas canvas, Sprite item, Slot slot) {
        // Scale is truncated to int, so any scale between -1 and 1 (e.g. 0.6 becomes 0) marks the
        // item inactive; drawing still continues this frame.
        if ((int) item.getScale() == 0) {
            item.setActive(false);
        }

        // The update hook runs before the disabled check, so it still fires while drawing is
        // disabled.
        updateItem(item, slot);
        if (disabled) {
            return;
        }

        if (!(item.getPriority() == 50 && skipLast)) {
            drawElements(canvas, item, slot);
        }
    }

    /**
     * Call order sets z-order: the background is drawn first and the subtitle last, on top.
     */
    public void drawElements(Canvas canvas, Sprite item, Slot slot) {
        if (item.background != null) {
            drawTextBackground(item, canvas, slot);
        }

        if (item.bitmap != null) {
            drawIcon(item, canvas, slot);
        }

        if (item.enabled) {
            drawRing(item, canvas, slot);
        }

        if (item.highlightBitmap != null) {
            drawAltIcon(item, canvas, slot);
        }

        if (!TextUtils.isEmpty(item.title)) {
            drawText(item, canvas, slot);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            drawStaticText(item, canvas, slot);
        }
    }

    public void drawIcon(Sprite item, Canvas canvas, Slot slot) {
        // Rotation serves as icon width and alpha as height; for y 100.7, spacing 40 and alpha 24,
        // the top is 100 + 20 - 12 = 108 and the bottom 132.
        float yPosition = (int)(item.getY()) + (slot.spacing / 2) - item.alpha / 2;
        float xPosition = item.getX() + item.startFrame;
        tmpRect.set((int) xPosition, yPosition,
                (int)(xPosition + item.rotation), yPosition + item.alpha);

        textPaint.setAlpha(255);
        canvas.drawBitmap(item.bitmap, null, tmpRect, textPaint);
    }

    public void drawRing(Sprite item, Canvas canvas, Slot slot) {
        // The ring is centred on the icon's horizontal middle and the slot's vertical middle with
        // radius alpha/2, so it outlines the icon area.
        float xPosition = item.getX() + item.startFrame + item.rotation / 2;
        float yPosition = item.getY() + (slot.spacing / 2);

        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) xPosition, (int) yPosition, item.alpha / 2, textPaint);
    }

    public void drawAltIcon(Sprite item, Canvas canvas, Slot slot) {
        // The highlight icon sits right of the main icon after a gap of shadowColor, with width
        // color and height tint.
        float yPosition = (int) (item.getY()) + slot.spacing / 2 - item.tint / 2;
        float xPosition = item.getX() + item.startFrame + item.rotation + item.shadowColor;

        tmpRect.set((int) xPosition, yPosition,
                (int) (xPosition + item.color), yPosition + item.tint);
        textPaint.setAlpha(255);
        canvas.drawBitmap(item.highlightBitmap, null, tmpRect, textPaint);
    }

    public void drawText(Sprite item, Canvas canvas, Slot slot) {
        if (TextUtils.isEmpty(item.title)) {
            return;
        }

        textPaint.setTextSize(item.textSize);
        textPaint.setColor(item.gravity);
        textPaint.setStyle(Paint.Style.FILL);

        // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs:
        // ascent -20 and descent 6 put the baseline 10 - 3 = 7 px below the slot centre.
        float yPosition = (int) (item.getY()) + slot.spacing / 2
                - textPaint.ascent() / 2 - textPaint.descent() / 2;
        // The title starts after the icon, the gap and half of the highlight icon's width.
        float xPosition = item.getX() + item.startFrame + item.rotation
                + item.shadowColor + item.color / 2;

        canvas.drawText(item.title.toString(), (int) xPosition, yPosition, textPaint);
    }

    public void drawStaticText(Sprite item, Canvas canvas, Slot slot) {
        if (TextUtils.isEmpty(item.subtitle)) {
            return;
        }

        // letterSpacing is used as the subtitle's text size and lineCount as its colour, matching
        // the size drawTextBackground measures with.
        textPaint.setTextSize(item.letterSpacing);
        textPaint.setColor(item.lineCount);
        textPaint.setStyle(Paint.Style.FILL);

        // The width is the rounded-up desired width, so a subtitle without line breaks lays out on
        // one line.
        StaticLayout textLayout = new StaticLayout(item.subtitle, textPaint,
                (int) Math.ceil(Layout.getDesiredWidth(item.subtitle, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        float xPosition = item.getX() + item.startFrame + item.rotation + item.shadowColor + item.color + item.maxLength;
        float yPosition = (int) (item.getY()) + slot.spacing / 2 - textLayout.getHeight() / 2;

        // Save and restore undo the translation so later drawing on the canvas is not offset.
        canvas.save();
        canvas.translate((int) xPosition, yPosition);
        textLayout.draw(canvas);
        canvas.restore();
    }

    public void drawTextBackground(Sprite item, Canvas canvas, Slot slot) {
        // A null subtitle is measured as empty, so the background is still drawn, sized by padding
        // alone.
        CharSequence subtitle = item.subtitle != null ? item.subtitle : "";
        textPaint.setTextSize(item.letterSpacing);
        StaticLayout layout = new StaticLayout(subtitle, textPaint,
                (int) Math.ceil(Layout.getDesiredWidth(subtitle, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // Vertical padding is paddingTop plus paddingRight; the box is centred by offsetting y by
        // half of spacing minus height.
        int height = layout.getHeight() + item.paddingTop + item.paddingRight;

        float yPosition = item.getY() + (slot.spacing - height) / 2;
        // The box starts at the icon's right edge minus paddingLeft.
        float xPosition = item.getX() + item.startFrame + item.rotation - item.paddingLeft;

        // Its width spans the gap, highlight icon, maxLength, subtitle width and both side
        // paddings (paddingLeft and fontStyle), so it encloses everything right of the icon.
        Rect bounds = new Rect((int) xPosition, (int) yPosition,
                (int) (xPosition + item.shadowColor + item.color + item.maxLength + item.paddingLeft + layout.getWidth() + item.fontStyle),
                (int) (yPosition + height));

        item.background.setBounds(bounds);
        item.background.draw(canvas);
    }

    /**
     * Final so the touchable check cannot be bypassed; subclasses customise behaviour through
     * onUpdate instead.
     */
    public final void updateItem(Sprite item, Slot slot) {
        if (item.isTouchable()) {
            onUpdate(item, slot);
        }
    }

    /**
     * Empty default hook, called each frame only for touchable items.
     */
    public void onUpdate(Sprite item, Slot slot) {

    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void setSkipLast(boolean skipLast) {
        this.skipLast = skipLast;
    }

    /**
     * Intentionally empty; no state is cleared on reset.
     */
    @Override
    public void reset() {

    }

    @Override
    public void setLevel(int level) {

    }
}
