// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the result callback of an IM call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
