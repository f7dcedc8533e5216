/*
 * Turns a parsed push into a MessageActivity screen through one shared instance; dispatch quietly
 * drops any message that has no payload.
 */
package com.brivivia.android.common.third.getui;

import android.content.Context;
import android.content.Intent;

import com.brivivia.sdk.ui.activity.MessageActivity;

/**
 * 透传消息分发: shows a push the way SdkUtils.showPendingPush shows a server push, in its own
 * MessageActivity.
 */
public class PushMessageDispatcher {

    private static final PushMessageDispatcher INSTANCE = new PushMessageDispatcher();

    public static PushMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Context context, PushMessage message) {
        if (message.getPushInfo() == null) {
            return;
        }
        Intent intent = new Intent(context.getApplicationContext(), MessageActivity.class);
        intent.putExtra("pushinfo", message.getPushInfo());
        // Starting an activity from the application context, which has no task of its own,
        // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }
}
