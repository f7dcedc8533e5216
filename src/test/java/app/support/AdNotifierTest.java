package app.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ads.LoginCallback;
import app.overlay.DorvoBexController;
import testing.Backend;

/** A game's login through the SDK: the float ball waits for the closing login screen and stands on the game's activity. */
@RunWith(RobolectricTestRunner.class)
public class AdNotifierTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void floatBallStandsOnTheGameOnceTheLoginScreenCloses() {
        Backend.signIn();
        LoginCallback game = new LoginCallback() {
            @Override
            public void onInit() {
            }

            @Override
            public void onAccountSwitch(String userId, String token) {
            }

            @Override
            public void onAccountBind(String userId, String token) {
            }
        };
        AppContext.setOnLoginListener(game);
        ActivityController<Activity> gameActivity = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> loginScreen = Robolectric.buildActivity(Activity.class).setup();
        try {
            loginScreen.get().finish();
            AdNotifier.notifyLoginSuccess("10001", "token", false);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(DorvoBexController.isShown());

            loginScreen.pause().stop().destroy();
            gameActivity.resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(DorvoBexController.isShown());
            assertSame(gameActivity.get(), DorvoBexController.activity);
        } finally {
            AppContext.setOnLoginListener(null);
            if (DorvoBexController.activity != null) DorvoBexController.shown = false;
        }
    }
}
