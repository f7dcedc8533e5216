/*
 * Opens the open-server screen and reads the list of its first fragment, today's tab, once two
 * rows are attached. Each row becomes the game name, a space, then the title view's text. The
 * result must equal the expected list in adapter order.
 */
package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The open-server table (10110): today's tab lists each game whose server opens today, with the server's time and name. */
@RunWith(RobolectricTestRunner.class)
public class OpenServerActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void todaysTabListsTheGamesOpeningServersToday() throws Exception {
        OpenServerActivity table = Robolectric.buildActivity(OpenServerActivity.class).setup().get();
        RecyclerView today = table.fragments.get(0).getView().findViewById(R.id.recycler_view);
        // getChildCount counts attached row views, so this waits for rows actually laid out, not
        // just data held by the adapter.
        Backend.await(() -> today.getChildCount() == 2);
        // Shown with a positive height means the tab is laid out on screen, not only filled with
        // rows.
        assertTrue(today.isShown() && today.getHeight() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < today.getChildCount(); i++) {
            rows.add(((TextView) today.getChildAt(i).findViewById(R.id.tv_game_name)).getText() + " "
                    + ((TextView) today.getChildAt(i).findViewById(R.id.tv_title)).getText());
        }
        // List equality checks the order of the rows as well as their text.
        assertEquals(List.of("星海远征 10:00 S1 启航", "三国城池 09:00 一区 洛阳"), rows);
    }
}
