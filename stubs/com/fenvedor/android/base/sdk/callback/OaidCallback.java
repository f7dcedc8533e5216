// Stand-in for the feature-plugin SDK's OAID result callback (not in the tree; the tree's
// network/DeviceIds and OaidResultListener answer through it).
package com.fenvedor.android.base.sdk.callback;

public interface OaidCallback {
    void onSuccess(String oaid);

    void onError(String msg);
}
