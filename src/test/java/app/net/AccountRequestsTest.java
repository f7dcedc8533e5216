/*
 * Calls the account request classes directly and synchronously against a server started in this
 * process, with api.host pointing every request at it. The tests share that server's state for the
 * run, so each one uses its own user name or phone number. The reset test reads back the SMS code
 * the server issued through AccountHandler.sentCode.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AccountHandler;

/** The account job through the request classes the login and register screens' presenters send. */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Port 0 lets BackendServer.start pick the port, whose number it returns. The property is
        // set before any request is built.
        System.setProperty("api.host", "http://127.0.0.1:" + server.BackendServer.start(0));
    }

    @Test
    public void registersLogsInAndReadsTheUserInfo() {
        RegisterRequest register = new RegisterRequest().register("tester01", "secret1", "", "");
        assertTrue(register.getMessage(), register.isSuccess());
        assertEquals("tester01", register.getUserInfo().getUserName());

        PasswordLoginRequest login = new PasswordLoginRequest().requestPasswordLogin("tester01", "secret1");
        assertTrue(login.getMessage(), login.isSuccess());
        // Register and login return the same userId, so both reach the one account.
        assertEquals(register.getUserInfo().getUserId(), login.getUserInfo().getUserId());

        // UserInfoRequest is given no user, so the session set here decides whose info comes back.
        UserSession.setCurrentUser(login.getUserInfo());
        UserInfoRequest info = new UserInfoRequest().requestUserInfo();
        assertTrue(info.getMessage(), info.isSuccess());
        assertEquals("tester01", info.getUserInfo().getUserName());
    }

    @Test
    public void wrongPasswordAndUnknownUserGetTheServersMessage() {
        // The result is ignored, because tester02 only needs to exist for the two logins below.
        new RegisterRequest().register("tester02", "secret2", "", "");

        PasswordLoginRequest wrong = new PasswordLoginRequest().requestPasswordLogin("tester02", "other");
        assertFalse(wrong.isSuccess());
        assertEquals("密码错误", wrong.getMessage());

        PasswordLoginRequest unknown = new PasswordLoginRequest().requestPasswordLogin("nobody99", "secret2");
        assertFalse(unknown.isSuccess());
        // An unknown name gets a different message from a wrong password, so the two cases are
        // told apart.
        assertEquals("账号不存在", unknown.getMessage());
    }

    @Test
    public void resetsAPhoneAccountsPasswordWithItsCode() {
        String phone = "13700000007";
        // SMS login with the issued code makes the phone an account before its password can be
        // reset. Codes are requested with op type 1 here and 2 before each reset.
        assertTrue(SmsLoader.buildSendSmsRequest("", "", phone, 1).hasSuccess());
        assertTrue(new SmsLoginRequest().requestSmsLogin(phone, AccountHandler.sentCode(phone), null).isSuccess());

        assertTrue(SmsLoader.buildSendSmsRequest("", "", phone, 2).hasSuccess());
        // A wrong code is refused. A new code is then requested before the correct reset, rather
        // than reusing the one just issued.
        assertEquals("验证码错误", new ResetPasswordRequest().requestResetPassword(phone, "newpass1", "000000x").getMessage());
        assertTrue(SmsLoader.buildSendSmsRequest("", "", phone, 2).hasSuccess());
        assertTrue(new ResetPasswordRequest().requestResetPassword(phone, "newpass1", AccountHandler.sentCode(phone)).isSuccess());
        // The phone serves as the login name; success with the new password proves the reset took
        // effect.
        assertTrue(new PasswordLoginRequest().requestPasswordLogin(phone, "newpass1").isSuccess());
    }

    @Test
    public void addsSubAccountsWithDistinctNames() {
        UserSession.setCurrentUser(new RegisterRequest().register("tester03", "secret3", "", "").getUserInfo());
        // Counted first, and the check below is on the difference, so any sub-accounts the account
        // already has don't matter.
        int before = new UserInfoRequest().requestUserInfo().getUserInfo().getSubAccountInfos().size();
        SubAccountRequest first = new SubAccountRequest().requestSubAccount("战士一号");
        assertTrue(first.getMessage(), first.isSuccess());
        assertEquals("战士一号", first.getSubAccount().getNickName());
        // The same nickname a second time is refused with the server's message, and the count
        // grows by one only.
        assertEquals("小号名称已存在", new SubAccountRequest().requestSubAccount("战士一号").getMessage());
        assertEquals(before + 1, new UserInfoRequest().requestUserInfo().getUserInfo().getSubAccountInfos().size());
    }
}
