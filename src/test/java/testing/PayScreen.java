package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import com.brivivia.sdk.common.pay.activity.PayOrderActivity;
import com.brivivia.sdk.common.user.UserSession;

import org.robolectric.Robolectric;

import app.net.PayOrderResult;
import pay2.PayLauncher;

/** For the pay tests: the pay screen (PayOrderActivity) that a screen started, run until it ends or hands on to a channel's screen. */
public final class PayScreen {

    public static PayOrderActivity of(Activity from) throws InterruptedException {
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        Backend.await(() -> pay.isFinishing() || shadowOf(pay).peekNextStartedActivityForResult() != null);
        return pay;
    }

    /** The state of the order that a pay screen's result names, as the app queries it (202). */
    public static PayOrderResult order(Intent result) {
        PayOrderResult order = new PayOrderResult().queryOrder(result.getStringExtra(PayLauncher.EXTRA_PAY_OUT_ORDER_ID), UserSession.getUserName(), UserSession.getUserToken());
        org.junit.Assert.assertTrue(order.getMessage(), order.isSuccess());
        return order;
    }
}
