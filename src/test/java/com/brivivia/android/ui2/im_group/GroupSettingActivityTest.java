/*
 * Logs into the IM manager and opens the group settings screen for g1 with 免打扰 off. It flips the
 * mute switch, then the pin switch, each time waiting for its success toast and checking that the
 * other switch has not moved. A second screen is then opened with 免打扰 passed in as on. On that
 * screen the pin switch's state has to load before both switches read on.
 */
package com.brivivia.android.ui2.im_group;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivivia.android.ui2.im_group.bean.GroupSettingConfigInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.im.ImManager;
import testing.Backend;

/** 群设置 of a joined group: 免打扰 on turns on only 免打扰, then 置顶 on only 置顶; reopened, both show on. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingActivityTest {

    @Test
    public void eachSwitchMovesOnlyItself() throws Exception {
        ImManager.login(RuntimeEnvironment.getApplication(), "u1", "sig", 1400000001);
        // From this test's view the login completes asynchronously, so it waits on isLoggedIn
        // before making any group call.
        Backend.await(ImManager::isLoggedIn);
        // The callback is null, so nothing in the test reads this call's answer.
        V2TIMManager.getGroupManager().getGroupMemberList("g1", 0, 0, null);
        // Opened with notDisturb false, so both switches start off.
        GroupSettingActivity activity = open(false);

        activity.binding.toggleMute.performClick();
        // Waiting on the toast text ties the assertions below to the end of this switch's request,
        // not just to the click.
        Backend.await(() -> "开启消息免打扰成功".equals(Backend.toast()));
        assertTrue(activity.binding.toggleMute.toggleOn);
        // The pin switch must still be off here; a handler that changed both switches would fail
        // at this line.
        assertFalse(activity.binding.toggleTop.toggleOn);

        activity.binding.toggleTop.performClick();
        Backend.await(() -> "设为置顶成功".equals(Backend.toast()));
        assertTrue(activity.binding.toggleTop.toggleOn);
        // Mute is checked again after the pin change, which proves that toggling one switch does
        // not reset the other.
        assertTrue(activity.binding.toggleMute.toggleOn);

        // Only notDisturb travels in the intent; the pin state is not set on the config, so the
        // screen has to fetch it.
        GroupSettingActivity reopened = open(true);
        // The wait is on the pin switch because its value arrives after setup. Mute comes from the
        // intent and needs no wait.
        Backend.await(() -> reopened.binding.toggleTop.toggleOn);
        assertTrue(reopened.binding.toggleMute.toggleOn);
    }

    /** As the chat screen opens it: the group and its stored 免打扰, 置顶 read back by the screen. */
    static GroupSettingActivity open(boolean notDisturb) {
        GroupSettingConfigInfo config = new GroupSettingConfigInfo();
        config.setGroupId("g1");
        config.setNotDisturb(notDisturb);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSettingActivity.class)
                .putExtra(GroupSettingActivity.INTENT_GROUP_SETTING_INFO, config);
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // already has its binding and its starting switch states.
        return Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
    }
}
