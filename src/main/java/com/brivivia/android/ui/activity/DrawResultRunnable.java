package com.brivivia.android.ui.activity;

import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * Posted by LotteryActivity after a draw result arrives: stops the spinning wheel on the won item
 * and hands the values captured at draw time to DrawAnimationEndListener for when it stops.
 */
public class DrawResultRunnable implements Runnable {

    public final LotteryActivity activity;
    public final int itemId;
    public final int userScore;
    public final String message;

    public DrawResultRunnable(LotteryActivity activity, int itemId, int userScore, String message) {
        this.activity = activity;
        this.itemId = itemId;
        this.userScore = userScore;
        this.message = message;
    }

    @Override
    public void run() {
        if (!SdkUtils.isAlive(activity)) {
            return;
        }
        //停在中奖位置
        activity.mLotteryPanel.stopAt(itemId, new DrawAnimationEndListener(this));
    }
}
