// Stand-in for the Torvovio pay SDK's ReqParams.
package com.torvovio.api.dto;

public class ReqParams {
    public String payData;
    public String orderNo;
    public String payType;
    public String payChannel;
}
