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
import util.AppUtils;
import app.log.Logger2;
import util.StringCodec;

/**
 * 时间到后打开弹窗，防止触屏
 */
public final class PreventTouchHandler extends Handler {

    public BasePlanView callback;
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
                    Logger2.log(new String(StringCodec.transform(""))
                            + intent.getAction());
                    if (TextUtils.equals(
                            "ACTION_CLOSE_DIALOG_PREVENT_TOUCH",
                            intent.getAction())) {
                        Logger2.log(
                                new String(StringCodec.transform("")));
                        removeMessages(32);

                        if (PlaybackController.getInstance().isRunning) {
                            Logger2.log(new String(
                                    StringCodec.transform("")));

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

        AppUtils.registerBroadcast(receiver, filter);
    }

    /**
     * 设置防误操作
     */
    public final void scheduleTimeout() {
        var isOpenPowerSavingMode = false;
        var config = PlanManager.getConfig();
        if (config != null && config.isOpenPowerSavingMode()) {// 是否开启防误操作
            isOpenPowerSavingMode = true;
        }
        if (!isOpenPowerSavingMode) {
            Logger2.log(
                    new String(StringCodec.transform("")));//是否开启防误触模式
            return;
        }

        removeMessages(32);
        Message sendMessage = obtainMessage(32);
        long scheduleTimeS = PlanManager.getConfig().getOpenPowerSavingModeTimeS() * 1000L;
        Logger2.log(new String(
                StringCodec.transform("")) + PlanManager.getConfig().getOpenPowerSavingModeTimeS() + "");

        sendMessageDelayed(sendMessage, scheduleTimeS);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 32) {
            String current = (new String(
                    StringCodec.transform("")));

            if (Logger2.isDebugEnabled()) {
                Log.e("smartclick", (current));
            }

            // 打开防误操作弹窗
            AppUtils.sendBroadcast(
                    new Intent("ACTION_OPEN_DIALOG_PREVENT_TOUCH"));
        }
    }
}
