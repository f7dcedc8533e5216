/*
 * Opens the trial detail for app "1004" while signed in and waits for two step rows. Before
 * sign-up it checks the button label, the countdown's end and the first step's state. A tap on the
 * button must then turn the label to "试玩中" and the first step's state to "去完成".
 */
package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // 7 × 24 × 3600 = 604800 is expected, with a delta of 5 to absorb the seconds between the
        // server's answer and this read.
        assertEquals(7 * 24 * 3600, activity.mTvTimer.endTime, 5);
        assertEquals("未报名", activity.adapter.getItem(0).getStateDesc());

        activity.mBtTrialState.performClick();
        // The label and the step state are awaited separately, so each may update at its own time.
        Backend.await(() -> "试玩中".contentEquals(activity.mBtTrialState.getText()));
        Backend.await(() -> "去完成".equals(activity.adapter.getItem(0).getStateDesc()));
    }
}
