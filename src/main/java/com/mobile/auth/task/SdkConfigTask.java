/*
 * Fetches the SDK configuration from the server as a TimeoutCallable task. executeTask proceeds
 * only when RequestState reports a valid token. It then sends vendor and device information with
 * the key response's sk, logs the raw reply and parses it into a ConfigRB. A model with result
 * code OK becomes the returned ConfigResult. Some error codes instead persist flags in shared
 * preferences, and most other paths return an empty ConfigResult built with false. On timeout the
 * task returns a ConfigResult built with true.
 */
package com.mobile.auth.task;

import android.content.Context;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.VendorSdkInfoManager;
import com.mobile.auth.gatewayauth.model.psc_sdk_config.ConfigRB;
import com.mobile.auth.gatewayauth.network.RequestState;
import com.mobile.auth.gatewayauth.network.RequestUtil;
import com.mobile.auth.gatewayauth.network.UTSharedPreferencesHelper;
import com.mobile.auth.gatewayauth.utils.DeviceUtils;
import com.mobile.auth.gatewayauth.utils.EncryptUtils;
import com.mobile.auth.gatewayauth.utils.TimeUtils;
import com.mobile.auth.log.SdkLogger;
import com.mobile.auth.result.ConfigResult;
import com.nirvana.tools.requestqueue.TimeoutCallable;

public class SdkConfigTask implements TimeoutCallable {
    private Context appContext;
    private SdkLogger configProvider;
    private VendorSdkInfoManager vendorInfoManager;

    public SdkConfigTask(Context appContext, VendorSdkInfoManager vendorInfoManager, SdkLogger configProvider) {
        // The context is stored as passed, not converted to the application context.
        this.appContext = appContext;
        this.configProvider = configProvider;
        this.vendorInfoManager = vendorInfoManager;
    }

    /**
     * Despite its name, it builds a new ConfigResult(true) with no model each time and reads no
     * cache; onTimeout returns it.
     */
    public ConfigResult loadCachedResult() {
        ConfigResult result = null;
        try {
            ConfigResult response = new ConfigResult(true);
            result = response;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return result;
    }

    public ConfigResult executeTask() throws Exception {
        ConfigResult result = null;
        try {
            // Argument 1 is passed as is. When the check fails, no request is made, an error is
            // logged and an empty ConfigResult(false) is returned.
            boolean valied = RequestState.getInstance().checkTokenValied(1);
            try {
                if (valied) {
                    try {
                        EncryptUtils.generateAesKey();
                        // The request uses the sk of the current key response together with the
                        // tinfo that noEncryptTinfo builds from vendor and device info.
                        String sdkConfigRP = RequestUtil.getSDKConfigByPop(RequestState.getInstance().getKeyRespone().getSk(),
                                EncryptUtils.noEncryptTinfo(appContext, vendorInfoManager.getVendorInfo(), DeviceUtils.getDeviceInfo(appContext)));
                        configProvider.info(new String[]{"getSdkConfig Ret:", sdkConfigRP});
                        ConfigRB sdkConfigRb = ConfigRB.fromJson(sdkConfigRP);
                        if (sdkConfigRb != null) {
                            // A reply without a result body is handled as an error. Code 22 stores
                            // the config close flag as true, and code 7 stores the current time as
                            // the limit flag. Any other code changes nothing and falls through to
                            // an empty result.
                            if ((sdkConfigRb.getResponse() == null) || (sdkConfigRb.getResponse().getResult() == null)) {
                                if (sdkConfigRb.getErrorResponse() != null) {
                                    if (sdkConfigRb.getErrorResponse().getCode() == 22) {
                                        UTSharedPreferencesHelper.saveSDKConfigCloseFlag(appContext, true);
                                    } else if (sdkConfigRb.getErrorResponse().getCode() == 7) {
                                        UTSharedPreferencesHelper.saveSDKConfigLimitFlag(appContext, TimeUtils.now());
                                    }
                                }
                            } else if ((sdkConfigRb.getResponse().getResult().getModel() != null) && "OK".equals(sdkConfigRb.getResponse().getResult().getCode())) {
                                return new ConfigResult(false, sdkConfigRb.getResponse().getResult().getModel());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return new ConfigResult(false);
                } else {
                    configProvider.error("request expiration date out");
                    return new ConfigResult(false);
                }
            } catch (Throwable throwable) {
                ExceptionProcessor.processException(throwable);
            }

        } catch (Throwable e) {
            ExceptionProcessor.processException(e);
        }
        // Reached only when a Throwable escapes to the outer handlers, so call then returns null.
        return result;
    }

    @Override
    public Object call() throws Exception {
        ConfigResult result = null;
        try {
            result = executeTask();
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        return result;
    }

    @Override
    public Object onTimeout() {
        ConfigResult result = null;
        try {
            result = loadCachedResult();
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        return result;
    }

}
