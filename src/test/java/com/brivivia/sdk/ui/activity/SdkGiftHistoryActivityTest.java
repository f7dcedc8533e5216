package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.data.loader.GiftLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The SDK's gift history (605) in the box: the gift the user claimed (602) is listed. */
@RunWith(RobolectricTestRunner.class)
public class SdkGiftHistoryActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theClaimedGiftIsInTheHistory() throws Exception {
        Backend.signIn();
        assertTrue(GiftLoader.requestGiftCode("4").hasSuccess());
        SdkGiftHistoryActivity history = Robolectric.buildActivity(SdkGiftHistoryActivity.class).setup().get();
        Backend.await(() -> history.adapter.getItemCount() > 0);
        assertEquals(1, history.adapter.getItemCount());
        assertEquals("御剑礼包", history.adapter.getItem(0).getGiftName());
    }
}
