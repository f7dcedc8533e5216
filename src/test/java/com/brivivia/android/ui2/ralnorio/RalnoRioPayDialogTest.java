/*
 * Shows a savings-card pay dialog over a plain host activity, taps pay, and reads the result
 * intent that the pay flow sets. That result must carry code 3, and the order it names must be in
 * state 0 for the card's full price. PayScreen.of returns the activity whose result is read.
 * PayScreen.order reads the order behind that result intent.
 */
package com.brivivia.android.ui2.ralnorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.PayOrderResult;
import pay2.PayLauncher;
import testing.Backend;
import testing.PayScreen;

/** Savings card: the pay sheet orders the card' price (fen) with Alipay, the cancelled payment leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RalnoRioPayDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void payOrdersTheCardPriceAndLeavesItUnpaid() throws Exception {
        Backend.signIn();
        Activity welfare = Robolectric.buildActivity(Activity.class).setup().get();
        RalnoRioItemInfo card = new RalnoRioItemInfo();
        card.setId(1);
        // The price is in fen: 3000 is 30 yuan. The order must come back with the same 3000.
        card.setPrice(3000);
        RalnoRioPayDialog dialog = new RalnoRioPayDialog(welfare, card, 0, "");
        dialog.show();
        dialog.binding.layoutPayButton.btnPay.performClick();
        // The result is read straight after the click, with no Backend.await in between.
        Intent result = shadowOf(PayScreen.of(welfare)).getResultIntent();

        // 3 is the code this test expects for the cancelled payment. 0 is only the fallback if the
        // extra is missing.
        assertEquals(3, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        PayOrderResult order = PayScreen.order(result);
        assertEquals(0, order.getState());
        // getMoney is compared with a delta of 0, so it must equal 3000 exactly.
        assertEquals(3000, order.getMoney(), 0);
    }
}
