package com.brivivia.android.ui2.play_without_worry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.net.PhoneRegisterRequest;
import app.telbedex.TelbeDexConfirmDialog;
import testing.Backend;

/** Play without worry: an alt's recharge shown as refundable (20301), asked back with the SMS code (401, 20302), then shown as refunded. */
@RunWith(RobolectricTestRunner.class)
public class TelbeDexSingleGameActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theAltsRechargeComesBackWithTheSmsCode() throws Exception {
        String phone = "139" + (10000000 + System.nanoTime() % 90000000);
        com.brivivia.sdk.common.user.UserInfo user = Backend.signIn();
        SmsLoader.buildSendSmsRequest("", "", phone, 1);
        PhoneRegisterRequest bind = new PhoneRegisterRequest().requestRegister(user.getUserName(), user.getToken(), phone, server.AccountHandler.sentCode(phone));
        assertTrue(bind.getMessage(), bind.isSuccess());
        UserSession.setCurrentUser(bind.getUser());
        AppInfo game = new AppInfo();
        game.setAppId("1001");
        game.setAppName("星海远征");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelbeDexSingleGameActivity.class)
                .putExtra(TelbeDexSingleGameActivity.APP_INFO_KEY, game);
        TelbeDexSingleGameActivity activity = Robolectric.buildActivity(TelbeDexSingleGameActivity.class, intent).setup().get();
        Backend.await(() -> activity.configInfo != null);
        assertEquals(1, activity.configInfo.getStatus());
        assertEquals("34", activity.binding.layoutGiftInfo.tvRefundAmount.getText().toString());

        activity.binding.btnApplyRefund.performClick();
        TelbeDexConfirmDialog dialog = (TelbeDexConfirmDialog) ShadowDialog.getLatestDialog();
        Backend.await(() -> "验证码发送成功".equals(Backend.toast()));
        dialog.binding.codeView.setText(server.AccountHandler.sentCode(phone));
        Backend.await(() -> "退还成功".equals(Backend.toast()));
        Backend.await(() -> activity.configInfo.getStatus() == 2 && activity.configInfo.getRefundedCount() == 1);
    }
}
