/*
 * Launches the splash screen with a MAIN/LAUNCHER intent, as a launcher would. It checks that a
 * consent dialog appears before any activity is started, that the content precedes the buttons and
 * the title is hidden, and that agreeing starts MainActivity and finishes the splash. The class
 * starts its own server instead of Backend and points the "api.host" property at it.
 */
package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivia.android.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher screen under ThisApplication, as the host starts it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 lets the server pick a free port; the value start returns is appended to build
        // the host URL.
        System.setProperty("api.host", "http://127.0.0.1:" + server.BackendServer.start(0));
    }

    @Test
    public void launcherAsksForThePrivacyConsentThenOpensMain() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // tipsView must be the very view found by id, not a copy.
        assertSame(splash.findViewById(R.id.tv_tips), splash.tipsView);

        // The config (802) comes back on a worker; the splash waits 1.5 s more before it asks.
        Dialog dialog = null;
        // Up to 100 passes; each sleeps 50 ms of real time for the worker thread and advances the
        // main looper 100 ms so delayed posts run. That allows about 5 s of real time and 10 s of
        // looper time.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog = ShadowDialog.getLatestDialog();
        }
        Intent early = shadowOf(splash).getNextStartedActivity();
        // Mapping the intent to its class name, or null, makes a failure name the activity that
        // was started too early.
        assertEquals(null, early == null ? null : early.getComponent().getClassName());
        assertNotNull("no privacy dialog", dialog);
        // It reads as a consent dialog: no empty title, the text, then its buttons.
        ViewGroup body = (ViewGroup) dialog.findViewById(R.id.layoutContent).getParent();
        // indexOfChild returns -1 for a view that is not a direct child, so this also requires the
        // buttons to share the content's parent.
        assertTrue(body.indexOfChild(dialog.findViewById(R.id.layoutContent)) < body.indexOfChild(dialog.findViewById(R.id.layoutButtons)));
        assertFalse(dialog.findViewById(R.id.tvTitle).isShown());

        click(dialog.getWindow().getDecorView(), "同意并继续");
        // Runs the work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Depth-first search from view, clicking the first TextView whose text equals text exactly. It
     * returns performClick's result, which is false when the view has no click listener, so the
     * search then goes on to later children.
     */
    static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
