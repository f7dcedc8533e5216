package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivivia.android.R;
import com.brivivia.android.ui.dialog.DateSelectDialog;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.net.UserInfoRequest;
import testing.Backend;

/** Editing the profile on UserInfoActivity: a new nickname and sex (115) come back with the user (117); a second nickname within 15 days gets the page's toast. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void changesNicknameAndSexThenRefusesASecondNickname() throws Exception {
        Backend.signIn();
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        page.getPresenter().updateSex(2);
        page.getPresenter().updateNickname("小明同学");
        Backend.await(() -> "小明同学".equals(new UserInfoRequest().requestUserInfo().getUserInfo().getNickName()));
        UserInfo user = new UserInfoRequest().requestUserInfo().getUserInfo();
        assertEquals(2, user.getSex());
        assertEquals(0, user.getAllowUpdateNickname());

        UserSession.setCurrentUser(user);
        page.findViewById(R.id.app_layout_nickname).performClick();
        assertEquals("15天内只允许修改一次，不管成功与否，请勿使用涉黄涉政等内容", Backend.toast());
        // The click's debouncer enables clicks again through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheBirthDatePickerWithNoSessionUser() {
        UserSession.currentUser = null;
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        page.findViewById(R.id.app_layout_birthdate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DateSelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
