package app.cloud;

import android.content.Context;
import android.view.View;

import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.cylara.acsdk.widget.PermissionListener;
import com.sq.sdk.cloudgame.ICloudSdkListener;
import com.sq.sdk.cloudgame.b_2;

/**
 * Every callback except onMessage is passed to b_2 with this listener as the first argument.
 * onMessage goes to the preview adapter's screenshot dispatch. Both results are returned
 * unchanged.
 */
public final class CloudSdkListener implements ICloudSdkListener {

    @Override
    public boolean onCloudAppApplyPermissions(PermissionListener callback, String... permissions) {
        return b_2.a(this, callback, permissions);
    }

    @Override
    public boolean onMemberCtrlPermissions(String permission) {
        return b_2.b(this, permission);
    }

    @Override
    public boolean onMenuClick(Context context, View view) {
        return b_2.c(this, context, view);
    }

    @Override
    public final boolean onMessage(int what, String message) {
        return CloudDevicePreviewAdapter.dispatchScreenShot(what, message);
    }

    @Override
    public boolean onPayment(Context context, String s) {
        return b_2.d(this, context, s);
    }

}
