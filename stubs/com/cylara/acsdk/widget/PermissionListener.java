// Stand-in for the cloud player's permission callback type (the player SDK is not in the tree).
// The app only passes it along in ICloudSdkListener.onCloudAppApplyPermissions.
package com.cylara.acsdk.widget;

public interface PermissionListener {
}
