package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account job through the request classes the login and register screens' presenters send. */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("api.host", "http://127.0.0.1:" + server.BackendServer.start(0));
    }

    @Test
    public void registersLogsInAndReadsTheUserInfo() {
        RegisterRequest register = new RegisterRequest().register("tester01", "secret1", "", "");
        assertTrue(register.getMessage(), register.isSuccess());
        assertEquals("tester01", register.getUserInfo().getUserName());

        PasswordLoginRequest login = new PasswordLoginRequest().requestPasswordLogin("tester01", "secret1");
        assertTrue(login.getMessage(), login.isSuccess());
        assertEquals(register.getUserInfo().getUserId(), login.getUserInfo().getUserId());

        UserSession.setCurrentUser(login.getUserInfo());
        UserInfoRequest info = new UserInfoRequest().requestUserInfo();
        assertTrue(info.getMessage(), info.isSuccess());
        assertEquals("tester01", info.getUserInfo().getUserName());
    }

    @Test
    public void wrongPasswordAndUnknownUserGetTheServersMessage() {
        new RegisterRequest().register("tester02", "secret2", "", "");

        PasswordLoginRequest wrong = new PasswordLoginRequest().requestPasswordLogin("tester02", "other");
        assertFalse(wrong.isSuccess());
        assertEquals("密码错误", wrong.getMessage());

        PasswordLoginRequest unknown = new PasswordLoginRequest().requestPasswordLogin("nobody99", "secret2");
        assertFalse(unknown.isSuccess());
        assertEquals("账号不存在", unknown.getMessage());
    }
}
