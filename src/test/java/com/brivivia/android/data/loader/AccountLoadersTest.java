/*
 * Exercises teen mode and account cancellation through YoungModeLoader and AccountVerifyLoader;
 * each call returns a ResultStore that is checked for success or for its message. The teen-mode
 * test opens the mode with a password and changes that password. It then shows that closing
 * accepts only the current password, confirming each state through a fresh user-info request. The
 * cancellation test shows the pre-apply query is refused until the password step passes, and that
 * the account can no longer log in afterwards.
 */
package com.brivivia.android.data.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.PasswordLoginRequest;
import app.net.UserInfoRequest;
import app.request2.ResultStore;
import testing.Backend;

/** Teen mode (YoungModeLoader: 124, 125) and account cancellation (AccountVerifyLoader: 127, 128) as their screens send them. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoadersTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void teenModeOpensChangesItsPasswordAndClosesOnlyWithIt() {
        Backend.signIn();
        assertTrue(YoungModeLoader.switchYoungMode(true, "1234").hasSuccess());
        // The state is read back through a new user-info request: 1 after opening here, 0 after
        // closing at the end.
        assertEquals(1, new UserInfoRequest().requestUserInfo().getUserInfo().getYoungModState());

        assertEquals("原密码错误", YoungModeLoader.changeYoungModePwd("9999", "5678").getMessage());
        assertTrue(YoungModeLoader.changeYoungModePwd("1234", "5678").hasSuccess());
        // After the change, the old password "1234" no longer closes the mode.
        ResultStore wrong = YoungModeLoader.switchYoungMode(false, "1234");
        assertFalse(wrong.hasSuccess());
        assertEquals("密码错误", wrong.getMessage());
        assertTrue(YoungModeLoader.switchYoungMode(false, "5678").hasSuccess());
        assertEquals(0, new UserInfoRequest().requestUserInfo().getUserInfo().getYoungModState());
    }

    @Test
    public void cancellationChecksThePasswordThenRemovesTheAccount() {
        UserInfo user = Backend.signIn();
        // This first verify call, with empty values and false, succeeds but does not count as
        // identity verification, as the refusal on the next line shows.
        assertTrue(AccountVerifyLoader.verifyRquest("", "", false).hasSuccess());
        assertEquals("请先完成身份验证", AccountVerifyLoader.queryBeforeApply().getMessage());
        assertEquals("密码错误", AccountVerifyLoader.verifyRquest(null, "wrong1", true).getMessage());
        assertTrue(AccountVerifyLoader.verifyRquest(null, "pw123456", true).hasSuccess());

        ResultStore done = AccountVerifyLoader.queryBeforeApply();
        assertTrue(done.getMessage(), done.hasSuccess());
        // getResultByCmd(128) picks the cancellation reply out of the stored results by its cmd
        // number.
        assertTrue(((result.CancellationResult) done.getResultByCmd(128)).getMessage().endsWith("已注销"));
        assertEquals("账号不存在", new PasswordLoginRequest().requestPasswordLogin(user.getUserName(), "pw123456").getMessage());
    }
}
