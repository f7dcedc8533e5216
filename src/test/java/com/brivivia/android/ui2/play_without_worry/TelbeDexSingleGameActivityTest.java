package com.brivivia.android.ui2.play_without_worry;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.brivivia.sdk.common.entity.AppInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/**
 * Play without worry: the page asks the game's try-out state (20301) and shows it by its status. The
 * app names the game under a hidden (empty) key, which its request builder leaves out, so the state
 * comes back as that of a game with no recharge: status 0, the steps to follow, no refund button.
 */
@RunWith(RobolectricTestRunner.class)
public class TelbeDexSingleGameActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void thePageShowsTheTryOutStateItGets() throws Exception {
        Backend.signIn();
        AppInfo game = new AppInfo();
        game.setAppId("1001");
        game.setAppName("星海远征");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelbeDexSingleGameActivity.class)
                .putExtra(TelbeDexSingleGameActivity.APP_INFO_KEY, game);
        TelbeDexSingleGameActivity activity = Robolectric.buildActivity(TelbeDexSingleGameActivity.class, intent).setup().get();
        Backend.await(() -> activity.configInfo != null);
        assertEquals(0, activity.configInfo.getStatus());
        assertEquals(View.VISIBLE, activity.binding.layoutReminder.getRoot().getVisibility());
        assertEquals(3, activity.binding.layoutReminder.layoutReminderList.getChildCount());
        assertEquals(View.GONE, activity.binding.btnApplyRefund.getVisibility());
    }
}
