package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brivivia.android.R;
import com.brivivia.sdk.api.PayInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.SdkEventListener;
import app.dialog4.SimpleTextDialog;
import app.support.AppContext;
import testing.Backend;

/** The SDK's pay page that a game opens for a sum: closing it tells the game of the cancel only when the user confirms leaving. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void closingTellsTheGameOfTheCancelOnceAndOnlyWhenTheUserConfirmsLeaving() throws Exception {
        Backend.signIn();
        List<String> closes = new ArrayList<>();
        AppContext.setSdkEventListener(new SdkEventListener() {
            public void onCodeReceived(String code) {
            }

            public void onClose() {
                closes.add("close");
            }

            public void onError(String message) {
            }
        });
        PayInfo payInfo = new PayInfo();
        payInfo.setMoney(600);
        payInfo.setProductName("60元宝");
        payInfo.setOrderId("game" + System.nanoTime());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("payinfo", payInfo)).setup().get();

        pay.findViewById(R.id.iv_close).performClick();
        ((SimpleTextDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick(); // 继续充值
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, closes.size());
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.iv_close).performClick();
        ((SimpleTextDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick(); // 确认离开
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes.size());
        assertTrue(pay.isFinishing());
    }
}
