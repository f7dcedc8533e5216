// Stand-in for the cloud-play SDK's init listener (the SDK is not in the tree).
package com.sq.sdk.cloudgame;

public interface ISdkInitListener {
    boolean onMessage(int code, String json);

    void onInitResult(int code, String message);
}
