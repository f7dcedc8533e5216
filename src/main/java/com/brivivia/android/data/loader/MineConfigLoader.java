/*
 * Fetches a MineConfigResp with command 13101 on the calling thread. It returns a MineConfigResult
 * holding the success flag, the store's message and whatever result the store parsed.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.data.bean.MineConfigResp;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class MineConfigLoader {

    public MineConfigResult fetchMineConfig() {
        RequestPackage reqPkg = ApiRequest.newDefaultRequest().ensureCmd(13101).build();

        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        ApiClient client = clientBuilder.setRequest(reqPkg).addResultType(13101, MineConfigResp.class).build();
        ResultStore store = client.execute();

        MineConfigResult result = new MineConfigResult();
        result.setSuccess(store.hasSuccess());
        result.setMessage(store.getMessage());
        // The config is set even when the request failed, so callers should check isSuccess before
        // relying on it.
        result.setConfig((MineConfigResp) store.getResult());
        return result;
    }

    /**
     * Holder for fetchMineConfig. message starts empty but is replaced by whatever the store
     * reports.
     */
    public static class MineConfigResult {
        public MineConfigResp config;
        public boolean success = false;
        public String message = "";

        public MineConfigResp getConfig() {
            return config;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setConfig(MineConfigResp config) {
            this.config = config;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
