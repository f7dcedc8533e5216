/*
 * Opens the main screen with privacy consent already set, waits until the recommended games show,
 * and then checks the first four tab labels in order. The static texts helper walks a view tree
 * depth-first and collects the visible text of each TextView with a given id. Other tests in this
 * package reuse it on their own lists.
 */
package com.brivivia.android.ui2.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The home page after consent: the stand-in's top tabs (10239) and the recommend tab's games. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void homeShowsTheTopTabsAndTheRecommendedGames() throws Exception {
        // This is set before the activity is built, because setup() runs onCreate and onResume
        // straight away.
        SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The wait is on a game name rather than on the tabs, so the tab check below runs only
        // after the home data has arrived.
        Backend.await(() -> texts(root, R.id.tv_game_name).contains("星海远征"));
        // With subList(0, 4), tabs after the fourth are allowed. Fewer than four would throw
        // IndexOutOfBoundsException instead of failing the assert.
        assertEquals(List.of("推荐", "新游", "排行", "折扣"), texts(root.findViewById(R.id.recycler_view_tabs), R.id.tv_name).subList(0, 4));
    }

    static List<String> texts(View view, int id) {
        List<String> found = new ArrayList<>();
        // A view matches only if it has the id, is a TextView and isShown() is true. isShown() is
        // false when the view or any ancestor is not visible.
        if (view.getId() == id && view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited by index after their parent, so the texts come back in
            // pre-order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        // Returns an empty list, not null, when nothing matches.
        return found;
    }
}
