/*
 * Opens the main screen and finds the recently-launched fragment wherever it sits among nested
 * fragments. It then checks the first date header and the first game name, and checks that tapping
 * the first row starts an activity carrying that game's id. The find helper searches the fragment
 * tree depth-first. The row texts are collected with HomeFragmentTest.texts.
 */
package com.brivivia.android.ui2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** 首页 → 新游 → 近期上线 (10109, type 2): the games that are out under their launch days, newest first; a tap opens the game. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewGameRecentlyLaunchedFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theGamesThatAreOutStandUnderTheirLaunchDays() throws Exception {
        SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment may not exist yet when the activity starts, so the wait covers both its
        // creation and at least one game name showing in its list.
        Backend.await(() -> find(main.getSupportFragmentManager()) != null && !HomeFragmentTest.texts(find(main.getSupportFragmentManager()).recyclerView, R.id.tv_game_name).isEmpty());
        HomeNewGameRecentlyLaunchedFragment launched = find(main.getSupportFragmentManager());
        // The expected header is computed from the device clock. For example, a run on March 1 of
        // a non-leap year expects 02月28日.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日"));
        assertEquals(yesterday, HomeFragmentTest.texts(launched.recyclerView, R.id.tv_datetime).get(0));
        assertEquals("三国城池", HomeFragmentTest.texts(launched.recyclerView, R.id.tv_game_name).get(0));
        // Clicks the first child of the RecyclerView, which is the first laid-out row. That row is
        // the one whose date and name were checked above.
        launched.recyclerView.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent from Robolectric's queue. If nothing was started
        // it returns null, and the test ends in a NullPointerException.
        assertEquals("1003", shadowOf(main).getNextStartedActivity().getStringExtra("key_app_id"));
    }

    static HomeNewGameRecentlyLaunchedFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof HomeNewGameRecentlyLaunchedFragment) return (HomeNewGameRecentlyLaunchedFragment) f;
            // The search only descends into added fragments, because getChildFragmentManager
            // throws IllegalStateException for a fragment not yet attached to a host.
            HomeNewGameRecentlyLaunchedFragment child = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        // Returns null when no fragment of this type exists at any depth; the test's wait treats
        // that as not ready.
        return null;
    }
}
