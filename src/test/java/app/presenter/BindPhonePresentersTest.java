/*
 * Binds a phone with LoginPresenter2 and then rebinds to a second phone with RegisterPresenter.
 * Both views append bound, rebound or failed tags to the shared calls list, and each step waits
 * for the count to grow by one. The code helper asks for a code as the current session's user, so
 * it runs only after Backend.signIn. The rebind is tried twice, first with the codes joined new
 * then old, which must fail, then old then new, which must succeed.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AccountHandler;
import testing.Backend;

/**
 * Binding a phone as the bind-phone screens do (LoginPresenter2 → 111) and rebinding it as
 * AppReBindPhoneActivity does (RegisterPresenter → 109 with the old and the new code joined).
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhonePresentersTest {

    /**
     * Shared by both views. Entries 0, 1 and 2 are the bind, the refused rebind and the rebind.
     */
    final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Builds a number that changes with each call: nanoTime mod 10^8, zero-padded to eight digits
     * after 139. For example, 12345 gives 13900012345.
     */
    static String phone() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000);
    }

    /** Asks for a code as the screens' countdown does and returns what the SMS delivers. */
    static String code(String phone, int opType) {
        assertTrue(SmsLoader.buildSendSmsRequest(UserSession.getUserName(), UserSession.getUserToken(), phone, opType).hasSuccess());
        return AccountHandler.sentCode(phone);
    }

    @Test
    public void bindsAPhoneToTheSignedInAccountThenRebindsItWithBothCodes() throws Exception {
        Backend.signIn();
        String first = phone();
        LoginPresenter2 bind = new LoginPresenter2(new LoginPresenter2.LoginView() {
            public void showLoading() {
            }

            public void onLoginSuccess(UserInfo userInfo) {
                calls.add("bound:" + userInfo.getBindPhoneNum());
                // Stored so the rebind reads this user, now with its bound phone, from the
                // session's name and token.
                UserSession.setCurrentUser(userInfo);
            }

            public void onLoginFailed(String message) {
                calls.add("failed:" + message);
            }
        });
        bind.login(UserSession.getUserName(), UserSession.getUserToken(), first, code(first, 4));
        Backend.await(() -> calls.size() == 1);
        assertEquals("bound:" + first, calls.get(0));

        String second = phone();
        RegisterPresenter rebind = new RegisterPresenter(new RegisterPresenter.RegisterView() {
            public void showLoading() {
            }

            public void onRegisterSuccess(UserInfo userInfo) {
                calls.add("rebound:" + userInfo.getBindPhoneNum());
            }

            public void onRegisterFailed(String message) {
                calls.add("failed:" + message);
            }
        });
        String oldCode = code(first, 3);
        String newCode = code(second, 4);
        // The new phone's code comes first and the old one second, the order the server refuses.
        rebind.register(UserSession.getUserName(), UserSession.getUserToken(), second, newCode + oldCode);
        Backend.await(() -> calls.size() == 2);
        assertEquals("failed:验证码错误", calls.get(1));

        // Fresh codes for both phones are fetched before the second try, rather than reusing the
        // pair sent with the refused request.
        oldCode = code(first, 3);
        newCode = code(second, 4);
        // The old code then the new one. This binds second in place of first.
        rebind.register(UserSession.getUserName(), UserSession.getUserToken(), second, oldCode + newCode);
        Backend.await(() -> calls.size() == 3);
        assertEquals("rebound:" + second, calls.get(2));
    }
}
