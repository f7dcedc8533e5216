package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.ui.adapter.TrialTaskDetailAdapter;

import testing.Backend;

/** Signing up for a trial on its detail screen (11124, 11125): the share left, the days to finish, the steps, then 试玩中. */
@RunWith(RobolectricTestRunner.class)
public class TrialTaskDetailActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void signingUpTurnsTheButtonToPlaying() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialTaskDetailActivity.class)
                .putExtra(TrialTaskDetailActivity.KEY_APP_ID, "1004");
        TrialTaskDetailActivity activity = Robolectric.buildActivity(TrialTaskDetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals("报名试玩 (剩余100%)", activity.mBtTrialState.getText().toString());
        assertEquals(7 * 24 * 3600, activity.mTvTimer.endTime, 5);
        assertEquals("未报名", activity.adapter.getItem(0).getStateDesc());

        activity.mBtTrialState.performClick();
        Backend.await(() -> "试玩中".contentEquals(activity.mBtTrialState.getText()));
        Backend.await(() -> "去完成".equals(activity.adapter.getItem(0).getStateDesc()));
    }

    @Test
    public void claimingAStepBeforeSigningUpRequestsNoReward() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialTaskDetailActivity.class)
                .putExtra(TrialTaskDetailActivity.KEY_APP_ID, "1004");
        TrialTaskDetailActivity activity = Robolectric.buildActivity(TrialTaskDetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.adapter.getItemCount() == 2);
        // The stand-in never marks a step claimable, so the row comes as a server would send one that is.
        activity.adapter.setItem(0, MakeMoneyTaskInfo.parse("{\"taskitemid\":101,\"tasktitle\":\"下载并登录游戏\",\"numlevel\":1,\"num\":1,\"taskstate\":1,\"taskstatedesc\":\"领取\"}"));
        activity.adapter.notifyDataSetChanged();
        Backend.await(() -> activity.mRecyclerView.findViewHolderForAdapterPosition(0) != null
                && "领取".contentEquals(((TrialTaskDetailAdapter.ChildViewHolder) activity.mRecyclerView.findViewHolderForAdapterPosition(0)).mTvOperate.getText()));

        ((TrialTaskDetailAdapter.ChildViewHolder) activity.mRecyclerView.findViewHolderForAdapterPosition(0)).mTvOperate.performClick();
        assertFalse("reward requested", activity.progressDialog.isShowing());
        Backend.await(() -> "请报名试玩再参加任务".equals(Backend.toast()));
    }
}
