// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the text part of a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMTextElem implements Serializable {
    String text;

    public String getText() {
        return text;
    }
}
