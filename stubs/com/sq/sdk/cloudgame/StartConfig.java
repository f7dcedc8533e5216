// Stand-in for the cloud-play SDK's StartConfig and its builder (the SDK is not in the tree). Only
// the listener is kept: the stand-in CloudSdk reports through it that no device can be reached.
package com.sq.sdk.cloudgame;

import java.util.List;

/**
 * Each builder setter except setListener ignores its argument in this stub, whereas the SDK's
 * builder keeps the setting for the start; create returns the config the builder holds.
 */
public class StartConfig {
    public ICloudSdkListener listener;

    public static class Builder {
        private final StartConfig config = new StartConfig();

        public Builder(String accessToken, String secretKey) {
        }

        public Builder setPkgName(String pkgName) {
            return this;
        }

        public Builder setQueue(boolean queue) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setUserPhoneId(String userPhoneId) {
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            return this;
        }

        public Builder setDeviceNameList(List<String> names) {
            return this;
        }

        public Builder setDeviceTotal(int total) {
            return this;
        }

        public Builder setPosition(int position) {
            return this;
        }

        public Builder customizeFloatUiConfig(FloatUIConfig floatUIConfig) {
            return this;
        }

        public Builder switchTelriBex(boolean enable) {
            return this;
        }

        public Builder disableBackKey(boolean disable) {
            return this;
        }

        public Builder enableSpiltMultiTaskWindow(boolean enable) {
            return this;
        }

        public Builder enableFloatButtonRTTMs(boolean enable) {
            return this;
        }

        public Builder disableTphdAuthCtrlInSdk(boolean disable) {
            return this;
        }

        public Builder setGameConfig(String gameConfig) {
            return this;
        }

        public Builder setBindStatus(int bindStatus) {
            return this;
        }

        public Builder setRegionId(long regionId) {
            return this;
        }

        public Builder setDomainName(String domainName) {
            return this;
        }

        public Builder setInstanceId(String instanceId) {
            return this;
        }

        public Builder setListener(ICloudSdkListener listener) {
            config.listener = listener;
            return this;
        }

        public StartConfig create() {
            return config;
        }
    }
}
