package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Logging a saved account in after logout, as the account login screen does: its name and token through LogoutRequest (103). */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenter2Test {

    final List<String> calls = new ArrayList<>();
    volatile List<UserInfo> shown;
    final LoginPresenter2 presenter = new LoginPresenter2(new LoginPresenter2.LoginView() {
        @Override
        public void onLoginStart() {
        }

        @Override
        public void showUserList(List<UserInfo> users) {
            shown = users;
        }

        @Override
        public void onLoginFailed(String msg, boolean isLogoutFinished) {
            calls.add("failed:" + msg);
        }

        @Override
        public void onLoginSuccess() {
            calls.add("ok");
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void savedTokenLogsTheUserBackInAndAWrongOneIsRefused() throws Exception {
        UserInfo user = Backend.signIn();
        UserSession.logout();

        presenter.loginByToken(user.getUserName(), "0123456789abcdef", user.getUserId());
        Backend.await(() -> !calls.isEmpty());
        assertEquals("failed:登录已失效，请重新登录", calls.get(0));

        presenter.loginByToken(user.getUserName(), user.getToken(), user.getUserId());
        Backend.await(() -> calls.contains("ok"));
        assertTrue(UserSession.isLoggedIn());
        assertEquals(user.getUserId(), UserSession.getUserUid());
    }

    @Test
    public void aSavedAccountIsListedWithItsLoginDaysLastIpAndPrefix() throws Exception {
        // The user as a login answer gives it, saved as the app saves the signed-in user.
        String uid = "53" + System.nanoTime() % 100000000;
        UserInfo user = UserInfo.fromJsonString("{\"userid\":\"" + uid + "\",\"username\":\"u" + uid
                + "\",\"phone\":\"13700000053\",\"login_days\":7,\"last_ip\":\"10.0.0.53\",\"user_prefix\":\"BX\"}");
        UserSession.setCurrentUser(user);
        UserSession.logout();

        presenter.loadFriends();
        Backend.await(() -> shown != null);
        UserInfo listed = shown.stream().filter(u -> uid.equals(u.getUserId())).findFirst().orElse(null);
        assertNotNull(listed);
        assertEquals(7, listed.getLoginDays());
        assertEquals("10.0.0.53", listed.getLastIp());
        assertEquals("BX", listed.getUserIdPre());
    }
}
