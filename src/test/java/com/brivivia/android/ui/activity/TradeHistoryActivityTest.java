package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** Trade history opened on a given tab: the sold tab shows the sold list, not the on-sale one. */
@RunWith(RobolectricTestRunner.class)
public class TradeHistoryActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theSoldTabOpensOnTheSoldList() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeHistoryActivity.class)
                .putExtra(TradeHistoryActivity.KEY_TAB_INDEX, TradeHistoryActivity.TAB_SOLD);
        TradeHistoryActivity history = Robolectric.buildActivity(TradeHistoryActivity.class, intent).setup().get();
        assertEquals("已出售", history.tabTitles[history.mViewPager.getCurrentItem()]);
    }
}
