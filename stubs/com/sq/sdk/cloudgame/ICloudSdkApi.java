// Stand-in for the cloud-play SDK's API interface; the app reads only its screenshot channel enum.
package com.sq.sdk.cloudgame;

public interface ICloudSdkApi {
    enum ScreenshotChannel {
        SDK
    }
}
