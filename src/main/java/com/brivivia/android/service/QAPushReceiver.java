/*
 * Reads the appId and qaId string extras from an incoming broadcast and passes both to
 * ActivityNavigator.openQaDetail, which opens the matching detail screen.
 */
package com.brivivia.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.helper.ActivityNavigator;

public class QAPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String appId = intent.getStringExtra("appId");
        String qaId = intent.getStringExtra("qaId");
        ActivityNavigator.openQaDetail(appId, qaId);
    }
}
