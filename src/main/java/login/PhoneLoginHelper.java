/*
 * Sends a session value and a key to the server as command 10623 and logs whether the call
 * succeeded. The async variant hands the same work to TaskHelper, while sendSessionKey builds and
 * runs the request on the calling thread and waits for the returned result store.
 */
package login;

import app.log.Logger2;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import apirequest.ApiRequest;

import com.brivivia.sdk.common.helper.TaskHelper;

public class PhoneLoginHelper {

    private static final String LOG_TAG = "PhoneLoginHelper";

    public static void sendSessionKeyAsync(String session, String gskey) {
        TaskHelper.execute(() -> sendSessionKey(session, gskey));
    }

    public static void sendSessionKey(String session, String gskey) {
        RequestPackage.RequestPackageBuilder builder = ApiRequest
                .newDefaultRequest()
                .ensureCmd(10623);
        // The key is sent under the parameter name "key", not "gskey".
        builder.addParam("session",session);
        builder.addParam("key",gskey);

        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        // The response is only logged at debug level and never returned, so callers cannot see a
        // failure.
        ResultStore resultStore = apiClientBuilder
                .setRequest(requestPackage)
                .build()
                .execute();

        // 处理返回
        Logger2.logDebug(LOG_TAG, "result:" + resultStore.hasSuccess() + ",msg:" + resultStore.getMessage());

    }

}
