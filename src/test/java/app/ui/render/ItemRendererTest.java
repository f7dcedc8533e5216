package app.ui.render;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.Sprite;
import app.render.Slot;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemRendererTest {

    @Test
    public void aSpriteWithBackgroundAndTitleButNoSubtitleIsDrawn() {
        Sprite sprite = new Sprite();
        sprite.setScale(1f);
        sprite.x = 10;
        sprite.y = 10;
        sprite.color = 50;
        sprite.letterSpacing = 20;
        sprite.title = "标题";
        sprite.background = new ColorDrawable(Color.BLACK);
        Slot slot = new Slot();
        slot.spacing = 40;

        new ItemRenderer().draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)), sprite, slot);

        assertTrue(sprite.background.getBounds().height() > 0);
    }
}
