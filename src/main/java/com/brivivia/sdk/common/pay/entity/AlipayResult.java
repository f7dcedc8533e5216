package com.brivivia.sdk.common.pay.entity;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns: resultStatus (9000 paid, 6001 cancelled,
 * 8000 processing, 6002 network error, else failed) and result.
 */
public class AlipayResult {

    private final String resultStatus;
    private final String resultInfo;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        resultInfo = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
