/*
 * Callback that receives a registration result, with or without a string.
 */
package com.fenvedor.android.oaid;

public interface IRegisterCallback {
    void onComplete(String entityString, Exception exception);
    void onComplete();
}
