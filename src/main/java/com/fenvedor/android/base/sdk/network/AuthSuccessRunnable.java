/*
 * Delivers a successful authorization to the feature's OnAuthListener when posted on the main
 * looper. It looks up the listener only when it runs, so it uses whatever is registered once the
 * delay ends.
 */
package com.fenvedor.android.base.sdk.network;

import com.fenvedor.android.base.sdk.YTBaseSdk;
import com.fenvedor.android.base.sdk.listener.OnAuthListener;

class AuthSuccessRunnable implements Runnable {

    public final int requestCode;

    public AuthSuccessRunnable(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        OnAuthListener authListener = (OnAuthListener) YTBaseSdk.authListenerMap.get(requestCode);
        if (authListener != null) {
            authListener.onSuccess();
        }
    }
}
