/*
 * A main-thread handler that opens a prevent-touch dialog after an idle delay while playback runs.
 * It only does this when the config's power-saving option is on. scheduleTimeout queues message 32
 * delayed by the configured number of seconds; when the message fires, handleMessage broadcasts a
 * request to open the dialog. A local receiver registered in the constructor restarts the
 * countdown whenever that dialog is closed while playback is still running. The same receiver
 * forwards a reset-flag broadcast to the owning view's onPlanReset.
 */
package com.evtarix.emuclicklib.helper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.evtarix.emuclicklib.plan.BasePlanView;

import braleto.core.PlaybackController;
import plan.PlanManager;
import app.util.BroadcastHelper;
import app.log.Logger2;
import app.util3.Base642;

/**
 * 时间到后打开弹窗，防止触屏
 */
public final class PreventTouchHandler extends Handler {

    /**
     * The owner told about reset-flag broadcasts. It is null-checked before use.
     */
    public BasePlanView callback;
    /**
     * Kept after registration with BroadcastHelper's local broadcasts.
     */
    public BaseBroadcastReceiver receiver;

    public PreventTouchHandler(@NonNull Looper looper, BasePlanView callback) {
        super(looper);
        this.callback = callback;
        registerReceiver();
    }

    public final void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_CLOSE_DIALOG_PREVENT_TOUCH");
        filter.addAction("ACTION_RESET_FLOAT_VIEW_MODIFY_FLAG");
        BaseBroadcastReceiver receiver = new BaseBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // 监听关闭防误操作弹窗
                    Logger2.log(new String(Base642.decode(""))
                            + intent.getAction());
                    if (TextUtils.equals(
                            "ACTION_CLOSE_DIALOG_PREVENT_TOUCH",
                            intent.getAction())) {
                        Logger2.log(
                                new String(Base642.decode("")));
                        // Drops any pending countdown first, so closing the dialog while playback
                        // has stopped leaves none queued.
                        removeMessages(32);

                        // The countdown restarts only while playback is still running.
                        if (PlaybackController.getInstance().isRunning) {
                            Logger2.log(new String(
                                    Base642.decode("")));

                            // 防误操作
                            scheduleTimeout();
                        }
                    } else if (TextUtils.equals("ACTION_RESET_FLOAT_VIEW_MODIFY_FLAG", intent.getAction())) {
                        if (callback != null) {
                            callback.onPlanReset();
                        }
                    }
                }
            }
        };
        this.receiver = receiver;

        BroadcastHelper.registerLocal(receiver, filter);
    }

    /**
     * 设置防误操作
     */
    public final void scheduleTimeout() {
        // The power-saving option is the switch for this feature. If the config is missing or the
        // option is off, it returns before removeMessages, so an already queued message stays.
        var isOpenPowerSavingMode = false;
        var config = PlanManager.getConfig();
        if (config != null && config.isOpenPowerSavingMode()) {// 是否开启防误操作
            isOpenPowerSavingMode = true;
        }
        if (!isOpenPowerSavingMode) {
            Logger2.log(
                    new String(Base642.decode("")));//是否开启防误触模式
            return;
        }

        // Removing before sending keeps at most one message 32 pending.
        removeMessages(32);
        Message sendMessage = obtainMessage(32);
        // Converts seconds to milliseconds as a long. For example, 30 gives 30000.
        long scheduleTimeS = PlanManager.getConfig().getOpenPowerSavingModeTimeS() * 1000L;
        Logger2.log(new String(
                Base642.decode("")) + PlanManager.getConfig().getOpenPowerSavingModeTimeS() + "");

        sendMessageDelayed(sendMessage, scheduleTimeS);
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message code 32 is handled; other codes are ignored.
        if (msg.what == 32) {
            String current = (new String(
                    Base642.decode("")));

            // Adds an error-level log only when debug logging is enabled.
            if (Logger2.isDebugEnabled()) {
                Log.e("smartclick", (current));
            }

            // 打开防误操作弹窗
            BroadcastHelper.sendLocal(
                    new Intent("ACTION_OPEN_DIALOG_PREVENT_TOUCH"));
        }
    }
}
