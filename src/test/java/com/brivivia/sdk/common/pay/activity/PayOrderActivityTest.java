/*
 * Runs two recharges through PayLauncher. In the first, the WX pay type starts PayOrderActivity
 * for a result. The test builds that activity from the captured intent, waits for it to finish,
 * and queries the order by id to see that it exists and is still in state 0. In the second, after
 * a day sign-in, the first coin payment succeeds with order state 1 and the identical second
 * payment is refused with a short-balance message.
 */
package com.brivivia.sdk.common.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.user.UserSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.PayOrderResult;
import app.sign2.DaySignRepository;
import pay2.PayLauncher;
import testing.Backend;
import testing.PayScreen;

/** A recharge: the pay screen orders (201), the pay stand-in answers cancelled, the order stays unpaid (202); paid with platform coins (203), it is paid. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void cancelledPaymentEndsAsCancelAndLeavesTheOrderUnpaid() throws Exception {
        Backend.signIn();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        PayInfo info = new PayInfo();
        info.setMoney(6);
        info.setProductName("60钻石");
        // assertTrue requires startPay to accept this pay type and amount before any screen is
        // inspected.
        assertTrue(PayLauncher.startPay(game, PayLauncher.PAY_TYPE_WX_32, 1, info));

        // Robolectric records startActivityForResult without creating the target, so the captured
        // intent is used to build PayOrderActivity by hand.
        Intent started = shadowOf(game).getNextStartedActivityForResult().intent;
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, started).setup().get();
        // The result intent is read only after the screen is finishing, so it holds the final
        // outcome.
        Backend.await(pay::isFinishing);

        Intent result = shadowOf(pay).getResultIntent();
        assertEquals(3, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        String orderId = result.getStringExtra(PayLauncher.EXTRA_PAY_OUT_ORDER_ID);
        // Queries the order with the signed-in user's name and token; the order's message serves
        // as the failure text if the query fails.
        PayOrderResult order = new PayOrderResult().queryOrder(orderId, UserSession.getUserName(), UserSession.getUserToken());
        assertTrue(order.getMessage(), order.isSuccess());
        assertEquals(0, order.getState());
    }

    @Test
    public void coinPaymentPaysFromTheBalanceUntilItRunsShort() throws Exception {
        Backend.signIn();
        // The day sign-in must succeed, checked for command 10308, before any coin payment is
        // made.
        assertTrue(DaySignRepository.requestSignIn().isSuccessByCmd(10308));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        PayInfo info = new PayInfo();
        // Both payments reuse this PayInfo of 10, so the second one asks for the same amount
        // again.
        info.setMoney(10);
        assertTrue(PayLauncher.startPay(game, PayLauncher.PAY_TYPE_34, 1, info));
        // Unlike the WX case, no intent is captured here; PayScreen.of supplies the activity whose
        // result is read straight after startPay.
        Intent result = shadowOf(PayScreen.of(game)).getResultIntent();
        // Result 1 with order state 1 is the paid case, against result 3 and state 0 for the
        // cancelled payment above.
        assertEquals(1, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        assertEquals(1, PayScreen.order(result).getState());

        assertTrue(PayLauncher.startPay(game, PayLauncher.PAY_TYPE_34, 1, info));
        result = shadowOf(PayScreen.of(game)).getResultIntent();
        // 2 is the failure code, and its reason comes in EXTRA_PAY_MSG.
        assertEquals(2, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        assertEquals("平台币余额不足", result.getStringExtra(PayLauncher.EXTRA_PAY_MSG));
    }
}
