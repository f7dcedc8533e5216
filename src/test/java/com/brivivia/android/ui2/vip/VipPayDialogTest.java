/*
 * Shows the VIP pay dialog for one goods item over a bare host activity and presses its pay
 * button. The pay flow's result intent must carry code 3, and the order it names must be in state
 * 0 for the goods' real price. PayScreen supplies the activity holding that result and reads the
 * order back from it.
 */
package com.brivivia.android.ui2.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.PayOrderResult;
import pay2.PayLauncher;
import testing.Backend;
import testing.PayScreen;

/** VIP: the pay sheet orders the goods' price (fen) with Alipay, the cancelled payment leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipPayDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void payOrdersTheGoodsPriceAndLeavesItUnpaid() throws Exception {
        Backend.signIn();
        // Any Activity serves as the dialog's host here.
        Activity vip = Robolectric.buildActivity(Activity.class).setup().get();
        VipGoodsItemInfo goods = new VipGoodsItemInfo();
        goods.setId(1);
        // The real price is in fen: 3000 is 30 yuan. This is the value the order's money must
        // match.
        goods.setRealPrice(3000);
        VipPayDialog dialog = new VipPayDialog(vip, goods, "");
        dialog.show();
        dialog.binding.layoutPayButton.btnPay.performClick();
        // Read immediately after the click, with no wait, so the click itself must complete the
        // pay flow up to its result.
        Intent result = shadowOf(PayScreen.of(vip)).getResultIntent();

        assertEquals(3, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        PayOrderResult order = PayScreen.order(result);
        // State 0 is the unpaid order that goes with the cancelled result code 3.
        assertEquals(0, order.getState());
        // A delta of 0 demands exactly 3000, so any conversion to yuan would fail here.
        assertEquals(3000, order.getMoney(), 0);
    }
}
