package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** The recommended game's page: the game loads with no spinner left over it, and 查看兑换码 leaves the page in place. */
@RunWith(RobolectricTestRunner.class)
public class GameRecommendActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theGameLoadsAndItsCodesShowWithNoLoadingLeftOver() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameRecommendActivity.class)
                .putExtra(GameRecommendActivity.EXTRA_APP_ID, "1001");
        GameRecommendActivity page = Robolectric.buildActivity(GameRecommendActivity.class, intent).setup().get();
        Backend.await(() -> page.recommendInfo != null);
        assertFalse(page.progressDialog.isShowing());

        page.mTvLookExchangeCode.performClick();
        Backend.await(() -> !page.progressDialog.isShowing());
        assertNotNull(page.mViewScroll.getParent());
    }
}
