/*
 * Takes the outcome of a file permission step and turns it into a follow-up request through
 * PermissionActivity, with a different flag pair for each outcome. When nothing was requested, it
 * records that in the settings cache and lets the privacy login listener proceed.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;

import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.permission.FilePermissionActivity;
import com.brivivia.sdk.permission.PermissionActivity;

public class FilePermissionRequest implements FilePermissionActivity.Callback2 {
    public final String[] permissions;
    public final Activity activity;
    public FilePermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onGranted() {
        requestPermissions(true, false);
    }

    @Override
    public void onDenied() {
        requestPermissions(false, true);
    }

    @Override
    public void onResult(boolean isRequested) {
        // A false isRequested skips any further request: the flag is stored and the flow continues
        // at once.
        if (!isRequested) {
            SdkSettingCache.getInstance().setPermissionRequestedOnLaunch(true);
            notifyGranted(activity);
        } else {
            requestPermissions(false, false);
        }
    }

    public final void requestPermissions(boolean requireAll, boolean requireGranted) {
        // The third argument is always false, and each call passes a new PermissionFlowListener
        // that wraps this object.
        PermissionActivity.request(this.activity, this.permissions, false, requireAll, requireGranted, new PermissionFlowListener(this));
    }

    public final void notifyGranted(Activity activity) {
        PrivacyLoginHelper.getListener().proceed();
    }
}
