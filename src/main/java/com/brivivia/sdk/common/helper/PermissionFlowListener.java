/*
 * Ends the permission flow that FilePermissionRequest starts. Whether the permissions are granted
 * or denied, it records that the launch request happened and lets login proceed, so a denial never
 * blocks login.
 */
package com.brivivia.sdk.common.helper;

import com.brivivia.sdk.common.utils.SdkSettingCache;

import callback.PermissionCallback;

public class PermissionFlowListener implements PermissionCallback {
    public final FilePermissionRequest request;

    public PermissionFlowListener(FilePermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onPermissionGranted() {
        SdkSettingCache.getInstance().setPermissionRequestedOnLaunch(true);
        this.request.notifyGranted(this.request.activity);
    }

    @Override
    public void onPermissionDenied() {
        SdkSettingCache.getInstance().setPermissionRequestedOnLaunch(true);
        this.request.notifyGranted(this.request.activity);
    }
}
