// Stand-in for the Ipaynow payment plugin (not served by any registry). No payment can be made in
// this build: pay() answers respCode "02" (user cancelled) through the receiver, unless a test has
// set another respCode.
package com.ipaynow.plugin.api;

import android.content.Context;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

import loading.LoadingView2;

public class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private static String testRespCode;

    private ReceivePayResult receiver;
    private LoadingView2 loading;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    /** For tests only: the respCode the next pay calls answer (null restores "02"). */
    public static void setTestRespCode(String respCode) {
        testRespCode = respCode;
    }

    public IpaynowPlugin init(Context context) {
        return this;
    }

    public LoadingView2 getDefaultLoading() {
        return loading;
    }

    public IpaynowPlugin setCustomLoading(LoadingView2 loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String payData) {
        if (receiver == null) {
            return;
        }
        ResponseParams params = new ResponseParams();
        params.respCode = testRespCode == null ? "02" : testRespCode;
        params.errorCode = "";
        params.respMsg = "02".equals(params.respCode) ? "用户取消" : "";
        receiver.onIpaynowTransResult(params);
    }

    public void onActivityDestroy() {
        receiver = null;
    }
}
