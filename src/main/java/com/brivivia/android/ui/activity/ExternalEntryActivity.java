/*
 * Forwards each incoming intent to MainActivity if MainActivity.appStarted is set, or to
 * SplashActivity otherwise, then finishes itself. A first launch and a later delivery through
 * onNewIntent both go through dispatchIntent.
 */
package com.brivivia.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 外部入口界面
 */
public class ExternalEntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatchIntent(intent);
    }

    public final void dispatchIntent(Intent intent) {
        // With no intent there is nothing to forward, so the activity just closes.
        if (intent == null) {
            finish();
            return;
        }
        if (MainActivity.appStarted) {
            Intent parentIntent = new Intent(this, MainActivity.class);
            // Only the extras are copied; the incoming action and data are not carried over.
            parentIntent.putExtras(intent);
            // CLEAR_TOP closes any activities that sit above an existing MainActivity in the task.
            parentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(parentIntent);
        } else {
            Intent parentIntent = new Intent(this, SplashActivity.class);
            parentIntent.putExtras(intent);
            startActivity(parentIntent);
        }
        finish();
    }
}
