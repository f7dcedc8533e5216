package com.brivivia.sdk.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivivia.sdk.ui.activity.SdkWelfareExchangeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** The SDK's 兑换黑金 page (SdkWelfareExchangeActivity's first tab): typing an amount and tapping 兑换黑金 to confirm the exchange. */
@RunWith(RobolectricTestRunner.class)
public class WelfareExchangeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aLoneDotInTheAmountNeitherCrashesNorOpensTheConfirmation() {
        Backend.signIn();
        SdkWelfareExchangeActivity page = Robolectric.buildActivity(SdkWelfareExchangeActivity.class).setup().get();
        WelfareExchangeFragment exchange = (WelfareExchangeFragment) page.fragments.get(0);

        exchange.amountInput.append(".");
        exchange.exchangeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("请输入有效数量", ShadowToast.getTextOfLatestToast());
    }
}
