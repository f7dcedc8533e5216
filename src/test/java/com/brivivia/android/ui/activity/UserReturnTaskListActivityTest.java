package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brivivia.android.common.entity.RewardsTaskInfo;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.TaskListResult;
import testing.Backend;

/** Return tasks: an answer without rewards hides the reward list, and a later answer with rewards shows it again. */
@RunWith(RobolectricTestRunner.class)
public class UserReturnTaskListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aLaterAnswerWithRewardsShowsTheRewardListAgain() {
        Backend.signIn();
        UserReturnTaskListActivity page = Robolectric.buildActivity(UserReturnTaskListActivity.class).setup().get();
        page.showTaskInfo(new TaskListResult());
        assertEquals(View.GONE, page.mRvRewards.getVisibility());

        TaskListResult withRewards = new TaskListResult();
        ArrayList<RewardsTaskInfo> rewards = new ArrayList<>();
        rewards.add(new RewardsTaskInfo());
        withRewards.setRewardsList(rewards);
        page.showTaskInfo(withRewards);
        assertEquals(View.VISIBLE, page.mTvReward.getVisibility());
        assertEquals(View.VISIBLE, page.mRvRewards.getVisibility());
    }
}
