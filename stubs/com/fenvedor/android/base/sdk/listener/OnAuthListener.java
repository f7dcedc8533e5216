// Stand-in for the feature-plugin SDK's authorisation callback (not in the tree).
package com.fenvedor.android.base.sdk.listener;

public interface OnAuthListener {
    void onError(String errorInfo);

    void onSuccess();
}
