// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean), which no registry serves: a
// chat-list message wrapping the IM message.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage != null ? v2TIMMessage.getMsgID() : null;
    }
}
