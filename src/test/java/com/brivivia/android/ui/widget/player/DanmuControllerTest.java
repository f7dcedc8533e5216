/*
 * Builds a DanmuController on plain views, enables danmu with a 5-second send interval for app
 * "1001", and records each send result. An empty text gives false at once. The first real text
 * gives true after the server answers, and a second within the interval gives false with the
 * too-frequent toast. After 5 seconds of looper time, a 31-character text reaches the server,
 * returns false and shows the 30-character toast.
 */
package com.brivivia.android.ui.widget.player;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.sdk.common.entity.DanmuConfig;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Sending danmu on a game's video: controller rules (empty, send interval) → DanmuLoader (10920) → stand-in → bus. */
@RunWith(RobolectricTestRunner.class)
public class DanmuControllerTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void emptyAndTooSoonAreNotSentAndTheServersLengthRuleIsShown() throws Exception {
        Backend.signIn();
        Context context = RuntimeEnvironment.getApplication();
        DanmuController controller = new DanmuController(new AlphaImageView(context), new DanMuView(context));
        List<Boolean> sent = new ArrayList<>();
        // Each result is appended, so the list records results in the order they arrive.
        controller.setOnDanmuSendListener(sent::add);
        DanmuConfig config = new DanmuConfig();
        config.setIsOpen(1);
        config.setSendInterval(5);
        controller.setDanmuConfig(config, "1001");

        controller.addDanmu("");
        // The empty text is refused synchronously; no await is needed.
        assertEquals(List.of(false), sent);

        controller.addDanmu("好玩");
        Backend.await(() -> sent.size() == 2);
        assertEquals(List.of(false, true), sent);

        controller.addDanmu("再来一条");
        // The too-soon send is also refused without waiting.
        assertEquals(List.of(false, true, false), sent);
        // The toast is posted to the main looper; idling runs it before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("发送太频繁，请5秒后再试", Backend.toast());

        // Moves Robolectric's clock forward by exactly the 5-second interval, so the next send is
        // not refused as too soon.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // 31 characters, one more than the limit the toast states; this is the fourth result, so
        // it is awaited.
        controller.addDanmu("长".repeat(31));
        Backend.await(() -> sent.size() == 4);
        assertEquals(false, sent.get(3));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("弹幕最多30个字", Backend.toast());
    }
}
