/*
 * Runs when the lottery panel reports its result. It copies the score held by the wrapped
 * DrawResultRunnable into the activity's score text and re-checks whether another draw is
 * affordable. Any non-empty result message is then shown as an HTML confirm dialog.
 */
package com.brivivia.android.ui.activity;

import android.text.TextUtils;

import com.brivivia.android.ui.widget.lottery.LotteryPanelView;

import app.dialog5.ConfirmDialog;

public class DrawAnimationEndListener implements LotteryPanelView.ResultCallback {

    public final DrawResultRunnable drawResultRunnable;

    public DrawAnimationEndListener(DrawResultRunnable drawResultRunnable) {
        this.drawResultRunnable = drawResultRunnable;
    }

    @Override
    public void onResult(int itemId) {
        drawResultRunnable.activity.mTvScore.setText(String.valueOf(drawResultRunnable.userScore));
        drawResultRunnable.activity.updateDrawTips();
        // A null or empty message updates only the score and the tips, with no dialog.
        if (!TextUtils.isEmpty(drawResultRunnable.message)) {
            ConfirmDialog dialog = new ConfirmDialog(
                    drawResultRunnable.activity, drawResultRunnable.message);
            dialog.setHtml(true);
            dialog.show();
        }
    }
}
