/*
 * Handles broadcasts whose action matches the given name and passes the feature code and URL
 * extras to FeatureDispatcher.onFeatureUpdate. A missing feature extra reads as 0 and the
 * broadcast is ignored. The URL may be null.
 */
package com.fenvedor.android.base.sdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvedor.android.base.sdk.YTLog;

class FeatureUpdateReceiver extends BroadcastReceiver {
    public FeatureUpdateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.fenvedor.android.base.sdk.u".equals(intent.getAction())) {
            int feature = intent.getIntExtra("feature", 0);
            String url = intent.getStringExtra("url");
            if (feature != 0) {
                FeatureDispatcher.onFeatureUpdate(feature, url);
                YTLog.d("feature:" + feature + " url:" + url);
            }
        }
    }
}
