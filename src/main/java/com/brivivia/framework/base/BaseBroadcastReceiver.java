/*
 * Base receiver whose onReceive only logs the incoming action at debug level; subclasses override
 * it to handle broadcasts.
 */
package com.brivivia.framework.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.Logger2;

/**
 * desc   : BroadcastReceiver基类
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.logDebug("BroadcastReceiver", "action:" + intent.getAction());
    }
}
