package com.brivivia.android.ui2.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Search: a keyword that names a game fills the visible result list; one that names none offers to request the game. */
@RunWith(RobolectricTestRunner.class)
public class SearchAppActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aFoundGameShowsInTheListAndNoResultOffersTheRequest() throws Exception {
        SearchAppActivity search = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // typing searches at once; one answer only, so none of it can come after the next keyword's
        ((TextView) search.findViewById(R.id.et_search)).setText("星海");
        Backend.await(() -> list.getChildCount() > 0);
        assertTrue(list.isShown());
        assertTrue(list.getHeight() > 0);
        assertEquals("星海远征", ((TextView) list.getChildAt(0).findViewById(R.id.tv_game_name)).getText().toString());

        ((TextView) search.findViewById(R.id.et_search)).setText("魔兽世界");
        search.findViewById(R.id.tv_search).performClick();
        Backend.await(() -> "检索不到相关信息".equals(Backend.toast()));
        assertTrue(search.findViewById(R.id.tv_apply_new_game).isShown());
        assertEquals(View.GONE, search.findViewById(R.id.layout_search_result).getVisibility());
    }
}
