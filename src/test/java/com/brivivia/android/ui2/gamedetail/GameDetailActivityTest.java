/*
 * Opens the detail page of app "1001" and waits until the header shows a game name. It checks the
 * name and the coupon, gift and activity counts in the welfare row. Then it checks that tapping
 * the activities entry starts GameActivityListV2Activity.
 */
package com.brivivia.android.ui2.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** A game's detail page (10106): its name in the header, the counts of its coupons, gifts and activities, and the activities entry. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheGamesNameAndCountsAndOpensItsActivities() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra(GameDetailActivity.APP_ID_KEY, "1001");
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The page's fragment comes with the detail's answer.
        Backend.await(() -> activity.findViewById(R.id.layout_game_info) != null
                && text(activity.findViewById(R.id.layout_game_info), R.id.tv_game_name).length() > 0);
        View header = activity.findViewById(R.id.layout_game_info);
        // Looked up only after the wait, as the row belongs to the same loaded content as the
        // header.
        View row = activity.findViewById(R.id.layout_gift_welfare);

        assertEquals("星海远征", text(header, R.id.tv_game_name));
        // Counts are compared as displayed strings, not as numbers.
        assertEquals("20", text(row, R.id.tv_coupon_number));
        assertEquals("2", text(row, R.id.tv_gifts_number));
        assertEquals("2", text(row, R.id.tv_hd_number));

        row.findViewById(R.id.rl_hd).performClick();
        // The tap only records the start intent, which getNextStartedActivity returns.
        assertEquals(GameActivityListV2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks the id up under parent only; findViewById returns null when the id is absent there,
     * and getText then throws.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
