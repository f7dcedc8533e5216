/*
 * Registers receivers and sends broadcasts through the application context obtained from
 * SdkContext, covering both the in-process LocalBroadcastManager and system-wide Context
 * broadcasts. register and unregister act on both channels, so a receiver added with register gets
 * intents from both sendLocal and sendGlobal.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.SdkContext;

public class BroadcastHelper {
    public static void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerLocal(receiver, filter);
        registerGlobal(receiver, filter);
    }

    public static void registerLocal(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            LocalBroadcastManager.getInstance(SdkContext.getAppContext()).registerReceiver(receiver, filter);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    public static void registerGlobal(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            SdkContext.getAppContext().registerReceiver(receiver, filter);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    public static void unregister(BroadcastReceiver receiver) {
        // Each half catches any Throwable itself, so a receiver known to only one channel is still
        // removed from the other.
        unregisterLocal(receiver);
        unregisterGlobal(receiver);
    }

    public static void unregisterLocal(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(SdkContext.getAppContext()).unregisterReceiver(receiver);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    public static void unregisterGlobal(BroadcastReceiver receiver) {
        try {
            SdkContext.getAppContext().unregisterReceiver(receiver);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    @Deprecated
    public static void removeSticky(Intent intent) {
        // Sticky broadcasts are deprecated by the Android platform; this removes one such as those
        // sent with sendSticky.
        SdkContext.getAppContext().removeStickyBroadcast(intent);
    }

    /**
     * Unlike the register and unregister methods, the send methods catch nothing, so failures
     * reach the caller.
     */
    public static void sendLocal(Intent intent) {
        LocalBroadcastManager.getInstance(SdkContext.getAppContext()).sendBroadcast(intent);
    }

    @Deprecated
    public static void sendSticky(Intent intent) {
        SdkContext.getAppContext().sendStickyBroadcast(intent);
    }

    public static void sendGlobal(Intent intent) {
        SdkContext.getAppContext().sendBroadcast(intent);
    }
}
