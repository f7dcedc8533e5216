// Stand-in for the cloud-play SDK's CloudType (the SDK is not in the tree).
package com.sq.sdk.cloudgame;

public enum CloudType {
    CLOUD_TYPE_APP
}
