package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.PasswordLoginRequest;
import app.net.PhoneRegisterRequest;
import server.AccountHandler;
import testing.Backend;

/** The SDK's change of password by SMS: the code goes to the bound phone (401, optype 2) and 108 sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdByPhoneActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theCodeSentToTheBoundPhoneChangesThePassword() throws Exception {
        UserInfo user = Backend.signIn();
        String phone = "138" + String.format("%08d", System.nanoTime() % 100000000);
        assertTrue(SmsLoader.buildSendSmsRequest(user.getUserName(), UserSession.getUserToken(), phone, 4).hasSuccess());
        PhoneRegisterRequest bind = new PhoneRegisterRequest().requestRegister(user.getUserName(), UserSession.getUserToken(), phone, AccountHandler.sentCode(phone));
        assertTrue(bind.getMessage(), bind.isSuccess());
        UserSession.setCurrentUser(bind.getUser());

        ModifyPwdByPhoneActivity screen = Robolectric.buildActivity(ModifyPwdByPhoneActivity.class).setup().get();
        screen.getCodeButton.performClick();
        Backend.await(() -> "验证码发送成功，请注意查收".equals(Backend.toast()));
        screen.codeEdit.setText(AccountHandler.sentCode(phone));
        screen.pwdEdit.setText("newpw789");
        screen.submitButton.performClick();
        Backend.await(() -> !"验证码发送成功，请注意查收".equals(Backend.toast()));

        assertEquals("修改成功", Backend.toast());
        assertTrue(new PasswordLoginRequest().requestPasswordLogin(user.getUserName(), "newpw789").isSuccess());
    }
}
