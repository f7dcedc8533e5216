// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a read receipt. The stand-in has no second device, so none is ever sent.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessageReceipt implements Serializable {
    public String msgID;

    public String getMsgID() {
        return msgID;
    }
}
