/*
 * Holds no fields, so every instance behaves identically; only the message callback changes
 * behaviour, while the others keep the interface defaults.
 */
package app.cloud;

import android.content.Context;
import android.view.View;

import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.cylara.acsdk.widget.PermissionListener;
import com.sq.sdk.cloudgame.ICloudSdkListener;

/**
 * Every callback except onMessage is passed to the default of ICloudSdkListener.
 * onMessage goes to the preview adapter's screenshot dispatch. Both results are returned
 * unchanged.
 */
public final class CloudSdkListener implements ICloudSdkListener {

    @Override
    public boolean onCloudAppApplyPermissions(PermissionListener callback, String... permissions) {
        // The varargs permissions arrive as an array and are handed on as that same array.
        return ICloudSdkListener.super.onCloudAppApplyPermissions(callback, permissions);
    }

    @Override
    public boolean onMemberCtrlPermissions(String permission) {
        return ICloudSdkListener.super.onMemberCtrlPermissions(permission);
    }

    @Override
    public boolean onMenuClick(Context context, View view) {
        return ICloudSdkListener.super.onMenuClick(context, view);
    }

    @Override
    public final boolean onMessage(int what, String message) {
        // The call is static, so no adapter instance is needed here; the what code and message
        // text are forwarded as given.
        return CloudDevicePreviewAdapter.dispatchScreenShot(what, message);
    }

    @Override
    public boolean onPayment(Context context, String s) {
        return ICloudSdkListener.super.onPayment(context, s);
    }

}
