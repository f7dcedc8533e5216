/*
 * Receives a statistics event from intent extras and forwards it to StatisManager off the main
 * thread, then hides and closes itself. onCreate rejects intents without key_event and throttles
 * app-start events using a timestamp stored in SdkSettingCache. handleEvent runs on a new thread,
 * sets the channel id and the from-SDK flag, and then dispatches on the event name. It then posts
 * two main-looper callbacks: one moves the task to the back after one second and the other
 * finishes the activity after six seconds.
 */
package com.brivivia.android.ui.activity;

import app.log.Logger2;
import app.statis.StatisManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;

public class CollectionActivity extends Activity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.app_activity_collection);
        Log.d("sdkstatis", "--CA onCreate");
        Intent intent = getIntent();
        // An intent without key_event is closed at once, so nothing is reported and no timers are
        // posted.
        if (intent != null && intent.hasExtra("key_event")) {
            String event = intent.getStringExtra("key_event");
            if ("event_app_start".equals(event)) {
                long lastReportAppStartTime = SdkSettingCache.getInstance().getLastReportAppStartTime();
                long now = System.currentTimeMillis();
                // App start is reported at most once every five minutes
                if (System.currentTimeMillis() - lastReportAppStartTime < (5 * 60 * 1000)) {
                    Log.d("sdkstatis", "--CA finish,time over ");
                    finish();
                    return;
                } else {
                    SdkSettingCache.getInstance().setLastReportAppStartTime(now);
                }
            }
            // onCreate returns at once, and the window stays up until the callbacks posted at the
            // end of handleEvent fire.
            new Thread(() -> handleEventAsync(intent)).start();
        } else {
            Log.d("sdkstatis", "--CA finish,intent is empty");
            finish();
        }
    }

    private void handleEventAsync(Intent intent) {
        handleEvent(intent);
    }

    public final void handleEvent(Intent intent) {
        String event = intent.getStringExtra("key_event");
        UserInfo userInfo = intent.hasExtra("userInfo") ? UserInfo.fromJsonObject(intent.getStringExtra("userInfo")) : null;

        // With a userInfo extra the channel id comes from that user; without one it falls back to
        // this app's own APK channel id.
        if (userInfo != null) {
            StatisManager.setStatisChannelId(userInfo.getUserChannelId());
            Logger2.logDebug("sdkstatis", "--★游戏通过盒子上报[event= " + event + ", userinfo= " + userInfo.toSimpleJson() + "]");
        } else {
            StatisManager.setStatisChannelId(String.valueOf(DeviceInfoUtils.getApkChannelId()));
            Logger2.logDebug("sdkstatis", "--★旧版游戏通过盒子上报[event= " + event + ", userinfo=null]，数据上报到盒子渠道号");
        }
        StatisManager.setFromSdk(true);
        // Missing extras default to false or 0, so an event without isSuccess is reported as a
        // failure. An unrecognised event reports nothing but still reaches the delayed
        // move-to-back and finish below.
        if ("event_login".equals(event)) {
            boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
            StatisManager.reportLogin(isSuccess);
        } else if ("event_register".equals(event)) {
            boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
            StatisManager.reportRegister(isSuccess);
        } else if ("event_check_out".equals(event)) {
            boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
            int currencyAmount = intent.getIntExtra("currencyAmount", 0);
            StatisManager.placeholderCheckOut(isSuccess, currencyAmount);
        } else if ("event_purchase".equals(event)) {
            int payType = intent.getIntExtra("payType", 0);
            boolean isSuccess = intent.getBooleanExtra("isSuccess", false);
            int currencyAmount = intent.getIntExtra("currencyAmount", 0);

            StatisManager.setPayType(payType);
            StatisManager.setRealMoney(currencyAmount);
            StatisManager.reportPurchase(payType, isSuccess, currencyAmount);
        } else if ("event_update_level".equals(event)) {
            int level = intent.getIntExtra("newLevel", 0);
            StatisManager.reportAmount(level);

        } else if ("event_app_start".equals(event)) {
            StatisManager.initAllSdks();
        }


        // handleEvent runs on a worker thread, so UI calls are posted to the main looper. Both
        // delays count from when reporting returns.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("sdkstatis", "--CA moveTaskToBack");
                moveTaskToBack(true);
            }
        }, 1000);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("sdkstatis", "--CA finish");
                finish();
            }
        }, 6000);

    }
}
