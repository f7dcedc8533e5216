package com.brivivia.android.common.third.getui;

import com.brivivia.sdk.common.entity.PushInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 透传消息: the push payload (the same JSON as a server push, PushInfo), the account it is meant
 * for, and the push message id.
 */
public class PushMessage {

    public PushInfo pushInfo;
    public String targetUid;
    public String messageId;

    /**
     * Throws on malformed JSON, like PushInfo.fromJson.
     */
    public static PushMessage parse(String data) throws JSONException {
        PushMessage message = new PushMessage();
        message.targetUid = new JSONObject(data).optString("targetuid");
        message.pushInfo = PushInfo.fromJson(data);
        return message;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
