// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: which conversations a list query returns.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    /** 0 means any type. */
    int conversationType;

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
