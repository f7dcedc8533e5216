// Stand-in for the cloud-play SDK's loading-screen config; the app only declares a field of it.
package com.sq.sdk.cloudgame;

public class LoadingUIConfig {
}
