/*
 * Reports a virtual-paid amount after a configured delay. A main-thread Handler waits, then the
 * network call for command 903 moves to TaskHelper, and a positive amount in the response is
 * passed to StatisManager as a purchase report.
 */
package com.brivivia.sdk.data.loader;

import android.os.Handler;
import android.os.Looper;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VirtualPaidInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.log.Logger2;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.statis.StatisManager;
import apirequest.ApiRequest;

/**
 * 上报元宝
 */
public class VirtualPaidLoader {

    public static void requestVirtualPaid() {
        int delayTimeMs = SdkGlobalConfig.getInstance().getVirtualPayReportDelayTime();
        Logger2.logDebug("virtual", "==>后端 delayTimeMs = " + delayTimeMs);
        // A delay of zero or less skips the report entirely rather than sending it at once.
        if (delayTimeMs > 0){
            // The Handler only schedules the work; requestInternal moves the blocking request off
            // the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestInternal();
                }
            }, delayTimeMs);
        }
    }

    private static void requestInternal() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                DoRequest();
            }
        });
    }

    private static void DoRequest() {
        Logger2.logDebug("virtual", "==> 开始请求903接口");
        //动作处理
        RequestPackage pkg = ApiRequest.newAlternateRequest().ensureCmd(903).build();
        ApiClient.ApiClientBuilder indexPageBuilder = new ApiClient.ApiClientBuilder();

        ResultStore rt = indexPageBuilder.setRequest(pkg).addResultType(903, VirtualPaidInfo.class).build().execute();
        if (rt != null) {
            String msg = rt.getMessage();
            Logger2.logDebug("virtual", "request msg=" + msg);
            // Only a VirtualPaidInfo with money above zero is reported; a null store, a null
            // result or a zero amount ends without reporting.
            if (rt.getResult() != null) {// result为 VirtualPaidInfo类型
                VirtualPaidInfo info = (VirtualPaidInfo) rt.getResult();
                if (info != null && info.getMoney() > 0) {//元宝数量>0才上报
                    Logger2.logDebug("virtual", "info money_pay=" + info.getMoney());
                    // setVirtualPay(true) is called before every reportPurchase call.
                    StatisManager.setVirtualPay(true);//上报开关
                    StatisManager.reportPurchase(12, true, info.getMoney());//上报元宝
                }
            }
        }
    }
}
