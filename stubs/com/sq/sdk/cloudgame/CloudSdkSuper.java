// Stand-in for the cloud-play SDK's process hook (the SDK is not in the tree). There is no cloud
// runtime to prepare, so it accepts the call.
package com.sq.sdk.cloudgame;

import android.app.Application;

public final class CloudSdkSuper {
    public static void onAppCreate(Application application, boolean isCloudProcess) {
    }
}
