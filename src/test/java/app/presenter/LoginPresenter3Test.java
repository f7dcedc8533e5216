/*
 * Submits real-name data twice through LoginPresenter3, with a view that records each success or
 * error as one string for an exact comparison. The two ID numbers differ only in their last
 * character. The first is refused and the second accepted. After success the session's user shows
 * the identity flag and card name, so the presenter must update UserSession before the test reads
 * it.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Real name as IdentityCollectNewActivity sends it (the uid as username) through LoginPresenter3 → 113 + 117. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenter3Test {

    final List<String> calls = new ArrayList<>();
    final LoginPresenter3 presenter = new LoginPresenter3(new LoginPresenter3.LoginView() {
        public void onLoginStart() {
        }

        public void onStatusResult(String userName, String passWord) {
        }

        public void onLoginSuccess(int status, String popTips, String msg) {
            calls.add("ok:" + status + ":" + popTips + ":" + msg);
        }

        public void onLoginError(String errorMsg) {
            calls.add("error:" + errorMsg);
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void verifiesTheUserByUidAndRefreshesTheSession() throws Exception {
        Backend.signIn();
        presenter.login(UserSession.getUserUid(), UserSession.getUserToken(), "张三", "11010519491231002Y");
        Backend.await(() -> calls.size() == 1);
        // The error text is the server's, prefixed with error:.
        assertEquals("error:身份证号码错误", calls.get(0));

        presenter.login(UserSession.getUserUid(), UserSession.getUserToken(), "张三", "11010519491231002X");
        // The wait on size 2 holds until the second submission answers with either callback.
        Backend.await(() -> calls.size() == 2);
        // The batched 117 answers too: its relogin message would stand in msg.
        assertEquals("ok:1:实名认证成功:实名认证成功", calls.get(1));
        // Read from UserSession, not from the callback, which carries only status and messages.
        assertEquals(1, UserSession.getUserInfo().getIsIdentityReg());
        assertEquals("张三", UserSession.getUserInfo().getCardName());
    }
}
