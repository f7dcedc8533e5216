// Stand-in for the cloud-play SDK's ICloudSdkListener (the SDK is not in the tree and no registry
// serves it). onMessage carries the SDK's event JSON; the other callbacks have defaults that
// leave the event to the SDK (false = not handled by the app).
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

import com.cylara.acsdk.widget.PermissionListener;

public interface ICloudSdkListener {
    boolean onMessage(int code, String message);

    default boolean onCloudAppApplyPermissions(PermissionListener listener, String... permissions) {
        return false;
    }

    default boolean onMemberCtrlPermissions(String permission) {
        return false;
    }

    default boolean onMenuClick(Context context, View view) {
        return false;
    }

    default boolean onPayment(Context context, String message) {
        return false;
    }
}
