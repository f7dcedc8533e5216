/*
 * Bridges an OAID lookup to the server authorization check: once the lookup finishes, successful
 * or not, it calls ApiClient.checkAuthorization with the partner id, feature code and token it was
 * built with. That call blocks up to six seconds on whichever thread delivers the callback.
 */
package com.fenvedor.android.base.sdk;

import com.fenvedor.android.base.sdk.callback.OaidCallback;
import com.fenvedor.android.base.sdk.network.ApiClient;

class FeatureCheckCallback implements OaidCallback {

    public final String partnerId;
    public final YTFeature feature;
    public final String token;

    public FeatureCheckCallback(String partnerId, YTFeature feature, String token) {
        this.partnerId = partnerId;
        this.feature = feature;
        this.token = token;
    }

    @Override
    public void onSuccess(String msg) {
        ApiClient.checkAuthorization(partnerId, feature.code, token);
    }

    @Override
    public void onError(String msg) {
        ApiClient.checkAuthorization(partnerId, feature.code, token);
    }
}
