// Stand-in for the Torvovio pay SDK's PayResultListener.
package com.torvovio.api.listener;

import com.torvovio.api.dto.RespParams;

public interface PayResultListener {
    void onPayResult(RespParams respParams);
}
