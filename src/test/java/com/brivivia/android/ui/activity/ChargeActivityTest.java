package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.pay.AppScanQrCodeActivity;
import com.brivivia.sdk.common.pay.activity.PayOrderActivity;
import com.brivivia.sdk.common.pay.presenter.H5PayPresenter;
import com.brivivia.sdk.ui.activity.BoxH5PayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.net.PayOrderResult;
import pay2.PayLauncher;
import testing.Backend;
import testing.PayScreen;

/** Recharge: the chosen amount is ordered in fen (201) through the pay config's channels, and every channel ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    static ChargeActivity charge(int amount) {
        Backend.signIn();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        charge.findViewById(amount).performClick();
        return charge;
    }

    @Test
    public void chosenAmountIsOrderedAndTheCancelledPaymentLeavesItUnpaid() throws Exception {
        ChargeActivity charge = charge(R.id.ppx_layout_30);
        charge.findViewById(R.id.ppx_btn_pay).performClick();
        Intent result = shadowOf(PayScreen.of(charge)).getResultIntent();

        assertEquals(3, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        charge.onActivityResult(PayLauncher.REQUEST_PAY, Activity.RESULT_OK, result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("已取消支付", Backend.toast());
        PayOrderResult order = PayScreen.order(result);
        assertEquals(0, order.getState());
        assertEquals(3000, order.getMoney(), 0);
    }

    @Test
    public void qrOrderShowsTheOrdersCodeAndSumAndStopsPollingWhenLeft() throws Exception {
        ChargeActivity charge = charge(R.id.ppx_layout_50);
        charge.findViewById(R.id.secondPayButton).performClick();
        PayOrderActivity pay = PayScreen.of(charge);

        Intent started = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(AppScanQrCodeActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AppScanQrCodeActivity> screen = Robolectric.buildActivity(AppScanQrCodeActivity.class, started).setup();
        AppScanQrCodeActivity qr = screen.get();
        assertEquals("50.00", ((TextView) qr.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap().getWidth() > 0);

        // leaving the page ends the polling for the order's result
        screen.pause().stop().destroy();
        assertFalse(AppScanQrCodeActivity.queryHandler.hasMessages(AppScanQrCodeActivity.QUERY_MSG_WHAT));
    }

    @Test
    public void secondOrderGoesThroughTheWebChannelAndEndsUnpaid() throws Exception {
        ChargeActivity charge = charge(R.id.ppx_layout_10);
        charge.findViewById(R.id.ppx_btn_pay).performClick();
        PayScreen.of(charge);
        charge.findViewById(R.id.ppx_btn_pay).performClick();
        PayOrderActivity pay = PayScreen.of(charge);

        Intent started = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(BoxH5PayActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("WEBPAYURL").contains(PayLauncher.getOutOrderId()));
        BoxH5PayActivity web = Robolectric.buildActivity(BoxH5PayActivity.class, started).setup().get();
        web.onBackPressed();
        web.onBackPressed();
        pay.onActivityResult(H5PayPresenter.REQUEST_CODE_H5_PAY, Activity.RESULT_OK, shadowOf(web).getResultIntent());

        Intent result = shadowOf(pay).getResultIntent();
        assertEquals(2, result.getIntExtra(PayLauncher.EXTRA_PAY_RESULT, 0));
        assertEquals("未完成支付", result.getStringExtra(PayLauncher.EXTRA_PAY_MSG));
        assertEquals(0, PayScreen.order(result).getState());
    }

    @Test
    public void historyButtonOpensTheUsersOrders() throws Exception {
        ChargeActivity charge = charge(R.id.ppx_layout_100);
        charge.findViewById(R.id.ppx_btn_pay).performClick();
        PayScreen.of(charge);
        charge.findViewById(R.id.iv_title_charge_history).performClick();

        Intent started = shadowOf(charge).getNextStartedActivity();
        com.brivivia.sdk.ui.activity.ChargeHistoryActivity history = Robolectric.buildActivity(com.brivivia.sdk.ui.activity.ChargeHistoryActivity.class, started).setup().get();
        Backend.await(() -> history.adapter.getItemCount() > 0);
        assertEquals(1, history.adapter.getItemCount());
        assertEquals(100, history.adapter.getItem(0).getMoney(), 0);
        assertEquals("未支付", history.adapter.getItem(0).getTip());
    }
}
