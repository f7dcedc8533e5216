package com.brivivia.android.ui2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.SmsLoginRequest;
import server.AccountHandler;
import testing.Backend;

/** Picking a saved phone account on the account login screen, then typing another name: the token placeholder goes and login asks for a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginByAccountActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void typingAnotherAccountAfterPickingASavedOneClearsItsPassword() throws Exception {
        String phone = "13700000051";
        assertTrue(SmsLoader.buildSendSmsRequest("", "", phone, 1).hasSuccess());
        UserInfo saved = new SmsLoginRequest().requestSmsLogin(phone, AccountHandler.sentCode(phone), null).getUserInfo();
        UserSession.setCurrentUser(saved);
        UserSession.logout();

        LoginByAccountActivity activity = Robolectric.buildActivity(LoginByAccountActivity.class).setup().get();
        // Other tests' saved accounts may be listed too: this one's row is picked.
        Backend.await(() -> rowOf(activity, saved) >= 0);
        int row = rowOf(activity, saved);
        activity.binding.layoutMoreAccount.performClick();
        Backend.await(() -> activity.accountsPopup != null && activity.accountsPopup.isShowing());
        activity.accountsPopup.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        activity.accountsPopup.recyclerView.layout(0, 0, 1080, 1920);
        activity.accountsPopup.recyclerView.getChildAt(row).performClick();
        assertEquals("XXXXXXXXXX", activity.binding.etPassword.getText().toString());

        activity.binding.etAccount.setText("otheruser1");
        assertEquals("", activity.binding.etPassword.getText().toString());
        activity.findViewById(R.id.btn_login).performClick();
        Backend.await(() -> "请输入4-16位密码".equals(Backend.toast()));
    }

    static int rowOf(LoginByAccountActivity activity, UserInfo user) {
        for (int i = 0; i < activity.userList.size(); i++) {
            if (user.getUserId().equals(activity.userList.get(i).getUserId())) return i;
        }
        return -1;
    }
}
