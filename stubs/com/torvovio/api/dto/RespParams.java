// Stand-in for the Torvovio pay SDK's RespParams.
package com.torvovio.api.dto;

import com.torvovio.api.enums.ErrorCode;
import com.torvovio.api.enums.PayStatus;

public class RespParams {
    public PayStatus payStatus;
    public ErrorCode errorCode;
    public String errorMsg;
}
